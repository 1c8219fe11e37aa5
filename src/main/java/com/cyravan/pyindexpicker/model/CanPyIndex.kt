package com.cyravan.pyindexpicker.model

import android.os.Parcelable
import android.widget.ImageView

interface CanPyIndex :Parcelable{
    /**
     * Defaults to true, so implementers only override it to change how section text is shown.
     */
    fun isSectionTextShowFirstLetter(): Boolean =true
    fun getPinyin(): String?
    fun getPinyinFirstLetter(): String?
    fun getKeyword(): String?
    fun showIcon(imageView: ImageView?)
    fun getIcon(): String?
    fun getContent(): String?
    fun getCode():String?
}
