/*
 * Login result with popup texts that passes false to LoginCodeInfo, so isSendSucceed starts false
 * and, as a superclass property, stays out of equals and copy.
 */
package com.cyravan.suncarshop.bean

data class LoginInfoBean(
    val id: Int,
    val popup: Boolean,
    val mobile: String,
    val title: String,
    val content: String,
    val appContent1: String,
    val appContent2: String,
    val appContent3: String,
    val confirmText: String,
    val token: String
) : LoginCodeInfo(false)
