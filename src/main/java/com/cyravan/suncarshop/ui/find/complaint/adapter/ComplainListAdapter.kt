/*
 * Creates ComplainItemViewHolder rows from complain_info_list_item, one for each entry in a
 * CategoryInfo list. When a row is recycled, it clears that holder's cover-image Glide request.
 * The item count follows the list size. The activity given to the constructor is the one used for
 * Glide when clearing.
 */
package com.cyravan.suncarshop.ui.find.complaint.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ValidatorRegistry
import com.cyravan.suncarshop.bean.CategoryInfo
import com.suncars.suncar.R

class ComplainListAdapter(private val activity: Activity, private val categoryList: List<CategoryInfo>) : RecyclerView.Adapter<ComplainItemViewHolder>() {

    companion object {
        const val TAG = "ComplainListAdapter"
    }

    override fun onBindViewHolder(holder: ComplainItemViewHolder, position: Int) {
        val item = categoryList[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComplainItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.complain_info_list_item,
            parent, false
        )
        return ComplainItemViewHolder(view)
    }

    override fun onViewRecycled(holder: ComplainItemViewHolder) {
        super.onViewRecycled(holder)
        LogUtils.dTag(TAG, "onViewRecycled() type = ${holder.itemViewType}")
        releaseImage(holder)
    }

    override fun getItemCount(): Int {
        return if (categoryList.isNotEmpty()) {
            categoryList.size
        } else {
            0
        }
    }

    /**
     * The clear is skipped unless the ValidatorRegistry check accepts the view and the activity is
     * not finishing, so Glide.with is never called on a finishing activity.
     */
    private fun releaseImage(holder: ComplainItemViewHolder) {
        LogUtils.dTag(TAG, "onViewRecycled() type = ${holder.itemViewType}")
            val imageView = holder.coverImage
            if (ValidatorRegistry.getValidator(Any::class).isValid(imageView)) {
                LogUtils.dTag(TAG, "onViewRecycled() clear")
                if (!activity.isFinishing) {
                    Glide.with(activity).clear(imageView)
                }
            }
    }
}
