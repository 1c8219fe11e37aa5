/*
 * Shows a popup list of text options in one vertical column with dividers between rows, and hands
 * the tapped option to itemClickListener. It keeps no checked state, so each tap dismisses the
 * popup and forwards the item at that position. Setting items replaces the adapter models, and
 * showing again while open first closes the current popup.
 */
package com.cyravan.suncarshop.ui.customview

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.cyravan.sunautodaren.ui.customview.DividerDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.ItemPopupChooseBinding
import app.databinding2.PopupRecyclerBinding
import razerdp.basepopup.BasePopupWindow

class OptionPopWin<T: ContentHolder>(context: Context): BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated, and the init block reads it right after createPopupById.
     */
    private lateinit var binding: PopupRecyclerBinding

    var items: List<T>  = emptyList()
        set(value) {
            field = value
            // The adapter rebinds from the new list; an empty list shows no rows.
            binding.recycler.models = value
        }
    var itemClickListener: ((T?) -> Unit)? = null

    init {

        contentView = createPopupById(R.layout.popup_recycler)

        binding.recycler.linear().setup {

            addType<ContentHolder>(R.layout.item_popup_choose)

            onBind {
                val model = getModelOrNull<ContentHolder>()?: return@onBind
                val itemBinding = ItemPopupChooseBinding.bind(itemView)
                itemBinding.tvChoose.text = model.content
            }

            R.id.tv_choose.onClick {
                dismiss()
                // getOrNull passes null to the listener when the position no longer matches an
                // item.
                itemClickListener?.invoke(this@OptionPopWin.items.getOrNull(bindingAdapterPosition))
            }
        }
        setOutSideTouchable(true)
        // The second argument is 25 dp turned into pixels with the system display density, e.g. 50
        // px at density 2.0.
        binding.recycler.addItemDecoration(
            DividerDecoration(
                ContextCompat.getColor(context, R.color.window_bg),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    25f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        setAlignBackground(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopupRecyclerBinding.bind(contentView)
    }

    override fun showPopupWindow(targetView: View?) {
        // Closes an open popup before showing it again at the new target.
        if (isShowing) dismiss()
        super.showPopupWindow(targetView)
    }

    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        return super.onOutSideTouch(event, touchInBackground, isPressed)
    }
}
