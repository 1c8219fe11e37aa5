/*
 * Immutable record pairing a catalog id and name with several non-null strings and a list of
 * CarYear values.
 */
package com.cyravan.suncarshop.bean

data class CarSeriesInfo(
    val yichePrice: String,
    val catalogid: Int,
    val catalogname: String,
    val imgUrl: String,
    val iway: String,
    val type: String,
    val value1: String,
    val value2: String,
    val yearList: List<CarYear>
)
