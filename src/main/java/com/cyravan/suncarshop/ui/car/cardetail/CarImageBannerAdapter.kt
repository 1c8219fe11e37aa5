/*
 * Shows banner pages that each load their picUrl into an image view with Glide, showing a play
 * icon when the URL is an mp4. Tapping either the icon or the image sends the click listener every
 * item's URL together with the index of the tapped page.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cyravan.common.utils.isMp4
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.setVisibleIf
import com.cyravan.suncarshop.bean.BannerData
import com.dylanc.viewbinding.BindingViewHolder
import com.youth.banner.adapter.BannerAdapter
import app.databinding2.BannerVideoItemBinding

class CarImageBannerAdapter(datas: List<BannerData>?) : BannerAdapter<BannerData, BindingViewHolder<BannerVideoItemBinding>>(datas) {
    /**
     * The list holds each item's picUrl, with null turned into an empty string. If the listener is
     * null, taps do nothing.
     */
    var clickListener: ((List<String>?, Int) -> Unit)? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<BannerVideoItemBinding> {
        val binding = BannerVideoItemBinding.inflate(LayoutInflater.from(parent?.context))
        val holder = BindingViewHolder<BannerVideoItemBinding>(binding)
        openViewClickExt(binding, holder)
        return holder
    }

    private fun openViewClickExt(binding: BannerVideoItemBinding, holder: BindingViewHolder<BannerVideoItemBinding>) {
        // The binding is inflated without a parent, so when the root has no layout params it gets
        // MATCH_PARENT in both directions and fills the page.
        binding.root.layoutParams = binding.root.layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.ivVideoPlay.onThrottleClick {
            // The position is read when the click happens, not when the holder is created, so it
            // matches the item the holder currently shows.
            clickListener?.invoke(mDatas?.map { it.picUrl ?: "" }, this.getRealPosition(holder.bindingAdapterPosition))
        }
        binding.imageview.onThrottleClick {
            clickListener?.invoke(mDatas?.map { it.picUrl ?: "" }, this.getRealPosition(holder.bindingAdapterPosition))
        }

    }

    override fun onBindView(holder: BindingViewHolder<BannerVideoItemBinding>?, data: BannerData?, position: Int, size: Int) {
        holder?.binding?.let { binding ->
            Glide.with(binding.imageview.context).load(data?.picUrl).into(binding.imageview)
            // The play icon shows only when the URL is an mp4, but both the icon and the image
            // open the same click path.
            binding.ivVideoPlay.setVisibleIf((data?.picUrl).isMp4())
        }
    }
}
