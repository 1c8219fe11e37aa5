package com.cyravan.pyindexpicker.model

import android.view.View
import android.widget.ImageView
import kotlinx.parcelize.Parcelize

/**
 * A city of the picker's list, indexed under [letter].
 */
@Parcelize
data class CityItem(
    val cityName: String?,
    val provinceName: String?,
    val letter: String?,
    override val code: String?,
    override val keyword: String?
) : CanPyIndex {
    override val pinyin: String?
        get() = letter
    override val pinyinFirstLetter: String?
        get() = letter
    override val content: String?
        get() = cityName
    override val icon: String?
        get() = null

    override fun showIcon(imageView: ImageView?) {
        imageView?.visibility = View.GONE
    }
}
