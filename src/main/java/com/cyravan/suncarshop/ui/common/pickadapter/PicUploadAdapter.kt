/*
 * Adapts a list of image paths for a RecyclerView. It shows one image tile per path, plus one
 * trailing add tile while the count is below maxSize. getItemCount and getItemViewType together
 * decide that the position equal to the list size is the add tile. Clicks on tiles are reported
 * through the nullable callbacks. Deleting removes the path from data and rebinds everything.
 */
package com.cyravan.suncarshop.ui.common.pickadapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.cusviews.views.PicUploadData
import com.dylanc.viewbinding.BindingViewHolder
import app.databinding2.PhotoItemBinding
import app.databinding2.PhotoOneItemBinding

/**
 * itemImgSize defaults to 90dp, converted to pixels with the application's display metrics. The
 * mList passed in is stored directly, so the adapter's edits change that same list.
 */
class PicUploadAdapter(
    private var context: Context?,
    mList: MutableList<String>?,
    var maxSize: Int = 6,
    private val itemImgSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 90f,
        Utils.getApp().resources.displayMetrics
    ).toInt()
) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {
    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_ADD = 2
    }
    var onShowAction: ((PicUploadData?) -> Unit)? = null

    var onAddClick: ((Unit?) -> Unit)? = null
    var onDeleteClick: ((Int) -> Unit)? = null

    var data: MutableList<String>? = mList
        private set

    val imgSize get() = itemImgSize
    /**
     * A null path is ignored. With maxSize 6 and 5 paths there are 6 items; a sixth path keeps 6
     * items, and position 5 turns from the add tile into an image, so that slot is marked changed
     * rather than inserted.
     */
    fun addItem(s: String?) {
        if (s != null) {
            data = (data ?: ArrayList()).also {
                val count: Int = it.size
                it.add(s)
                if (count == maxSize-1) {
                    notifyItemChanged(count)
                } else {
                    notifyItemInserted(count)
                }
            }
        }
    }

    /**
     * With maxSize 6, 3 paths give 4 items and 6 paths give 6. A list longer than maxSize, which
     * addAll allows, shows every path with no add tile.
     */
    override fun getItemCount(): Int {
        val size = data?.size ?: 0
        return if (size < maxSize) {
            size + 1
        } else {
            size
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {

        // The binding class created in onCreateViewHolder decides which of the two blocks runs.
        val binding1 = holder.binding as? PhotoItemBinding
        if (binding1 != null) {
            binding1.imageLayout.onThrottleClick {
                onAddClick?.invoke(null)
            }
            binding1.itemImage.run {
                layoutParams = layoutParams.apply {
                    width = itemImgSize
                    height = itemImgSize
                }
            }
        }

        val binding2 = holder.binding as? PhotoOneItemBinding
        if (binding2 != null) {
            val itemImageView = binding2.itemImage
            // If the position has no path, the view is left unbound.
            data?.getOrNull(position)?.let {
                itemImageView.srcLocalUri = it
                itemImageView.showAction = {
                    onShowAction?.invoke(it)
                }
                // The tag holds the position at bind time, and it is checked against the current
                // size on click. notifyDataSetChanged then rebinds every row, which refreshes
                // every tag.
                binding2.deleteIv.tag = position
                binding2.deleteIv.onThrottleClick {
                    (it.tag as? Int)?.let {
                        if (it >= 0 && it < (data?.size ?: 0)) {
                            data?.removeAt(it)
                            notifyDataSetChanged()
                            onDeleteClick?.invoke(it)
                        }
                    }
                }
                binding2.itemImage.run {
                    layoutParams = layoutParams.apply {
                        width = itemImgSize
                        height = itemImgSize
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        // The parent's padding is cleared each time a holder is created.
        parent.setPadding(0, 0, 0, 0)
        return when (viewType) {
            TYPE_IMAGE -> {
                BindingViewHolder(PhotoOneItemBinding.inflate(LayoutInflater.from(parent.context)))
            }
            TYPE_ADD -> {
                BindingViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(parent.context)))
            }
            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }

    /**
     * No maxSize check is made here; data is created if it was null.
     */
    fun addAll(list: List<String>?) {
        if (data == null)
            data = mutableListOf()
        data!!.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position equal to the list size is the add tile, and getItemCount includes that
        // position only while size is below maxSize.
        return if ((data?.size ?: 0) == position) {
            TYPE_ADD
        } else {
            TYPE_IMAGE
        }
    }
}
