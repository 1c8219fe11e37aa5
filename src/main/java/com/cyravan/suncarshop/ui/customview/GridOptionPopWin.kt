/*
 * Shows a popup grid of text options, one column by default, and keeps one option checked with its
 * own colours. Setting items rebinds the adapter and moves the check to the first entry, and
 * showAt can replace that check just before the popup appears. A tap dismisses the popup, moves
 * the check, redraws only the old and new cells, and reports the new item unless it was already
 * checked.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntRange
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.material.button.MaterialButton
import com.suncars.suncar.R
import app.databinding2.ItemPopupTextBinding
import app.databinding2.PopupRecyclerBinding
import razerdp.basepopup.BasePopupWindow

class GridOptionPopWin<T: ContentHolder>(context: Context, @IntRange(from = 1, to = 3) val column: Int = 1): BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated, so the code in init after createPopupById depends on that
     * callback having already run.
     */
    private lateinit var binding: PopupRecyclerBinding

    var items: List<T>  = emptyList()
        set(value) {
            field = value
            // The check is reset before the models are pushed, so the first cell binds as checked;
            // an empty list leaves nothing checked.
            checkedItem = value.firstOrNull()
            binding.recycler.models = field
        }
    var itemClickListener: ((T?) -> Unit)? = null

    var dismissListener: ((Unit?) -> Unit)? = null

    private var checkedItem: T? = null

    init {

        contentView = createPopupById(R.layout.popup_recycler)

        binding.recycler.grid(column).setup {

            addType<ContentHolder>(R.layout.item_popup_text)

            onBind {
                val model = getModelOrNull<ContentHolder>()?: return@onBind
                val itemBinding = ItemPopupTextBinding.bind(itemView)
                itemBinding.tvText.text = model.content
                // Compares with equals, so an equal but distinct object also shows as checked.
                val isCheck = model == checkedItem
                updateButtonStyle(itemBinding.tvText, isCheck)
            }

            R.id.tv_text.onClick {
                dismiss()
                // getOrNull gives null for a stale position instead of throwing.
                val item = this@GridOptionPopWin.items.getOrNull(bindingAdapterPosition)
                // Tapping the checked option only closes the popup, and the listener is not
                // called.
                if (item == checkedItem) return@onClick
                // 更新选中项和视图
                val oldIndex = this@GridOptionPopWin.items.indexOf(checkedItem)
                checkedItem = item

                // 刷新旧选中项视图
                if (oldIndex != -1) notifyItemChanged(oldIndex)
                // 刷新新选中项视图
                notifyItemChanged(bindingAdapterPosition)

                itemClickListener?.invoke(item)
            }
        }
        setOutSideTouchable(true)
        setOnDismissListener(object : OnDismissListener(){
            override fun onDismiss() {
                // Always passes null, so the parameter carries no value.
                dismissListener?.invoke(null)
            }
        })
        setAlignBackground(true)
    }

    private fun updateButtonStyle(button: MaterialButton, isSelected: Boolean) {
        val bgColor = if (isSelected) Color.parseColor("#FFFFF4EC") else Color.parseColor("#FFF8F8F8")
        val fontColor = if (isSelected) Color.parseColor("#FFFF7D22") else Color.parseColor("#FF848C9E")
        button.backgroundTintList = ColorStateList.valueOf(bgColor)
        button.setTextColor(fontColor)
    }

    fun showAt(anchorView: View?, checkedItem: T? = null) {
        // A null argument clears the check; the full redraw then restyles every cell before the
        // popup shows.
        this.checkedItem = checkedItem
        binding.recycler.adapter?.notifyDataSetChanged()
        if (isShowing) dismiss()
        // Calls the base method directly, because the dismiss check has already run above.
        super.showPopupWindow(anchorView)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupRecyclerBinding.bind(contentView)
    }

    override fun showPopupWindow(targetView: View?) {
        if (isShowing) dismiss()
        super.showPopupWindow(targetView)
    }

    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        return super.onOutSideTouch(event, touchInBackground, isPressed)
    }
}
