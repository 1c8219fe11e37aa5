/*
 * An open BaseBean subclass whose isSendSucceed flag is mutable and can be changed after
 * construction, and LoginInfoBean extends it.
 */
package com.cyravan.suncarshop.bean

open class LoginCodeInfo(var isSendSucceed: Boolean) : BaseBean()
