package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.LayoutToolbarBinding
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.a_2

class BasicLoadingAdapter : a_2() {

    private lateinit var binding: LayoutToolbarBinding

    override fun g(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // This is the only assignment of binding, and f reads it, so calling f before g fails on
        // the lateinit.
        binding = LayoutToolbarBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun f(config: ToolbarConfig) {
        // 基础样式
        binding.applyBasicConfig(config)
    }
}
