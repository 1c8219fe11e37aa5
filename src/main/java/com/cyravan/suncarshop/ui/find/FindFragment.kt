/*
 * Hosts the find screen, a tab strip bound to a four-page ViewPager2 filled by FindPagerAdapter.
 * TabLayoutMediator titles the tabs by position, and a selection listener restyles tab text, sets
 * the indicator color and swaps the top icon between share and search. A click on that icon uses
 * the selected position to open either LeaderboardShareActivity, with the leaderboard's inner tab,
 * or FindSearchActivity, with the position as the search type. The listener is added before the
 * initial selectTab call so that the first tab is styled too.
 */
package com.cyravan.suncarshop.ui.find

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.common.utils.styleText
import com.cyravan.suncarshop.ui.find.leaderboard.LeaderboardFragment
import com.cyravan.suncarshop.ui.find.leaderboard.LeaderboardShareActivity
import com.dylanc.longan.topActivity
import com.dylanc.longan.design.findFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.suncars.suncar.R
import app.databinding2.FragmentFindBinding

class FindFragment : BaseBindingFragment<FragmentFindBinding>() {

    companion object {
        fun newInstance(): FindFragment {
            val bundle = Bundle()
            return FindFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the tab strip down by the status bar height so that it is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tabFind)

        binding.vp.adapter = FindPagerAdapter(this)
        // Titles are assigned by position and must stay in step with FindPagerAdapter's four
        // pages; any other position throws.
        TabLayoutMediator(
            binding.tabFind,
            binding.vp,
        ) { tab, position ->
            tab.text = when (position) {
                0 -> "推荐"
                1 -> "视频"
                2 -> "投诉"
                3 -> "排行榜"
                else -> throw IllegalArgumentException("error pos c")
            }
        }.attach()
        binding.tabFind.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.updateTabText(true)
                    // Position 2 gets its own indicator color, and every other tab gets the shared
                    // one.
                    binding.tabFind.setSelectedTabIndicatorColor(
                        Color.parseColor(
                            if (tab?.position == 2) "#FF3C89F8" else "#FFFF7D22"
                        )
                    )
                    if (tab?.position == 3) {
                        binding.ivSearch.setImageResource(R.drawable.ic_share)
                    } else {
                        binding.ivSearch.setImageResource(R.drawable.ic_find_search)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.updateTabText(false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.updateTabText(true)
                }

            }
        )
        // After attach, tab 0 is normally already selected, so TabLayout reports this as a
        // reselection, which still runs updateTabText(true) on it. Without this call the first tab
        // would not get the selected style until it is touched.
        binding.tabFind.selectTab(binding.tabFind.getTabAt(0))
        // On the leaderboard tab the icon shares the leaderboard, elsewhere it opens search for the current tab
        binding.ivSearch.onThrottleClick {
            if (binding.tabFind.selectedTabPosition == 3) {
                // Looks up the leaderboard page among the child fragments. If that page has not
                // been created, the cast yields null and the share screen gets inner tab 0.
                val fragment = binding.vp.findFragment(
                    childFragmentManager,
                    3
                ) as LeaderboardFragment?
                val bundle = bundleOf(
                    "pos" to (fragment?.selectedTab ?: 0)
                )
                val context = topActivity
                context.startActivity(
                    Intent(context, LeaderboardShareActivity::class.java).putExtras(
                        bundle
                    )
                )
            } else {
                // Positions 0 to 2 become the type that FindListViewModel.loadTypeFromIntent reads
                // back, and that type picks the request body and the endpoint.
                val bundle = bundleOf(
                    FindListViewModel.EXTRA_TYPE to binding.tabFind.selectedTabPosition
                )
                val context = topActivity
                context.startActivity(
                    Intent(
                        context,
                        FindSearchActivity::class.java
                    ).putExtras(bundle)
                )
            }
        }
    }

    /**
     * Takes the title as a plain String, so styling from an earlier call is dropped rather than
     * stacked. It then trims characters up to space and restyles the title at size 18 when
     * selected or 14 otherwise.
     */
    private fun TabLayout.Tab.updateTabText(
        isSelect: Boolean
    ) {
        val text = this.text.toString()
        this.text = text.trim { it <= ' ' }.styleText(
            isSelect,
            if (isSelect) 18 else 14,
            Color.parseColor("#FF191919")
        )
    }


}
