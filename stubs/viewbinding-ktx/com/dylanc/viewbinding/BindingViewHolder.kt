// Stand-in for ViewBindingKTX's BindingViewHolder (com.dylanc.viewbinding, not served): written
// from the app's calls.
package com.dylanc.viewbinding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A ViewHolder over a ViewBinding's root. */
open class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
