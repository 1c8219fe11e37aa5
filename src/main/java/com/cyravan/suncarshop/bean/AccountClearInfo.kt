/*
 * Holds an optional message and a mutable flag recording whether sending succeeded.
 */
package com.cyravan.suncarshop.bean

class AccountClearInfo(
    val message: String?,
    var isSendSucceed: Boolean
) : BaseBean()
