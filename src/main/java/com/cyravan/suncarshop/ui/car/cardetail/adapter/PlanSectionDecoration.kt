/*
 * Reserves and paints spacing between the sections of a purchase-plan list that is built from
 * several adapters. For each child it takes the holder's bindingAdapter, the adapter that bound
 * that row, so sections can be told apart inside one RecyclerView. Holders whose position is -1
 * are skipped. getItemOffsets reserves the space, and onDraw fills only the strips above title and
 * tab rows. Since onDraw runs before the children are drawn, the fill sits underneath them.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the spacing and the 1dp dividers between the purchase plan sections,
 * and paints the gap above the title and tab sections.
 */
class PlanSectionDecoration : RecyclerView.ItemDecoration() {
    /**
     * Converted once at construction using the system display density. At density 3.0, 8dp becomes
     * 24px. This value is both the offset above title and tab rows and the height of the painted
     * strip, so the two line up.
     */
    private val topSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics
    ).toInt()
    private val sectionSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * Scratch rect reused for every child in onDraw, so drawing does not allocate.
     */
    private val bounds: Rect = Rect()
    private val dividerPaint = Paint().apply {
        color = Color.parseColor("#f8f8f8")
        isAntiAlias = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        val adapter = holder.bindingAdapter
        when (adapter) {
            is PlanSaleAdapter -> {
                // -1 is RecyclerView.NO_POSITION. Such a holder has no row type to look up and
                // gets no offset.
                if (holder.bindingAdapterPosition == -1) {
                    return
                }
                // RecyclerView hands outRect in zeroed, so only item rows get the 1dp bottom gap.
                // The summary and note rows sit flush.
                when (adapter.getItemViewType(holder.bindingAdapterPosition)) {
                    PlanSaleAdapter.TYPE_ITEM -> {
                        outRect.set(0, 0, 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                        ).toInt())
                    }
                }
            }
            is PlanInstallAdapter -> {
                if (holder.bindingAdapterPosition == -1) {
                    return
                }
                // Header and item rows each get a 1dp bottom gap, which also separates the first
                // item from the header. The footer gets none.
                when (adapter.getItemViewType(holder.bindingAdapterPosition)) {
                    PlanInstallAdapter.TYPE_HEADER -> {
                        outRect.set(0, 0, 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                        ).toInt())
                    }
                    PlanInstallAdapter.TYPE_ITEM -> {
                        outRect.set(0, 0, 0, TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                        ).toInt())
                    }
                }
            }
            is PlanTitleAdapter -> {
                if (holder.bindingAdapterPosition == -1) {
                    return
                }
                // The gap goes above the title row, so each section starts topSpacing below
                // whatever precedes it.
                outRect.set(0, topSpacing, 0, 0)
            }
            is PurchasePlanTabAdapter -> {
                if (holder.bindingAdapterPosition == -1) {
                    return
                }
                outRect.set(0, topSpacing, 0, 0)
            }
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager there are no laid-out children to paint behind.
        if (parent.layoutManager == null) {
            return
        }
        var left: Int = 0
        var right: Int = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Decorated bounds include the offsets from getItemOffsets. Because of this,
            // bounds.top is the top of the reserved gap, not the top of the view.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes the strip follow the row during item animations. For
            // example, bounds.top 100 and translationY 12.4 give top 112, and with topSpacing 24
            // the bottom is 136.
            val top: Int = bounds.top + Math.round(child.translationY)
            val bottom: Int = top + topSpacing
            val holder = parent.getChildViewHolder(child)
            val adapter = holder.bindingAdapter
            when (adapter) {
                is PlanTitleAdapter -> {
                    if (holder.bindingAdapterPosition == -1) {
                        return
                    }
                    // The strip spans the full decorated width of the row.
                    left = bounds.left
                    right = bounds.right
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        dividerPaint
                    )
                }
                is PurchasePlanTabAdapter -> {
                    if (holder.bindingAdapterPosition == -1) {
                        return
                    }
                    left = bounds.left
                    right = bounds.right
                    canvas.drawRect(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        }
    }


}
