/*
 * Opens a full-screen pager of videos and pictures. The URL list and the start index come from the
 * intent extras, and the status bar is black with light mode turned off.
 */
package com.cyravan.suncarshop.ui.video

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import app.databinding2.ActivityVideoPicShowBinding

class VideoPicShowActivity : BaseBindingActivity<ActivityVideoPicShowBinding>() {
    companion object {
        const val KEY_POS = "pos"
        const val KEY_DATA = "data"
    }

    override fun initWindow() {
        super.initWindow()
        BarUtils.setStatusBarColor(this, Color.BLACK, true)
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data =
            intent.getStringArrayListExtra(KEY_DATA) ?: return
        val intExtra = intent.getIntExtra(KEY_POS, 0)
        val mediaPagerAdapter = MediaPagerAdapter(this, data)
        // Keeps two pages on each side alive, so neighbouring players and images are built ahead
        // of time.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = mediaPagerAdapter
        // A missing position extra falls back to 0, the first page.
        binding.viewPager.setCurrentItem(intExtra)
    }
}
