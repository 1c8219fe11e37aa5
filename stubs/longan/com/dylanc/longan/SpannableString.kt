// Stand-in for Longan's span helpers (com.dylanc.longan, not served): written from the app's
// calls.
package com.dylanc.longan

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.text.inSpans

/** Appends [text] as a link in [color] that runs [onClick]. */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence,
    @ColorInt color: Int,
    isUnderlineText: Boolean = true,
    onClick: (View) -> Unit
): SpannableStringBuilder = inSpans(object : ClickableSpan() {
    override fun onClick(widget: View) = onClick(widget)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = isUnderlineText
    }
}) { append(text) }

/** Draws its text in [typeface], on every API level. */
class TypefaceSpanCompat(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
