/*
 * Immutable holder for an id, a text and an image string; every field is nullable.
 */
package com.cyravan.suncarshop.bean

data class CarRankType(
    val id: String?,
    val text: String?,
    val img: String?
)
