/*
 * Declares an empty class with no members, state or behavior.
 */
package com.cyravan.cusviews.views

class EmptyHolder
