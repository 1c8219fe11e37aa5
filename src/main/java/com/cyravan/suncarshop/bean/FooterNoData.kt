/*
 * Holds a nullable CharSequence id, and as a data class two instances with equal ids compare
 * equal.
 */
package com.cyravan.suncarshop.bean

data class FooterNoData(val id: CharSequence?)
