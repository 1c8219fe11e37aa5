/*
 * Displays a list of ComplaintInfo entries in a RecyclerView, with one ComplainHeaderViewHolder
 * per entry. onCreateViewHolder inflates complain_header_list_item. onBindViewHolder passes the
 * entry at that position and the activity to the holder's bind. onViewRecycled clears the Glide
 * request on the holder's avatar view. The same activity is used for binding and for clearing, and
 * the list is only read by index.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.suncars.suncar.R

class ComplainHeaderAdapter(private val activity: Activity, private val complainList: List<ComplaintInfo>) : RecyclerView.Adapter<ComplainHeaderViewHolder>() {

    companion object {
        const val TAG = "ComplainHeaderAdapter"
    }

    override fun onBindViewHolder(holder: ComplainHeaderViewHolder, position: Int) {
        val item = complainList[position]
        holder.bind(activity, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComplainHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.complain_header_list_item,
            parent, false
        )
        return ComplainHeaderViewHolder(view)
    }

    override fun onViewRecycled(holder: ComplainHeaderViewHolder) {
        super.onViewRecycled(holder)
        LogUtils.dTag(TAG, "onViewRecycled() type = ${holder.itemViewType}")
        // Clearing the Glide request on recycle stops a pending avatar load from landing in a
        // holder that is about to show another entry.
        releaseImage(holder)
    }

    /**
     * An empty list gives 0, the same value its size would give.
     */
    override fun getItemCount(): Int {
        return if (complainList.isNotEmpty()) {
            complainList.size
        } else {
            0
        }
    }

    private fun releaseImage(holder: ComplainHeaderViewHolder) {
        val imageView = holder.avatarImage
        // The clear runs only when the ValidatorRegistry check accepts the view and the activity
        // is not finishing, so Glide.with is never called on a finishing activity.
        if (ValidatorRegistry.getValidator(Any::class).isValid(imageView)) {
            LogUtils.dTag(TAG, "onViewRecycled() clear")
            if (!activity.isFinishing) {
                LogUtils.dTag(TAG, "onViewRecycled() glide clear")
                Glide.with(activity).clear(imageView)
            }
        }
    }
}
