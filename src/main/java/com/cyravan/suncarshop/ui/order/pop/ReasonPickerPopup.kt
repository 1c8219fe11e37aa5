/*
 * Builds its reason rows on each updateReasons call and marks the last picked reason with a tick.
 * A row tap records the reason, passes it to the activity and closes the popup, and taps outside
 * the rows close it too. release drops the activity, so later taps reach nothing.
 */
package com.cyravan.suncarshop.ui.order.pop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.databinding2.ReasonListItemBinding
import com.cyravan.suncarshop.ui.order.CancelOrderActivity
import com.suncars.suncar.R

/**
 * 退款原因弹框：点击一条原因后回填到 CancelOrderActivity，并关闭弹框。
 */
class ReasonPickerPopup(private var activity: CancelOrderActivity?) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.popup_reason_picker, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    true
) {
    private var selected: String? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView?.setOnClickListener { dismiss() }
    }

    fun updateReasons(reasons: List<String>) {
        val list = contentView?.findViewById<LinearLayout>(R.id.reason_list_ll) ?: return
        // Rows are rebuilt from scratch, so calling it again with the same list just refreshes
        // which row is ticked.
        list.removeAllViews()
        reasons.forEach { reason ->
            val item = ReasonListItemBinding.inflate(LayoutInflater.from(list.context), list, false)
            item.reasonTv.text = reason
            // Compared by text, so duplicate reasons are both ticked.
            item.selectIv.setImageResource(if (reason == selected) R.drawable.ic_tick_checked else R.drawable.ic_tick)
            item.root.setOnClickListener {
                selected = reason
                activity?.updateReasonTv(reason)
                dismiss()
            }
            list.addView(item.root)
        }
    }

    fun release() {
        dismiss()
        activity = null
    }
}
