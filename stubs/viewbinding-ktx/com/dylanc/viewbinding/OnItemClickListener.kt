// Stand-in for ViewBindingKTX's OnItemClickListener (com.dylanc.viewbinding, not served):
// written from the app's calls.
package com.dylanc.viewbinding

/** Told which item (and at which position) was clicked. */
fun interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}
