/*
 * Extension helpers that build styled text with SpannableStringBuilder. Each one records the
 * builder length, appends text directly or through a caller lambda, then sets spans over just the
 * appended range: bold or normal style, colour, absolute size, an optional typeface, letter
 * spacing or an image. Sizes given in sp are converted to pixels with the system display metrics,
 * not a particular context's. The CharSequence helpers return immutable SpannedString copies,
 * while the builder helpers return the same builder so calls can be chained.
 */
package com.cyravan.common.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dylanc.longan.TypefaceSpanCompat

// 文本扩展函数：核心样式化方法

/**
 * 拼接带颜色的文本
 * @param suffix 要追加的文本
 * @param color 追加文本的颜色
 * @return 拼接后的文本
 */
fun CharSequence.appendColored(suffix: CharSequence?, @ColorInt color: Int): SpannedString {
    val builder = SpannableStringBuilder().apply {
        append(this@appendColored)
        // A null or blank suffix leaves the result as a plain copy of the receiver with no colour
        // span.
        if (!suffix.isNullOrBlank()) {
            val colorSpan = ForegroundColorSpan(color)
            val start = length
            append(suffix)
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return SpannedString(builder)
}

/**
 * 构建带样式的文本
 * @param textSizeSp 文字大小(SP)
 * @param color 文字颜色
 * @param bold 是否加粗
 * @param builderAction 文本构建逻辑
 */
inline fun SpannableStringBuilder.buildStyledText(
    textSizeSp: Int,
    @ColorInt color: Int,
    bold: Boolean = true,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val spans = buildList {
        if (bold) add(StyleSpan(Typeface.BOLD)) else add(StyleSpan(Typeface.NORMAL))
        add(ForegroundColorSpan(color))
        // applyDimension converts sp to px and toInt truncates, e.g. 14sp at a scale of 3.0
        // becomes an absolute size of 42px.
        add(AbsoluteSizeSpan(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeSp.toFloat(),
            android.content.res.Resources.getSystem().displayMetrics
        ).toInt()))
    }

    // Start is read before builderAction, so the spans cover only what the lambda appends; if it
    // appends nothing, the spans are zero-length.
    val start = length
    builderAction()

    spans.forEach {
        // INCLUSIVE_EXCLUSIVE keeps text appended after this call outside the span, so later
        // chained pieces keep their own style.
        setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return this
}

inline fun SpannableStringBuilder.buildStyledTextWithTypeface(
    textSizeSp: Int,
    @ColorInt color: Int,
    bold: Boolean = true,
    typeface: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val styleSpan = if (bold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)

    // The typeface span is added only when a typeface is given; the other three spans are the same
    // in both branches.
    val spans = if (typeface != null) {
        buildList {
            add(TypefaceSpanCompat(typeface)) // 自定义字体处理
            add(styleSpan)
            add(ForegroundColorSpan(color))
            add(
                AbsoluteSizeSpan(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        textSizeSp.toFloat(),
                        android.content.res.Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
        }
    } else {
        buildList {
            add(styleSpan)
            add(ForegroundColorSpan(color))
            add(
                AbsoluteSizeSpan(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        textSizeSp.toFloat(),
                        android.content.res.Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
        }
    }

    val start = length
    builderAction()

    spans.forEach {
        setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    return this
}
fun SpannableStringBuilder.appendImage(
    context: Context,
    @DrawableRes drawId: Int,
    textSize: Int,
    verticalAlignment: Int = ImageSpan.ALIGN_CENTER
): SpannableStringBuilder {
    val uploadDrawable = BitmapFactory.decodeResource(context.resources, drawId)
    // The bitmap is scaled to a square 1.2 times textSize, e.g. 20 gives 24x24, whatever the
    // drawable's aspect ratio.
    val iconSize = (textSize * 1.2).toInt()
    val scaledUploadIcon = Bitmap.createScaledBitmap(
        uploadDrawable,
        iconSize,
        iconSize,
        true
    )
    val imageSpan = ImageSpan(context, scaledUploadIcon, verticalAlignment)
    val start = length
    // These six placeholder characters give the ImageSpan a range to replace when drawn; the
    // builder's plain string still contains them.
    append("<img/>")
    setSpan(imageSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 控制字符间距的SpannableBuilder函数
 * @param spacing 字符间距
 * @param builderAction 文本构建逻辑
 */
inline fun SpannableStringBuilder.buildWithSpacing(
    spacing: Float,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val start = length
    val spacingSpan = LetterSpacingSpan(spacing)
    builderAction()
    // The spacing span is set after builderAction, over the range it appended.
    setSpan(spacingSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * 启用链接点击并去除点击高亮
 */
fun TextView.enableLinkClicks() {
    // LinkMovementMethod routes taps to clickable spans, and the transparent highlight removes the
    // pressed background on tapped links.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * 文本扩展函数：动态设置文字样式
 * @param isBold 是否加粗
 * @param textSizeSp 文字大小(SP)
 * @param textColor 文字颜色
 */
fun CharSequence.styleText(
    isBold: Boolean = false,
    textSizeSp: Int,
    @ColorInt textColor: Int
): CharSequence {
    return SpannableStringBuilder().apply {
        val spans = buildList {
            if (isBold) add(StyleSpan(Typeface.BOLD)) else add(StyleSpan(Typeface.NORMAL))
            add(ForegroundColorSpan(textColor))
            add(AbsoluteSizeSpan(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSizeSp.toFloat(),
                android.content.res.Resources.getSystem().displayMetrics
            ).toInt()))
        }
        // The builder is new, so start is 0 and the spans cover the whole receiver.
        val start = length
        append(this@styleText)
        spans.forEach {
            setSpan(it, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }.let { SpannedString(it) }
}
