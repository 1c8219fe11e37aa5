/*
 * Adapter that inflates one layout for every item and binds it by calling init with the item's
 * view, the item and its position; all items share the default view type 0.
 */
package com.cyravan.suncarshop.utils.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * description：单一布局的 adapter
 */
class SingleLayoutAdapter<T>(
    private val layoutId: Int,
    private val items: List<T>,
    val init: (View, T, Int) -> Unit,
) : BaseListAdapter<SingleLayoutAdapter.SingleLayoutViewHolder<in T>>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = getLayoutInflater(parent.context).inflate(layoutId, parent, false)
        return SingleLayoutViewHolder(view,init)
    }

    /**
     * Positions index straight into items, so the list must not change size without notifying the
     * adapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SingleLayoutViewHolder<T>).bind(items[position], position)
    }

    class SingleLayoutViewHolder<T>(val view: View, val init: (View, T, Int) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bind(item: T, pos: Int) {
            init(view, item, pos)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
