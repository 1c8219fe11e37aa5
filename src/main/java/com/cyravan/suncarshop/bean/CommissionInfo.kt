/*
 * Holds an agent's commission together with a bank name and card number, extending BaseBean.
 */
package com.cyravan.suncarshop.bean

data class CommissionInfo(
        val agentId: Int,
        val bankName: String,
        val cardNo: String,
        val commission: String
) : BaseBean()
