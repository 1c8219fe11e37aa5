/*
 * Builds styled text for TextViews: each function copies the given string into a fresh
 * SpannableStringBuilder and applies one or two spans over the same start-to-end range, so results
 * share no state. Ranges are character offsets, start inclusive and end exclusive; setSpan throws
 * if they fall outside the text or end comes before start.
 */
package com.cyravan.suncarshop.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpanHelper {

    /**
     * 段落颜色
     */
    fun buildColoredText(
        text: String,
        @ColorInt color: Int,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(text)
        val colorSpan = ForegroundColorSpan(color)
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted right at start or end outside the span.
        // Example: "Total 99" with start 6 and end 8 colors only "99".
        spanString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    /**
     * 段落是否点击
     */
    fun buildClickableText(
        text: String, start: Int, end: Int,
        span: ClickableSpan
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(text)
        // The span only receives taps if the TextView has a movement method such as
        // LinkMovementMethod set.
        spanString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    /**
     * 段落大小
     */
    fun buildSizedText(
        text: String,
        start: Int,
        end: Int,
        textSize: Int,
        dip: Boolean
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(text)
        // With dip true, textSize is read as dp and scaled by screen density; with false it is raw
        // pixels.
        spanString.setSpan(AbsoluteSizeSpan(textSize, dip), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString

    }

    /**
     * 段落大小加颜色
     */
    fun buildColoredSizedText(
        text: String,
        @ColorInt color: Int,
        start: Int,
        end: Int,
        textSize: Int,
        dip: Boolean = true
    ): SpannableStringBuilder {
        val style = SpannableStringBuilder(text)
        // Size and color cover the same range; unlike buildSizedText, dip defaults to true here.
        var sizeSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(textSize, dip)
        style.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span = ForegroundColorSpan(color)
        style.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return style
    }

    /**
     * 段落字体样式:粗体、斜体等样式
     */
    fun buildStyledSizedText(
        text: String,
        start: Int,
        end: Int,
        style: Int,
        textSize: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        // style is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC; the size
        // below is always in dp, with no dip choice.
        val styleSpan = StyleSpan(style)
        builder.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * 段落大小加粗
     */
    fun buildBoldSizedText(
        text: String,
        start: Int,
        end: Int,
        textSize: Int,
        dip: Boolean
    ): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(text)
        spanString.setSpan(AbsoluteSizeSpan(textSize, dip), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same result as buildStyledSizedText with Typeface.BOLD, except the caller chooses dp or
        // pixels.
        spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString

    }

}
