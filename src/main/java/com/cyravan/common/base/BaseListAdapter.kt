/*
 * Base RecyclerView adapter that owns a mutable ArrayList of items and pairs each edit with the
 * matching fine-grained notify call. Null items and out-of-range positions make an edit return
 * without changing anything. Clicks on views registered through setViewsClick look up the item at
 * the holder's current binding position and pass it to one shared listener.
 */
package com.cyravan.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.BindingViewHolder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(datap: List<T>? = null) :
    RecyclerView.Adapter<VH>() {
    /**
     * Starts empty and copies datap's elements in init, so later changes to the caller's list do
     * not affect the adapter.
     */
    private var data: java.util.ArrayList<T> = ArrayList<T>()
    private var itemClickListener: ((holder: RecyclerView.ViewHolder?, itemView: View?, data: T?) -> Unit)? =
        null

    init {
        if (datap != null) {
            data.addAll(datap)
        }
    }

    /**
     * Returns the live list; changing it directly skips every notify call.
     */
    fun getData(): java.util.ArrayList<T> {
        return data
    }

    /**
     * Replaces the list without notifying the RecyclerView.
     */
    protected fun setData(value: java.util.ArrayList<T>) {
        data = value
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun isEmpty(): Boolean {
        return data.size == 0
    }

    fun getItem(pos: Int): T? {
        return data.getOrNull(pos)
    }

    fun replaceData(collection: Collection<T>?) {
        data.clear()
        if (collection != null) data.addAll(collection)
        notifyDataSetChanged()
    }

    fun addAll2(collection: Collection<T>?) {
        if (collection == null || collection.isEmpty()) return
        val size = data.size
        data.addAll(collection)
        // With 3 items and 2 added, this notifies an insert of 2 starting at position 3.
        notifyItemRangeInserted(size, collection.size)
    }

    fun setItem(item: T?, position: Int?) {
        if (item == null) return
        if(position == null || position< 0 || position >= data.size) return
        data[position] = item
        notifyItemChanged(position)
    }

    fun addItem(item: T?, position: Int = 0) {
        if (item == null) return
        // position may equal size, which appends at the end.
        if(position < 0 || position > data.size) return
        data.add(position, item)
        notifyItemInserted(position)
    }

    fun removeItemAt(position: Int? = 0) {
        if (position == null) return
        if(position < 0 || position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: T?) {
        if (item == null) return
        // indexOf gives -1 when the item is absent, so removeItemAt returns at its range check;
        // only the first equal item is removed.
        val i =  data.indexOf(item)
        removeItemAt(i)
    }


    //------------------------- ItemClick --------------------------------------

    fun getItemClickListener(): ((holder: RecyclerView.ViewHolder?, itemView: View?, data: T?) -> Unit)? {
        return itemClickListener
    }

    fun setItemClickListener(listener: ((holder: RecyclerView.ViewHolder?, itemView: View?, data: T?) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun <VB : ViewBinding> BindingViewHolder<VB>.setViewsClick(vararg views: View) {
        views.forEach { view ->
            view.setOnClickListener {
                itemClickListener?.invoke(
                    this@setViewsClick,
                    view,
                    data.getOrNull(bindingAdapterPosition)
                )
            }
        }
    }
}
