package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.LayoutToolbarBinding
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.BaseToolbarViewDelegate

class BasicLoadingAdapter : BaseToolbarViewDelegate() {

    private lateinit var binding: LayoutToolbarBinding

    override fun onCreateToolbar(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // binding is set only here and onBindToolbar reads it, so calling that first fails on
        // the lateinit.
        binding = LayoutToolbarBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onBindToolbar(config: ToolbarConfig) {
        // 基础样式
        binding.applyBasicConfig(config)
    }
}
