package com.cyravan.suncarshop.ui.customview.loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.ToolbarCommentPublishBinding
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.a_2

class PubButtonLoadingAdapter : a_2() {

    private lateinit var binding: ToolbarCommentPublishBinding

    override fun g(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // binding is assigned only here and f reads it, so f before g throws
        // UninitializedPropertyAccessException; the view is not attached to parent.
        binding = ToolbarCommentPublishBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun f(config: ToolbarConfig) {
        // pub button样式
        binding.applyPubConfig(config)
    }
}
