// Stand-in for longan-design's ViewPager2 helpers (com.dylanc.longan.design, not served):
// written from the app's calls.
package com.dylanc.longan.design

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

/** The fragment a FragmentStateAdapter shows at [position], if it was created. */
fun ViewPager2.findFragment(fragmentManager: FragmentManager, position: Int): Fragment? {
    val itemId = adapter?.getItemId(position) ?: return null
    return fragmentManager.findFragmentByTag("f$itemId")
}
