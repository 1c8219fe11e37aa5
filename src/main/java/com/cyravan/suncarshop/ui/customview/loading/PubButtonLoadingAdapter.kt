package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ToolbarCommentPublishBinding
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.BaseToolbarViewDelegate

class PubButtonLoadingAdapter : BaseToolbarViewDelegate() {

    private lateinit var binding: ToolbarCommentPublishBinding

    override fun onCreateToolbar(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // binding is assigned only here and onBindToolbar reads it, so calling it first throws
        // UninitializedPropertyAccessException; the view is not attached to parent.
        binding = ToolbarCommentPublishBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onBindToolbar(config: ToolbarConfig) {
        // pub button样式
        binding.applyPubConfig(config)
    }
}
