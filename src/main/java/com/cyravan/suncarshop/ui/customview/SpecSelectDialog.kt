/*
 * Lists parcelable spec items in a bottom sheet and marks the one whose specKey matches a
 * preselected item. A tapped item is reported through a callback. newInstance stores the list and
 * the checked item in the arguments, and onViewCreated reads them back before binding rows. The
 * callback is kept only in a field.
 */
package com.cyravan.suncarshop.ui.customview

import android.os.Bundle
import android.view.View
import com.cyravan.common.base.BaseBottomSheetDialog
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.sizeOf
import com.cyravan.suncarshop.bean.SpecItem
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.suncars.suncar.R
import app.databinding2.BotColorSheetBinding
import app.databinding2.ItemSheetBotColorBinding

class SpecSelectDialog : BaseBottomSheetDialog<BotColorSheetBinding>() {


    private var specs: List<SpecItem>? = null
    private var checkedItem: SpecItem? = null

    /**
     * Only newInstance sets this. When it is null, tapping a row just closes the sheet.
     */
    private var onItemSelected: ((SpecItem) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        specs = arguments?.getParcelableArrayList(ARG_SPECS)
        checkedItem = arguments?.getParcelable(ARG_CHECKED)
        // The title carries the option count; with three items it starts with 3.
        binding.tvTitle.text = "${specs.sizeOf()}种颜色可选"

        binding.btnClose.onThrottleClick {
            dismiss()
        }
        binding.recyclerColors.linear().setup {
            addType<SpecItem> { R.layout.item_sheet_bot_color }
            onBind {
                val itemModel = getModelOrNull<SpecItem>() ?: return@onBind
                val itemBinding = ItemSheetBotColorBinding.bind(itemView)
                itemBinding.tvColor.text = itemModel.specValue
                // Matching uses specKey, not object equality, so the preselected item need not be
                // the same instance. With no checked item, only rows whose specKey is null show as
                // checked.
                val checkImgId = if (itemModel.specKey == checkedItem?.specKey) {
                    R.drawable.ic_checked_orange
                } else {
                    R.drawable.ic_uncheck_orange
                }
                itemBinding.ivCheckMark.setImageResource(checkImgId)
            }
            onClick(R.id.csl_color) {
                // The sheet is dismissed before the model lookup, so a tap closes it even when no
                // model is found.
                dismiss()
                val selectData = getModelOrNull<SpecItem>() ?: return@onClick
                onItemSelected?.invoke(selectData)
            }
        }.models = specs
    }

    companion object {

        private const val ARG_SPECS = "SPEC"
        private const val ARG_CHECKED = "checked"


        fun newInstance(
            specs: List<SpecItem>?, checkedItem: SpecItem? = null, onSelected: ((SpecItem) -> Unit)?
        ): SpecSelectDialog? {
            // A null or empty list returns null instead of a dialog, so callers must handle there
            // being nothing to show.
            if (specs.isNullOrEmpty()) return null
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList takes that type.
            args.putParcelableArrayList(ARG_SPECS, ArrayList(specs))
            args.putParcelable(ARG_CHECKED, checkedItem)
            val fragment = SpecSelectDialog()
            fragment.arguments = args
            fragment.onItemSelected = onSelected
            return fragment
        }
    }
}
