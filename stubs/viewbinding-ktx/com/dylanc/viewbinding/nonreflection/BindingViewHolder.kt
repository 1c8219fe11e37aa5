// Stand-in for ViewBindingKTX's non-reflection BindingViewHolder
// (com.dylanc.viewbinding.nonreflection, not served): the same holder as
// com.dylanc.viewbinding.BindingViewHolder.
package com.dylanc.viewbinding.nonreflection

typealias BindingViewHolder<VB> = com.dylanc.viewbinding.BindingViewHolder<VB>
