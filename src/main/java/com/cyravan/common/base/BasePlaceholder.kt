/*
 * Declares an empty class with no members or behavior.
 */
package com.cyravan.common.base

class BasePlaceholder {

}
