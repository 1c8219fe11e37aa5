package com.cyravan.pyindexpicker.model

/**
 * The located city shown at the top of the city picker.
 */
data class CityLocation(
    val city: String?,
    val province: String?,
    val code: String?
)
