/*
 * Declares an empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.cyravan.suncarshop.ui.customview;

public final class CustomViewHelper {
}
