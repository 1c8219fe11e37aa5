/*
 * Models one sale line: a title with an optional smaller description, a subtitle and an amount.
 * Its getters turn null or blank text into an empty string.
 */
package com.cyravan.suncarshop.bean

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import com.google.gson.annotations.SerializedName

data class PlanSaleItem(

    val title: String?,
    val titleDes: String?,
    val subTitle: String?,
    @SerializedName("content")
    val amount: String?,
) {
    val amountText: CharSequence
        get() = if (amount.isNullOrBlank()) "" else amount

    val subTitleDes: CharSequence
        get() = if (subTitle.isNullOrBlank()) "" else subTitle

    val titleText: CharSequence
        get() {
            val title = if (title.isNullOrBlank()) "" else title
            val build = SpannableStringBuilder()
                .append(title)
            if (!titleDes.isNullOrBlank()) {
                // Converts 10sp to pixels with the system display metrics and truncates toward
                // zero.
                val size = TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                val span = AbsoluteSizeSpan(size)
                val start = build.length
                build.append(titleDes)
                val end = build.length
                // The span covers only titleDes; for title "Car" and titleDes "x" it runs from 3
                // to 4.
                build.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Copies into an immutable SpannedString, so callers cannot alter the builder.
            return SpannedString(build)

        }
}
