package com.cyravan.cusviews.views.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * One wheel column of the date picker layout: shows the selected item in the middle row with two
 * neighbours above and below; a vertical drag moves the selection one row per row height dragged.
 */
class PickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val rowHeight get() = (paint.fontSpacing * 1.6f)
    private var items: List<String> = emptyList()
    private var lastY = 0f

    var selectedIndex = 0
        private set

    /** Called with the new index whenever the selection changes. */
    var onSelect: ((Int) -> Unit)? = null

    fun setData(list: List<String>, selected: Int) {
        items = list
        selectedIndex = selected.coerceIn(0, (list.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun select(index: Int) {
        val next = index.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        if (next == selectedIndex) return
        selectedIndex = next
        invalidate()
        onSelect?.invoke(next)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((rowHeight * 5).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f - (paint.ascent() + paint.descent()) / 2
        for (offset in -2..2) {
            val text = items.getOrNull(selectedIndex + offset) ?: continue
            paint.color = if (offset == 0) Color.parseColor("#FF191919") else Color.parseColor("#FFB0B3BC")
            paint.typeface = if (offset == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            canvas.drawText(text, width / 2f, centerY + offset * rowHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                val rows = ((lastY - event.y) / rowHeight).toInt()
                if (rows != 0) {
                    lastY -= rows * rowHeight
                    select(selectedIndex + rows)
                }
            }
        }
        return true
    }
}
