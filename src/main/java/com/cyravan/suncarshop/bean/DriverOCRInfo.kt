/*
 * Groups an OCR result's url, fullUrl and verifyId with a non-null DriverOCRDataInfo payload.
 */
package com.cyravan.suncarshop.bean

data class DriverOCRInfo(
    val url : String ,
    val data: DriverOCRDataInfo,
    val fullUrl: String,
    val verifyId: String
) : BaseBean()
