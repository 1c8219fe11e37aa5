/*
 * Exposes a car brand through the pinyin index picker's CanPyIndex model, so the picker reads the
 * brand's id, name, pinyin and icon through interface properties.
 */
package com.cyravan.suncarshop.bean

import android.os.Parcelable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyravan.pyindexpicker.model.CanPyIndex
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    val brandId: Long?,
    val brandName: String?,
    var py: String?,
    val brandIcon: String?
) : CanPyIndex, Parcelable {
    /**
     * A null brandId becomes the string "null" rather than a null code.
     */
    override val code: String?
        get() = brandId.toString()

    /**
     * content and keyword both return brandName.
     */
    override val content: String?
        get() = brandName

    override val keyword: String?
        get() = brandName

    override fun showIcon(view: ImageView?) {
        view ?: return
        // Loads icon, which is brandIcon, cropped to a circle; a null view returns early.
        Glide.with(view.context)
            .load(icon)
            .transform(CircleCrop())
            .into(view)
    }

    override val icon: String?
        get() = brandIcon

    override val pinyin: String?
        get() = py
    /**
     * Null when py is null or empty, otherwise its first character, so "aodi" gives "a".
     */
    override val pinyinFirstLetter: String?
        get() = py?.firstOrNull()?.toString()

}
