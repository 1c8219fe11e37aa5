// Stand-in for BRV's OnBindViewHolderListener (com.drake.brv.listener, not served): written
// from the app's calls.
package com.drake.brv.listener

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Told of each bind of a BindingAdapter (added to its onBindViewHolders). */
interface OnBindViewHolderListener {
    fun onBindViewHolder(
        rv: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
