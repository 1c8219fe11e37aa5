/*
 * Declares an empty final class with no fields or methods, so nothing can subclass it.
 */
package com.cyravan.suncarshop.ui.customview;

public final class CustomViewConstants {
}
