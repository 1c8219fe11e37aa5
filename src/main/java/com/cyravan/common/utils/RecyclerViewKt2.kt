/*
 * Reports the adapter's item count to a callback after every data change, and unregisters the
 * observer when the lifecycle owner is destroyed.
 */
package com.cyravan.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dylanc.longan.doOnDestroy
import java.util.Objects

/**
 * 监听 RecyclerView.adapter.itemCount
 * 生命周期销毁时注销监听
 * @param recyclerView RecyclerView
 * @param sizeChange RecyclerView.adapter.itemCount 值的变化
 */

fun LifecycleOwner.observeItemCount(recyclerView: RecyclerView,sizeChange:(size:Int) ->Unit){
    val adapterObserver  = object :AdapterChangeObserver(){
        override fun onAnyChange() {
            // Reads the adapter again on each change and reports 0 if none is attached.
            val size = recyclerView.adapter?.itemCount?:0
            sizeChange.invoke(size)
        }
    }
    // Throws immediately with this message when no adapter is set, so the observer is never
    // registered on nothing.
    Objects.requireNonNull(recyclerView.adapter,"recyclerview 未设置adapter")
    recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
    this.doOnDestroy {
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
    }
}
