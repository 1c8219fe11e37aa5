/*
 * Lists CanPyIndex entries as rows of text and icon, and can replace the first row with a
 * four-column grid of hot entries. The first row becomes the grid only when its pinyinFirstLetter
 * contains 热. The grid's CandidateAdapter forwards taps to this adapter's itemClickListener, so
 * both kinds of row report through one callback. setData replaces both lists and redraws
 * everything, and positionOf finds where a letter's rows begin.
 */
package com.cyravan.pyindexpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.suncars.suncar.R
import com.cyravan.pyindexpicker.model.CanPyIndex
import app.databinding2.IndexItemBinding
import app.databinding2.IndexListBinding
import com.cyravan.suncarshop.ui.customview.GridSpacingItemDecoration

class IndexAdapter : RecyclerView.Adapter<BindingViewHolder<*>>() {

    /**
     * View type of the hot grid row; every other row uses the superclass's default type.
     */
    private val hotViewType = 11
    private val items = mutableListOf<CanPyIndex>()
    private val hotItems = mutableListOf<CanPyIndex>()
    var itemClickListener: ((CanPyIndex?) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The hot row still needs items[0] to exist, even though only hotItems are shown in it.
        val indexBean = items.getOrNull(position) ?: return
        when (val binding = holder.binding) {
            is IndexListBinding -> {
                val iP = holder.adapterPosition
                if (hotItems.isEmpty()) {
                    return
                }
                // A new CandidateAdapter is built on each bind and is given the current hotItems
                // list.
                val adapter = CandidateAdapter(binding.root.context, hotItems).apply {
                    itemClickListener = { indexClickListener ->
                        this@IndexAdapter.itemClickListener?.invoke(indexClickListener)
                    }
                }
                binding.rvList.adapter = adapter
            }
            is IndexItemBinding -> {
                binding.tvContent.text = indexBean.content
                indexBean.showIcon(binding.ivIcon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        if (viewType == hotViewType) {
            val binding = IndexListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.rvList.apply {
                setHasFixedSize(true)
                // Four columns, matching the column count passed to the spacing decoration below.
                layoutManager = GridLayoutManager(binding.rvList.context, 4, GridLayoutManager.VERTICAL, false)
                val hSpace = binding.root.context.resources.getDimensionPixelSize(R.dimen.hot_item_spacing)
                addItemDecoration(GridSpacingItemDecoration(hSpace, 4))
            }
            return BindingViewHolder(binding)
        }
        val binding = IndexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BindingViewHolder(binding)
        // Only plain rows get a listener here; taps inside the hot grid arrive through
        // CandidateAdapter.
        holder.binding.root.setOnClickListener {
            itemClickListener?.invoke(items.getOrNull(holder.adapterPosition))
        }
        return holder
    }

    /**
     * The hot grid is not an extra row: it is drawn in place of the first item, whose letter
     * contains "热".
     */
    override fun getItemCount() = items.count()

    /**
     * Position of the first item whose index letter is [letter], or -1.
     */
    fun positionOf(letter: String?): Int = items.indexOfFirst { it.pinyinFirstLetter == letter }

    override fun getItemViewType(position: Int): Int {
        // An item whose letter contains 热 but sits after position 0 is still shown as a plain row.
        if (position == 0 && items.getOrNull(0)?.pinyinFirstLetter?.contains("热") == true) {
            return hotViewType
        }
        return super.getItemViewType(position)
    }

    fun setData(newItems: List<CanPyIndex>?, newHotItems: List<CanPyIndex>? = null) {
        // When both inputs are null or empty, the call does nothing and the old data stays. When
        // only one input is empty, that list is cleared.
        if ((newItems.isNullOrEmpty()) && (newHotItems.isNullOrEmpty())) return
        hotItems.clear()
        hotItems.addAll(newHotItems ?: emptyList())
        items.clear()
        items.addAll(newItems ?: emptyList())
        notifyDataSetChanged()
    }
}
