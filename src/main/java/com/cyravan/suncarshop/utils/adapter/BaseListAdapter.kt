/*
 * Abstract RecyclerView adapter base that holds optional single-click and long-click listeners and
 * leaves view holder creation, binding and item count to subclasses. It gives every item a default
 * view type of 0 and an id equal to its position, and offers a shared helper for inflating layouts
 * from a context.
 */
package com.cyravan.suncarshop.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * description：自定义 adapter，点击事件需要实现 [OnItemClickListener] 和 [OnItemLongClickListener]
 * 否则无法处理事件。自定义 adapter 要拿回点击事件，需要调用 [setClickListenerNonNull] 和 [setLongClickListenerNonNull]
 */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 单击监听器
     */
    var clickListener: OnItemClickListener? = null

    /**
     * 长按监听器
     */
    var longClickListener: OnItemLongClickListener? = null

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract override fun getItemCount(): Int

    /**
     * Ids equal positions, so an item's id changes whenever the item moves to another position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


    fun setClickListenerNonNull(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setLongClickListenerNonNull(listener: OnItemLongClickListener) {
        longClickListener = listener
    }

    fun getLayoutInflater(context: Context): LayoutInflater {
        return LayoutInflater.from(context)
    }

}
