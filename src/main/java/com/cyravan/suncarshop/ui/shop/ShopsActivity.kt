package com.cyravan.suncarshop.ui.shop

import android.graphics.Color
import android.os.Bundle

import androidx.activity.viewModels

import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity

import app.databinding2.ActivityShopsBinding

class ShopsActivity : BaseBindingActivity<ActivityShopsBinding>() {

    private val viewModel: ShopListViewModel by viewModels()

    override fun initWindow() {
        super.initWindow()
        BarUtils.setStatusBarColor(
            this,
            Color.WHITE,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the intent before super.onCreate inflates the container, whose ShopsFragment reads
        // canCheck when it sets up its list. The cast assumes the container holds a ShopsFragment
        // and throws ClassCastException otherwise.
        viewModel.readIntent(intent)
        super.onCreate(savedInstanceState)
        (binding.fragmentContainer.getFragment() as ShopsFragment).updateTitle(true)
    }
}
