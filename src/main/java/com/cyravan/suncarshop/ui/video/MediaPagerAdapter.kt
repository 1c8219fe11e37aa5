/*
 * Builds one pager page per URL in data, choosing a video page or a picture page for each.
 */
package com.cyravan.suncarshop.ui.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyravan.common.utils.isMp4

class MediaPagerAdapter(
    activity: FragmentActivity,
    val data: List<String>
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val item = data.getOrNull(position)
        // An out-of-range position gives a null item; only items isMp4 accepts become videos, and
        // everything else becomes a picture.
        return if (item.isMp4()) VideoFragment.newInstance(item!!)
        else PicFragment.newInstance(item)
    }

    override fun getItemCount() = data.size

}
