/*
 * Login result with non-null fields, where data-class equality and copy cover only these four
 * constructor values and no inherited state.
 */
package com.cyravan.suncarshop.bean

data class LoginCodeInfoBaseBean(
    val id: Int,
    val isFirstLogin: Boolean,
    val mobile: String,
    val token: String
) : BaseBean()
