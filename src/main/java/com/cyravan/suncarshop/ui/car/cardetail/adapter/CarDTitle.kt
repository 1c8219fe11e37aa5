/*
 * Holds a section title with an optional drawable icon and a flag for a right-side element.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import androidx.annotation.DrawableRes

data class CarDTitle(
    val title: String,
    @DrawableRes val titleIcon: Int? = null,
    val showRight: Boolean = false
)
