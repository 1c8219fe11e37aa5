/*
 * Groups a list of cities under one index letter.
 */
package com.cyravan.suncarshop.bean

data class CityByIndex(
    val data: List<City>?,
    val letter: String?
)
