/*
 * One ranking entry for a car; every field is non-null.
 */
package com.cyravan.suncarshop.bean

data class CarRankInfo(
        val carid: Int,
        val imgUrl: String,
        val name: String,
        val num: Int,
        val yichePrice: String
)
