/*
 * Holds one order's details as an immutable value: money amounts are kept as strings, while status
 * and financing values are integer codes kept beside their display text.
 */
package com.cyravan.suncarshop.bean

/**
 * All 25 properties are non-nullable, so each must be supplied; together they drive the generated
 * equals, hashCode and copy.
 */
data class OrderDetailInfo(
    val carImg: String,
    val catalogname: String,
    val color: String,
    val deposit: String,
    val downPayment: String,
    val finalPaymentShow: String,
    val financeType: Int,
    val getCarPay: String,
    val getLicenseAddress: String,
    val logisticsFee: String,
    val monthlyPay: String,
    val orderId: Long,
    val orderShowStatus: Int,
    val orderShowStatusDesc: String,
    val orderTopStatusDesc: String,
    val orderStatus: Int,
    val orderTime: String,
    val period: Int,
    val rejectReason: String,
    val remainSeconds: Long,
    val serviceFee: String,
    val supplierName: String,
    val supplierPhone: String,
    val priceName: String,
    val wholesalePrice: String

):BaseBean()
