package com.cyravan.pyindexpicker.model

import android.view.View
import android.widget.ImageView
import kotlinx.parcelize.Parcelize

/**
 * A city of the picker's hot grid; all of them sit under the index letter [HOT].
 */
@Parcelize
data class HotCity(
    val cityName: String?,
    val provinceName: String?,
    override val code: String?
) : CanPyIndex {
    override val pinyin: String?
        get() = HOT
    override val pinyinFirstLetter: String?
        get() = HOT
    override val keyword: String?
        get() = cityName
    override val content: String?
        get() = cityName
    override val icon: String?
        get() = null

    override fun showIcon(imageView: ImageView?) {
        imageView?.visibility = View.GONE
    }

    fun toCityItem() = CityItem(cityName, provinceName, HOT, code, cityName)

    companion object {
        const val HOT = "热"
    }
}
