/*
 * Wraps a single non-null text value for a ranking month.
 */
package com.cyravan.suncarshop.bean

data class CarRankMonth(
        val text: String
)
