/*
 * Withdrawal result with a code, message and settable success flag.
 */
package com.cyravan.suncarshop.bean

data class WithdrawInfo(
    val code: Int,
    val msg: String,
    var isSucceed:Boolean
):BaseBean()
