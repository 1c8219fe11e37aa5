/*
 * Wraps one nullable CharSequence id, and equality and hashing depend on that id alone.
 */
package com.cyravan.suncarshop.bean

data class ContentNoData(val id: CharSequence?)
