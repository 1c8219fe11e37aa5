package com.cyravan.suncarshop.bean

/**
 * One sellable variant of a car: paramIds is the specKey of the spec item (colour) it stands for.
 */
data class Sku(
    val id: Long?,
    val paramIds: String?
)
