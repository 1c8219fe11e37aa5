/*
 * A final class with no fields or methods; nothing can subclass it.
 */
package com.cyravan.common.utils;

public final class Constants {
}
