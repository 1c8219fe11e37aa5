package com.cyravan.common.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets the letter spacing (in ems, as [android.graphics.Paint.setLetterSpacing]) of the text it covers.
 */
class LetterSpacingSpan(private val spacing: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.letterSpacing = spacing
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = spacing
    }
}
