/*
 * Describes one commission record for an agent, pairing numeric change and withdrawal status codes
 * with their display names, and extends BaseBean.
 */
package com.cyravan.suncarshop.bean

data class CommissionTradeInfo(
    val accountArrival: String,
    val agentId: Int,
    val amount: Int,
    val operationId: Long,
    val changeType: Int,
    val changeTypeName: String,
    val id: Int,
    val launtTime: String,
    val updateTime: String,
    val withdrawalStatus: Int,
    val withdrawalStatusName: String
) : BaseBean()
