package com.cyravan.suncarshop.bean

/**
 * Description：车款

 */
data class CarCatalog(
    val brandId: Int? = null,
    val catalog: String? = null,
    val catalogId: Int? = null,
    val seriesId: Int? = null
)
