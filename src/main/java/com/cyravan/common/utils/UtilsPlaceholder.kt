/*
 * Empty class with no members or behavior.
 */
package com.cyravan.common.utils

class UtilsPlaceholder {
}
