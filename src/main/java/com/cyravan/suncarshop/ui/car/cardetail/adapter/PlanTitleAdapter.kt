/*
 * Shows a single title row for a plan section: the CarDTitle given to the constructor is added as
 * the only item when the adapter is created. Binding sets the title text, an optional leading icon
 * and the visibility of the detail text. Creating a holder registers the detail text for clicks
 * through the base adapter's setViewsClick.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding2.ItemCarDetailTitleBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.setVisibleIf
import com.dylanc.viewbinding.BindingViewHolder

class PlanTitleAdapter(val title: CarDTitle) :
    BaseListAdapter<CarDTitle, BindingViewHolder<ItemCarDetailTitleBinding>>() {

    init {
        addItem(title)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemCarDetailTitleBinding>,
        position: Int
    ) {
        val item = getItem(position)?: return
        with (holder.binding) {
            titleText.setText(item.title)
            // A null titleIcon passes null as the left drawable, clearing any icon left from an
            // earlier bind. Otherwise the drawable is loaded with the view's own context.
            titleText.setCompoundDrawablesWithIntrinsicBounds(item.titleIcon?.let {
                ContextCompat.getDrawable(titleText.context,
                    it
                )
            },null,null,null)
            detailText.setVisibleIf(item.showRight)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemCarDetailTitleBinding> {
        return BindingViewHolder<ItemCarDetailTitleBinding>(ItemCarDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            // Click registration happens once per holder here, not on every bind.
            setViewsClick(binding.detailText)
        }
    }

}
