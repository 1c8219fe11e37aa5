/*
 * A two-page ViewPager2 adapter. Position 0 is VideoDetailFragment and position 1 is
 * CommentListFragment. It keeps the comments fragment it creates so the host can reach it.
 */
package com.cyravan.suncarshop.ui.find.video.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class VideoDetailPagerAdapter(activity: FindVideoDetailActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Holds the CommentListFragment, and stays null until position 1 has been created.
     */
    var detailFragment: CommentListFragment? = null
        private set

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 throws.
        return when (position) {
            0 -> VideoDetailFragment.newInstance()
            1 -> CommentListFragment.newInstance().also { detailFragment = it }
            else -> throw IllegalArgumentException("error pos")
        }
    }
}
