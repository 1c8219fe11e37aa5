/*
 * Supplies the four pages of the find screen's ViewPager2, creating a fresh fragment for each
 * position when the pager asks for it.
 */
package com.cyravan.suncarshop.ui.find

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyravan.suncarshop.ui.find.article.ArticleListFragment
import com.cyravan.suncarshop.ui.find.complaint.ComplaintFragment
import com.cyravan.suncarshop.ui.find.leaderboard.LeaderboardFragment
import com.cyravan.suncarshop.ui.find.video.VideoListFragment

class FindPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Must match the four tab titles set in FindFragment; any position beyond them throws in
     * createFragment.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ArticleListFragment.createInstance()
            1 -> VideoListFragment.newInstance()
            2 -> ComplaintFragment.newInstance()
            3 -> LeaderboardFragment.newInstance()
            else -> throw IllegalArgumentException("error pos")
        }
    }
}
