/*
 * Holds one hot-article record and derives display values from it: whether a tag image exists, the
 * view count as read text, and a title led by an inline icon. Each read of titleDes builds a new
 * styled string, decoding and scaling the drawable again.
 */
package com.cyravan.suncarshop.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue

import com.blankj.utilcode.util.Utils
import com.cyravan.suncarshop.App
import com.suncars.suncar.R

data class HotArticle(val id: Long?, val title: String?, val viewNum: String?, val tagImgUrl: String?, val discoveryType: String?) {

    val labelShow: Boolean get() {
        return !(tagImgUrl.isNullOrBlank())
    }

    val readsDes: CharSequence? get() {
        return viewNum
    }

    val titleDes: CharSequence
        get() {
            val builder = SpannableStringBuilder()
            val context = App.appContext()
            // The icon side is 1.2 times 10dp in pixels; at density 2.0 that is 20px, so the side
            // is 24px.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Utils.getApp().resources.displayMetrics
            ).toInt()
            var bmp = BitmapFactory.decodeResource(context.resources, R.drawable.ic_jinghao)
            val value = (px * 1.2).toInt()
            bmp = Bitmap.createScaledBitmap(bmp, value, value, true)
            val span = ImageSpan(context, bmp, DynamicDrawableSpan.ALIGN_CENTER)
            val start = builder.length
            // The span drawn over this placeholder text makes it render as the bitmap.
            builder.append("<img/>")
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append("   ")
            // A null title leaves only the icon and spaces.
            builder.append(title.orEmpty())
            return SpannedString(builder)
        }
}
