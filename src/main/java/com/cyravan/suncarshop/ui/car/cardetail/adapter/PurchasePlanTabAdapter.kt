/*
 * A single-item RecyclerView adapter that draws a two-tab switch between the fullPay and
 * installment labels on a shared tabBackground view. All wiring happens once in
 * onCreateViewHolder. A click on either label swaps the background drawable, restyles both labels
 * through updateTabText, then passes the tapped view to onTabClickListener. The full-pay tab
 * starts selected. onBindViewHolder does nothing, so the selection lives only in the views and is
 * never restored from data.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding2.PurchasePlanTabBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.styleText
import com.dylanc.longan.getCompatColor
import com.dylanc.viewbinding.BindingViewHolder
import com.suncars.suncar.R

class PurchasePlanTabAdapter : BaseListAdapter<Unit, BindingViewHolder<PurchasePlanTabBinding>>() {

    /**
     * Invoked after the tabs have been restyled, with the tapped view (binding.fullPay or
     * binding.installment), so callers tell the tabs apart by view identity.
     */
    var onTabClickListener: ((View) -> Unit)? = null

    /**
     * Restyles the label's current text instead of replacing it. A selected tab gets size 14 and
     * color_common, and an unselected one gets size 12 and opaque black.
     */
    private fun updateTabText(tabTextView: TextView, isSelected: Boolean) {
        val text = tabTextView.text
        val textSize = if (isSelected) 14 else 12
        val textColor =
            if (isSelected) tabTextView.getCompatColor(R.color.color_common) else Color.parseColor(
                "#FF000000"
            )
        tabTextView.text = text.styleText(
            isSelected,
            textSize,
            textColor
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<PurchasePlanTabBinding> {
        val bindView = PurchasePlanTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(bindView).apply {
            binding.fullPay.setOnClickListener { view ->
                binding.tabBackground.setBackgroundResource(R.drawable.ic_car_detail_tab_right)
                updateTabText(binding.fullPay, true)
                updateTabText(binding.installment, false)
                onTabClickListener?.invoke(view)
            }

            binding.installment.setOnClickListener { view ->
                binding.tabBackground.setBackgroundResource(R.drawable.ic_car_detail_tab_left)
                updateTabText(binding.fullPay, false)
                updateTabText(binding.installment, true)
                onTabClickListener?.invoke(view)
            }

            // Sets the initial state only. The installment label is not restyled here, so it keeps
            // its layout styling until the first click.
            updateTabText(binding.fullPay, true)
            binding.tabBackground.setBackgroundResource(R.drawable.ic_car_detail_tab_right)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PurchasePlanTabBinding>, position: Int) {
        // The tabs are set up once in onCreateViewHolder
    }

    /**
     * Always exactly one row, whatever the list holds.
     */
    override fun getItemCount(): Int = 1
}
