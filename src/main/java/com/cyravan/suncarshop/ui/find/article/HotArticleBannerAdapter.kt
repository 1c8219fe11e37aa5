/*
 * Shows hot articles in a banner, with three articles on each page taken from the `first`,
 * `second` and `third` slots of a `HotArticleItem`. Click handlers are attached once, when a
 * holder is created. When a click happens, each handler looks up the page's data from the holder's
 * current adapter position, so a recycled holder reports the item it currently shows. Binding
 * fills the title, read count and label image for each slot, and then asks the changed views to
 * lay out again.
 */
package com.cyravan.suncarshop.ui.find.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyravan.common.utils.ImageLoader.loadImage
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.bean.HotArticle
import com.cyravan.suncarshop.bean.HotArticleItem
import com.dylanc.viewbinding.nonreflection.BindingViewHolder
import com.youth.banner.adapter.BannerAdapter
import app.databinding2.ItemFindArticleHotItemBinding

class HotArticleBannerAdapter :
    BannerAdapter<HotArticleItem, BindingViewHolder<ItemFindArticleHotItemBinding>>(null) {

    var clickListener: ((HotArticle?) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<ItemFindArticleHotItemBinding> {
        val binding = ItemFindArticleHotItemBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        val holder = BindingViewHolder(binding)
        binding.ll1First.onThrottleClick {
            // If looking up the position throws, for example because the holder no longer has a
            // valid position, the data becomes null instead of crashing.
            val data = try {
                getRealData(holder.bindingAdapterPosition) as HotArticleItem?
            } catch (e: Exception) {
                null
            }
            // The listener receives null when the lookup failed or when the slot is empty.
            clickListener?.invoke(data?.first)
        }
        binding.ll2First.onThrottleClick {
            val data = try {
                getRealData(holder.bindingAdapterPosition) as HotArticleItem?
            } catch (e: Exception) {
                null
            }
            clickListener?.invoke(data?.second)
        }
        binding.ll3First.onThrottleClick {
            val data = try {
                getRealData(holder.bindingAdapterPosition) as HotArticleItem?
            } catch (e: Exception) {
                null
            }
            clickListener?.invoke(data?.third)
        }
        return holder
    }

    override fun onBindView(
        holder: BindingViewHolder<ItemFindArticleHotItemBinding>?,
        item: HotArticleItem?,
        position: Int,
        size: Int
    ) {
        // If either the holder or the item is missing, binding is skipped and the views keep their
        // previous content.
        if (item == null || holder == null) return
        holder.binding.apply {
            tv1Title.text = item.first?.titleDes
            // A null `labelShow` hides the label.
            iv1Label.isVisible = item.first?.labelShow ?: false
            tv1Reads.text = item.first?.readsDes
            iv1Label.loadImage(item.first?.tagImgUrl)
            tv2Title.text = item.second?.titleDes
            iv2Label.isVisible = item.second?.labelShow ?: false
            tv2Reads.text = item.second?.readsDes
            iv2Label.loadImage(item.second?.tagImgUrl)
            tv3Title.text = item.third?.titleDes
            iv3Label.isVisible = item.third?.labelShow ?: false
            tv3Reads.text = item.third?.readsDes
            iv3Label.loadImage(item.third?.tagImgUrl)

            // Sizes can change after the text and images are replaced, so layout is requested on
            // each slot's label, its title and its container.
            iv1Label.requestLayout()
            tv1Title.requestLayout()
            llc1.requestLayout()
            iv2Label.requestLayout()
            tv2Title.requestLayout()
            llc2.requestLayout()
            iv3Label.requestLayout()
            tv3Title.requestLayout()
            llc3.requestLayout()
        }
    }


}
