package com.cyravan.cusviews.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Filter label that opens and closes on tap. A tap flips [isOpen] and tells the open listener;
 * setting [isOpen] from code only changes the look.
 */
class TogTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var openListener: ((Boolean) -> Unit)? = null

    var isOpen: Boolean = false
        set(value) {
            field = value
            isSelected = value
            setTextColor(if (value) Color.parseColor("#FFE8541E") else Color.parseColor("#FF333333"))
        }

    init {
        isOpen = false
        setOnClickListener {
            isOpen = !isOpen
            openListener?.invoke(isOpen)
        }
    }

    fun setOpenListener(listener: (Boolean) -> Unit) {
        openListener = listener
    }
}
