/*
 * Reserves a thin strip above every RecyclerView item and draws into it. Each strip has the given
 * color in the middle and white at both ends, each end reaching margin pixels in from the drawing
 * edge.
 */
package com.cyravan.sunautodaren.ui.customview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.pyindexpicker.dp

/**
 * RecyclerView分割线实现
 */
class DividerDecoration(
        @ColorInt private val color: Int,
        private val margin: Int,
        private val height: Int = 0.7f.dp.toInt()
) : RecyclerView.ItemDecoration() {

    /**
     * Its color is switched between white and the given color for each rectangle drawn.
     */
    private val paint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.color = this@DividerDecoration.color
        }
    }

    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val right: Int
        val left: Int
        // With clipToPadding, the strips span only the padded content width and are clipped to it;
        // otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the strip attached to a child while it moves in an
            // animation.
            val top = bounds.top + Math.round(child.translationY)
            val bottom = top + height
            val leftPadding = margin
            paint.color = Color.WHITE
            // Example: with width 1080, no padding and margin 48, the strip is white from 0 to 48,
            // colored from 48 to 1032, and white from 1032 to 1080.
            canvas.drawRect(0f, top.toFloat(), (left + leftPadding).toFloat(), bottom.toFloat(), paint)
            canvas.drawRect((right - leftPadding).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            paint.color = color
            canvas.drawRect((left + leftPadding).toFloat(), top.toFloat(), (right - leftPadding).toFloat(), bottom.toFloat(), paint)
        }

        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // This top offset, the first item included, is the gap that bounds.top points to, so the
        // strip fills it.
        outRect.set(0, height, 0, 0)
    }
}
