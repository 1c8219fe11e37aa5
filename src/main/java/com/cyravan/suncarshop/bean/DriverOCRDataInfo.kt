/*
 * Holds eleven non-null strings with snake_case names, covering a vehicle's plate, vin, engine
 * number, owner and dates.
 */
package com.cyravan.suncarshop.bean

data class DriverOCRDataInfo(
    val address: String,
    val engine_no: String,
    val issue_date: String,
    val model: String,
    val owner: String,
    val plate_no: String,
    val register_date: String,
    val seal: String,
    val use_character: String,
    val vehicle_type: String,
    val vin: String
)
