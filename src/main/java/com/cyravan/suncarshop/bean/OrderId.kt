/*
 * Wraps one order id as a nullable string, unlike the Long orderId above.
 */
package com.cyravan.suncarshop.bean

data class OrderId(
    val orderId: String?
)
