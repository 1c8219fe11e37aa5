/*
 * Contract for Parcelable items that carry pinyin, first letter, keyword, icon, content and code.
 * They can load their icon into an ImageView, and isSectionTextShowFirstLetter defaults to true.
 */
package com.cyravan.pyindexpicker.model

import android.os.Parcelable
import android.widget.ImageView

interface CanPyIndex :Parcelable{
    fun isSectionTextShowFirstLetter(): Boolean =true
    val pinyin: String?
    val pinyinFirstLetter: String?
    val keyword: String?
    fun showIcon(imageView: ImageView?)
    val icon: String?
    val content: String?
    val code: String?
}
