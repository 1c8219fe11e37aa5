/*
 * Service count and turnover figures, both kept as strings, extending BaseBean.
 */
package com.cyravan.suncarshop.bean

data class ServiceNumInfo(
    val numberServices: String,// 访问量
    val turnover: String// 成交量
) : BaseBean()
