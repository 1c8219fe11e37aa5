/*
 * Holds a province, city and district, each with a name and a numeric id.
 */
package com.cyravan.suncarshop.bean

data class AreaQueryDto(
        val city: String,
        val cityId: Int,
        val district: String,
        val districtId: Int,
        val province: String,
        val provinceId: Int,
) : BaseBean()
