/*
 * Holds one order's display and payment data as an immutable data class extending BaseBean, with
 * generated equals, copy and toString.
 */
package com.cyravan.suncarshop.bean

/**
 * Only catalogId and seriesId default to null, so callers must supply every other field; prices
 * mix Double, Int and String types.
 */
data class OrderInfo(
  val agentName: String,
  val agentPhone: String,
  val deposit: Double,
  val coverImg: String,
  val color: String,
  val getLicenseAddress: String,
  val catalogname: String,
  val period: Int,
  val remainSeconds: Long,
  val monthlyPay: Double,
  val financeType: Int,
  val guidePrice: String,
  val totalFee: String,
  val id: Long,
  val finalPaymentShow: Double,
  val orderStatusStr: String,
  val supplierName: String,
  val supplierPhone: String,
  val orderSubStatusStr: String,
  val orderStatusColor: String,
  val orderStatus: Int,
  val btnCode: Int,
  val priceName: String,
  val wholesalePrice: String,
  val preferentialPrice: Int,
  val catalogId: String? = null,
  val seriesId: String? = null
) : BaseBean()
