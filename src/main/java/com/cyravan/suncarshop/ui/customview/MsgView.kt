/*
 * Styles itself entirely in the init block, so badges from layouts and from code look the same
 * without extra attributes.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Small round badge that shows an unread count on a red background.
 */
class MsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        val density = resources.displayMetrics.density
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FFF7444C"))
            // Half the 18dp minimum, so a one-digit badge is a circle: at density 2, radius 18px
            // on a 36px box; wider text stretches it into a pill.
            cornerRadius = 9 * density
        }
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        minWidth = (18 * density).toInt()
        minHeight = (18 * density).toInt()
        val pad = (4 * density).toInt()
        setPadding(pad, 0, pad, 0)
    }
}
