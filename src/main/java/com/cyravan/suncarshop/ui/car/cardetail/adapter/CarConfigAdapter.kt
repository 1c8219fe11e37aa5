/*
 * Lists configuration items as one title row followed by content rows, each showing up to three
 * items. Position 0 is always the title. Content row i shows data indices 3*(i-1) through
 * 3*(i-1)+2, and hides any slot whose index runs past the data.
 */
package com.cyravan.suncarshop.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.setInvisibleIf
import com.cyravan.suncarshop.bean.CarConfigItem
import com.dylanc.viewbinding.BindingViewHolder
import app.databinding2.ItemCarConfigBinding
import app.databinding2.ItemCarConfigTitleBinding

class CarConfigAdapter : BaseListAdapter<CarConfigItem, BindingViewHolder<out ViewBinding>>() {
    override fun getItemViewType(position: Int): Int {
        // Only the first position is the title, so content row positions start at 1.
        return if (position == 0)
            TYPE_TITLE
        else
            TYPE_CONTENT
    }

    // One title row, then one row for every three items
    override fun getItemCount(): Int {
        // With 7 items this gives 7/3 = 2, plus 1 for the title, plus 1 for the remainder, so 4
        // rows: the title, items 0–2, items 3–5 and item 6. With no items only the title row
        // remains.
        return getData().size / 3 + 1 + (if (getData().size % 3 != 0) 1 else 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        return if (viewType == TYPE_TITLE) {
            val binding =
                ItemCarConfigTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        } else {
            val binding =
                ItemCarConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, i: Int) {
        when (getItemViewType(i)) {
            // The title layout is shown as inflated; nothing in it is bound from data.
            TYPE_TITLE -> {
                (holder.binding as? ItemCarConfigTitleBinding)?.let { binding ->

                }
            }
            TYPE_CONTENT -> {
                (holder.binding as? ItemCarConfigBinding)?.let { binding ->
                    var index = 3 * (i - 1)
                    val firstItem = getItem(index)?.also { item ->
                        binding.tvFirstTit.text = item.getTitle()
                        binding.tvFirstContent.text = item.getContent()
                    }
                    // When getItem gives null, as for indices 7 and 8 with 7 items, this slot is
                    // hidden, and the same holds for the next two slots.
                    binding.llFirst.setInvisibleIf(firstItem == null)
                    index++
                    val secondItem = getItem(index)?.also { item ->
                        binding.tvSecondTit.text = item.getTitle()
                        binding.tvSecondContent.text = item.getContent()
                    }
                    binding.llSecond.setInvisibleIf(secondItem == null)
                    index++
                    val thirdItem = getItem(index)?.also { item ->
                        binding.tvThirdTit.text = item.getTitle()
                        binding.tvThirdContent.text = item.getContent()
                    }
                    binding.llThird.setInvisibleIf(thirdItem == null)
                }
            }
        }
    }


    companion object {
        /**
         * Any two distinct values work here, since they are only compared with each other in
         * getItemViewType and onCreateViewHolder.
         */
        const val TYPE_TITLE = 0b110001
        const val TYPE_CONTENT = 0b110010

    }
}
