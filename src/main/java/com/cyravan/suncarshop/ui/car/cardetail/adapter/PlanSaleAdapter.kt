/*
 * Renders a sale plan as a summary row, one row per PlanSaleItem, and a trailing note row. The
 * summary and note text come from a PlanSaleInfo rather than the list. Position 0 is the summary,
 * 1 to n are items at getData()[position - 1], and n + 1 is the note, so the count is the list
 * size plus two. setInfoAndItems swaps both the info and the list and then refreshes every row.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding2.ItemPlanSaleBinding
import app.databinding2.PlanSaleSufBinding as ItemPlanSaleSufBinding
import app.databinding2.ItemPlanSaleSumBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.bean.PlanSaleInfo
import com.cyravan.suncarshop.bean.PlanSaleItem
import com.dylanc.viewbinding.BindingViewHolder

class PlanSaleAdapter :
    BaseListAdapter<PlanSaleItem, BindingViewHolder<out ViewBinding>>() {

    /**
     * Source of the summary titles and the note text. While it is null, the summary and note rows
     * show empty text.
     */
    private var info: PlanSaleInfo? = null

    companion object {
        const val TYPE_SUM = 68
        const val TYPE_ITEM = 69
        const val TYPE_SUFFIX = 70
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_SUM
            in 1..getData().size ->TYPE_ITEM
            getData().size + 1 -> TYPE_SUFFIX
            else -> throw IllegalArgumentException("不知道的viewtype")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        // Rows are filled by checking the binding class rather than the view type. Each class is
        // inflated for exactly one type in onCreateViewHolder, so the two agree.
        val binding = holder.binding
        if (binding is ItemPlanSaleSumBinding) {
            // A missing field and a whitespace-only title both end up as an empty string.
            binding.tvCPrice.text = ((info?.mainTitle2) ?: "").ifBlank { "" }
            binding.tvCpTitle.text = ((info?.mainTitle1) ?: "").ifBlank { "" }
        }
        if (binding is ItemPlanSaleBinding) {
            val item = getItem(position - 1) ?: return
            binding.tvTitle.text = item.titleText
            binding.tvSub.text = item.subTitleDes
            binding.tvAmount.text = item.amountText
            // The subtitle line shows subTitleDes, but its visibility depends on subTitle being
            // non-blank.
            binding.tvSub.setVisibleIf(!item.subTitle.isNullOrBlank())
        }
        if (binding is ItemPlanSaleSufBinding) {
            binding.tvDes.text = ((info?.footer) ?: "").ifBlank { "" }
            binding.tvDes.textSize = 8f
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewBinding> {
        return when (viewType) {
            TYPE_SUM ->{
                BindingViewHolder(ItemPlanSaleSumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_ITEM -> {
                BindingViewHolder(ItemPlanSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TYPE_SUFFIX -> {
                BindingViewHolder(ItemPlanSaleSufBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalArgumentException("viewtype error")
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + 2
    }

    fun setInfoAndItems(info: PlanSaleInfo?, list: List<PlanSaleItem>?){
        // Info and list change together. Since info feeds both the first and last rows, a full
        // refresh is used rather than per-row notifications.
        this.info = info
        getData().clear()
        if (list != null) {
            getData().addAll(list)
        }
        notifyDataSetChanged()
    }
}
