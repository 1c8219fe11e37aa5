/*
 * Adds spacing around items in a staggered grid. The first adapter item gets only a 10dp bottom
 * inset. Every other item gets 5dp above and below, with a 15dp outer and 4.5dp inner horizontal
 * inset. The outer side is chosen by whether the item sits in span 0 or in any other span. Each dp
 * value is converted to pixels with the app's display metrics and truncated to an Int.
 */
package com.cyravan.suncarshop.ui.car

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.Utils

class CarSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Views without staggered-grid layout params return here and leave outRect unchanged.
        val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            ?: return
        // A view with no adapter position (-1) is not 0, so it falls through to the span-based
        // insets below.
        if (adapterPosition == 0) {
            outRect.set(
                0, 0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f, Utils.getApp().resources.displayMetrics
                ).toInt()
            )
        } else {
            // At density 3.0, 15dp is 45px and 4.5dp is 13.5px, truncated to 13px. A span-0 item
            // and the item beside it then have 26px between them.
            if (layoutParams.spanIndex == 0) {
                outRect.set(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4.5f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f, Utils.getApp().resources.displayMetrics
                    ).toInt()
                )
            } else {
                outRect.set(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4.5f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f, Utils.getApp().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f, Utils.getApp().resources.displayMetrics
                    ).toInt()
                )
            }
        }

    }

}
