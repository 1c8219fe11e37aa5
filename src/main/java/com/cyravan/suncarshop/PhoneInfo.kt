/*
 * Wraps a phone number string as an immutable bean extending BaseBean.
 */
package com.cyravan.suncarshop

import com.cyravan.suncarshop.bean.BaseBean

data class PhoneInfo(val phoneNum: String) : BaseBean()
