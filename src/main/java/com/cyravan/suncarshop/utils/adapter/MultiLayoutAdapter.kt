/*
 * Adapter that inflates one layout resource for every item and hands each item, its position and
 * its holder to the init callback during binding. Each position reports its own view type, so a
 * holder is only reused for the same position.
 */
package com.cyravan.suncarshop.utils.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 适用于多种布局，根据 position 判断是何种布局
 */
open class MultiLayoutAdapter<T>(
    private val layoutId: Int,
    private val items: List<T>,
    open val init: (T, Int, BaseViewHolder) -> Unit,
) : BaseListAdapter<RecyclerView.ViewHolder>() {

    open class BaseViewHolder(open val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The cast holds because onCreateViewHolder here always returns a MultiLayoutItemViewHolder;
     * the holder is passed both as receiver and as the callback's argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MultiLayoutItemViewHolder<T>).bind(items[position], position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getLayoutInflater(parent.context).inflate(layoutId, parent, false)
        return MultiLayoutItemViewHolder(view, init)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class MultiLayoutItemViewHolder<T>(
        override val view: View,
        val init: (T, Int, BaseViewHolder) -> Unit,
    ) : BaseViewHolder(view) {

        fun bind(item: T, pos: Int, holder: BaseViewHolder) {
            init(item, pos, holder)
        }

    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item exactly as the two-argument
     * overload does.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payLoads: MutableList<Any>,
    ) {
        (holder as MultiLayoutItemViewHolder<T>).bind(items[position], position, holder)
    }

}
