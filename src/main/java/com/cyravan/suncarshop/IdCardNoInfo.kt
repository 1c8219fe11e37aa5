package com.cyravan.suncarshop

import com.cyravan.suncarshop.bean.BaseBean

/**
 * 身份证号
 */
data class IdCardNoInfo(val idCardNo: String) : BaseBean()
