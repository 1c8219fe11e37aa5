package com.cyravan.suncarshop.bean

/**
 * 某一年份的车型列表
 */
data class CarModels(
    val carList: List<CarModelInfo>,
    val year: String
)
