/*
 * Shows a complaint list in a RecyclerView with an optional header view at position 0.
 * getHeaderCount is 1 when headView is given, and it drives getItemCount, getItemViewType and the
 * position offset in onBindViewHolder, keeping header and item positions consistent. The header
 * holder wraps a LinearLayout; the caller's headView is moved into it on bind and removed from it
 * on recycle. Item rows are ComplainItemViewHolder, and their cover Glide request is cleared on
 * recycle.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.suncars.suncar.R

/**
 * 投诉列表适配器，可包含一个headView
 */
class ComplainWithHeadAdapter(
    private val activity: Activity,
    private val complainList: List<ComplaintInfo>,
    private val headView: View?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "ComplainAdapter"
        /**
         * The two view type values only need to differ from each other; getItemViewType returns
         * only these two.
         */
        const val VIEW_TYPE_HEAD = 0X00000010
        const val VIEW_TYPE_ITEM = 0X00000014
    }

    override fun getItemViewType(position: Int): Int = if (getHeaderCount() == 1 && position == 0
        && headView != null
    ) {
        // 如果有headView且当前position == 0
        VIEW_TYPE_HEAD
    } else {
        VIEW_TYPE_ITEM
    }

    /**
     * A view can have only one parent, so headView is first removed from any earlier parent, such
     * as a previous HeadViewHolder, before it is added; addView would throw otherwise.
     */
    private fun attachHeadView(holder: HeadViewHolder, headView: View) {// 填充headView
        val contentLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        holder.headLayout.layoutParams = contentLp
        headView.parent?.let { (it as ViewGroup).removeView(headView) }
        holder.headLayout.addView(headView)
    }

    private fun detachHeadView() {
        // Recycling the header holder frees headView from its container, so a later bind can
        // attach it to a fresh holder.
        headView?.let { it.parent?.let { it1 -> (it1 as ViewGroup).removeView(headView) } }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ComplainItemViewHolder) {
            // 这里减去HeadView的数量
            val itemPosition = position - getHeaderCount()
            // With a header and 5 complaints, position 3 maps to itemPosition 2. The bounds check
            // skips binding when the offset index falls past the end of the list.
            if (itemPosition < complainList.size) {
                val item = complainList[itemPosition]
                holder.bind(activity, item)
            }
        } else if (holder is HeadViewHolder) {
            headView?.let {
                attachHeadView(holder, headView)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEAD -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_head_view,
                    parent, false
                )
                HeadViewHolder(view)
            }
            VIEW_TYPE_ITEM -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.complain_info_list_item, parent, false)
                ComplainItemViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_empty_view, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        LogUtils.dTag(TAG, "onViewRecycled() type = ${holder.itemViewType}")
        if (holder is HeadViewHolder) {
            detachHeadView()
        } else {
            releaseImage(holder)
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.liner_layout)!!
    }

    private fun getHeaderCount(): Int = if (headView != null) 1 else 0

    override fun getItemCount(): Int {
        // With headView set and 5 complaints this returns 6; with no headView and an empty list it
        // returns 0.
        return getHeaderCount() + if (complainList.isNotEmpty()) {
            complainList.size
        } else {
            0
        }
    }

    private fun releaseImage(holder: RecyclerView.ViewHolder) {
        LogUtils.dTag(TAG, "onViewRecycled() type = ${holder.itemViewType}")
        if (holder is ComplainItemViewHolder) {
            val imageView = holder.coverImage
            if (ValidatorRegistry.getValidator(Any::class).isValid(imageView)) {
                LogUtils.dTag(TAG, "onViewRecycled() clear")
                if (!activity.isFinishing) {
                    LogUtils.dTag(TAG, "onViewRecycled() glide clear")
                    Glide.with(activity).clear(imageView)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        LogUtils.dTag(TAG, "onDetachedFromRecyclerView")
    }

}
