/*
 * Shows a nullable list of CanPyIndex entries, each as its text plus an icon the entry draws
 * itself, and reports taps through itemClickListener. A null list counts as zero items, and
 * IndexAdapter uses this adapter for its hot grid.
 */
package com.cyravan.pyindexpicker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.pyindexpicker.model.CanPyIndex
import app.databinding2.CandidateItemBinding

class CandidateAdapter(val context: Context, val data: List<CanPyIndex>?) :
    RecyclerView.Adapter<BindingViewHolder<CandidateItemBinding>>() {

    var itemClickListener: ((CanPyIndex?) -> Unit)? = null

    override fun onBindViewHolder(holder: BindingViewHolder<CandidateItemBinding>, position: Int) {
        val indexBean = data?.getOrNull(position) ?: return
        holder.binding.apply {
            tvContent.text = indexBean.content
            indexBean.showIcon(ivIcon)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CandidateItemBinding> {
        val holder = CandidateItemBinding.inflate(LayoutInflater.from(parent.context)).run {
            BindingViewHolder(this)
        }
        holder.binding.root.setOnClickListener {
            // The position is read at click time, not bind time, so taps follow later moves; when
            // the holder has no position, getOrNull yields null and the listener receives null.
            itemClickListener?.invoke(data?.getOrNull(holder.adapterPosition))
        }
        return holder
    }

    override fun getItemCount() = data?.count() ?: 0
}
