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
        super.onCreate(savedInstanceState)
        // Reads the intent before the fragment title is updated. The cast assumes the container
        // holds a ShopsFragment and throws ClassCastException otherwise.
        viewModel.readIntent(intent)
        (binding.fragmentContainer.getFragment() as ShopsFragment).updateTitle(true)
    }
}
