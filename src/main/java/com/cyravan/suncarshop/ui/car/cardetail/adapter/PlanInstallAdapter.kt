/*
 * Shows a payment-plan table as one header row, one row per PlanInstallItem and one footer row,
 * all from a single adapter. Position 0 is the header, positions 1 to n map to getData()[position
 * - 1], and position n + 1 is the footer. getItemViewType turns a position into a row type,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder fills it. The footer text
 * is kept in footerText, apart from the list.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.databinding2.PlanInstallmentBinding as ItemPlanInstallmentBinding
import app.databinding2.PlanSaleSufBinding as ItemPlanSaleSufBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.styleText
import com.cyravan.suncarshop.bean.PlanInstallItem
import com.dylanc.viewbinding.BindingViewHolder
import com.suncars.suncar.R

class PlanInstallAdapter : BaseListAdapter<PlanInstallItem, BindingViewHolder<out ViewBinding>>() {
    companion object {
        const val TYPE_HEADER = 72
        const val TYPE_ITEM = 73
        const val TYPE_FOOTER = 80
    }

    /**
     * Footer text, set separately from the list. Assigning it rebinds only the last row, itemCount
     * - 1, which is the footer because the count includes the header and footer rows. For example,
     * three items give a count of 5 and the footer sits at position 4.
     */
    var footerText: String? = null
        set(value) {
            field = value
            notifyItemChanged(itemCount - 1)
        }

    /**
     * Anything outside 0..size + 1 throws, so getItemCount must keep reporting getData().size + 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            in 1..getData().size -> TYPE_ITEM
            getData().size + 1 -> TYPE_FOOTER
            else -> throw IllegalArgumentException("不知道的viewtype")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        val viewType = getItemViewType(position)
        val binding = holder.binding
        when (viewType) {
            // The header reuses the item layout. It shows the four fixed column labels in bold
            // 12sp in one shared colour and sets its own background drawable.
            TYPE_HEADER -> {
                if (binding is ItemPlanInstallmentBinding) {
                    val secondaryColor = Color.parseColor("#FF191919")
                    binding.tvFirstPay.text =
                        "首付金额".styleText(
                            isBold = true,
                            textSizeSp = 12,
                            textColor = secondaryColor
                        )
                    binding.tvInstallmentNum.text =
                        "分期周期".styleText(
                            isBold = true,
                            textSizeSp = 12,
                            textColor = secondaryColor
                        )
                    binding.tvMonthPay.text =
                        "月供金额".styleText(
                            isBold = true,
                            textSizeSp = 12,
                            textColor = secondaryColor
                        )
                    binding.tvFinalPay.text =
                        "尾款".styleText(isBold = true, textSizeSp = 12, textColor = secondaryColor)
                    binding.root.setBackgroundResource(R.drawable.shape_car_plan_top)
                }
            }
            TYPE_ITEM -> {
                if (binding is ItemPlanInstallmentBinding) {
                    // Subtract one to skip the header row. A null item returns early and leaves
                    // the row showing whatever the recycled holder last displayed.
                    val item = getItem(position - 1) ?: return
                    binding.tvFinalPay.text = item.finalPayDes
                    binding.tvFirstPay.text = item.firstPayDes
                    binding.tvInstallmentNum.text = item.installmentsNumDes
                    binding.tvMonthPay.text = item.monthPayDes
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_f8
                        )
                    )
                }
            }
            TYPE_FOOTER -> {
                if (binding is ItemPlanSaleSufBinding) {
                    // A null footerText shows an empty line. The size is in sp.
                    binding.tvDes.text = footerText
                    binding.tvDes.textSize = 12f
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewBinding> {
        return when (viewType) {
            // Header and item rows inflate the same layout. Because they are distinct view types,
            // RecyclerView pools them separately, so an item holder never carries the header's
            // labels or background.
            TYPE_HEADER, TYPE_ITEM -> {
                BindingViewHolder(
                    ItemPlanInstallmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_FOOTER -> {
                BindingViewHolder(
                    ItemPlanSaleSufBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("viewtype error")
        }
    }

    override fun getItemCount(): Int {
        // Adds the header and footer rows on top of the base count.
        return super.getItemCount() + 2
    }

    fun setData(list: List<PlanInstallItem>?){
        // Replaces the rows in place. A null list leaves just the header and footer, and the full
        // refresh also rebinds the footer.
        getData().clear()
        if (list != null) {
            getData().addAll(list)
        }
        notifyDataSetChanged()
    }
}
