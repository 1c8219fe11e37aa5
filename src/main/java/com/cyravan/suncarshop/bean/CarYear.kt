/*
 * Immutable pair of a numeric year and its title text.
 */
package com.cyravan.suncarshop.bean

data class CarYear(
    val year: Int,
    val title: String
)
