/*
 * Lazily creates a ViewBinding for a holder's item view with bind and caches it as a view tag, so
 * later calls on the same view reuse it.
 */
package com.cyravan.suncarshop.utils.adapter

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 *
 * description：bindingItemViewHolder
 */


fun <VB : ViewBinding> MultiLayoutAdapter.BaseViewHolder.viewBinding(
    bind: (View) -> VB,
): VB {

    var viewBinding = itemView.getTag(Int.MIN_VALUE) as? VB
    if (viewBinding == null) {
        viewBinding = bind(itemView)
        itemView.setTag(Int.MIN_VALUE, viewBinding)
    }

    return viewBinding
}
