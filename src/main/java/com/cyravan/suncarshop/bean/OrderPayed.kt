/*
 * Holds whether an order has been paid; null when the response omits it.
 */
package com.cyravan.suncarshop.bean

data class OrderPayed(
    val payed: Boolean?,
)
