package com.cyravan.suncarshop.ui.customview.loading

import android.content.res.ColorStateList
import android.view.View
import app.databinding2.LayoutToolbarBinding
import app.databinding2.ToolbarCommentPublishBinding
import com.cyravan.common.utils.visible
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.g_2
import com.dylanc.loadingstateview.l_2

fun LayoutToolbarBinding.applyToolbar(
    title: String?,
    navBtnType: g_2 = g_2.ICON,
    block: ((ToolbarConfig) -> Unit)? = null
) {
    val config = ToolbarConfig(title, navBtnType)
    // Runs before binding, so whatever block changes in config is what gets shown; navBtnType
    // defaults to ICON.
    block?.invoke(config)
    bindBasicConfig(config)
}


fun LayoutToolbarBinding.applyBasicConfig(config: ToolbarConfig) {
    bindBasicConfig(config)
}

fun ToolbarCommentPublishBinding.applyPubConfig(config: ToolbarConfig) {
    bindPubConfig(config)
}


/**
 * A null background or tint leaves the view's current value; only non-null values are written.
 */
private fun LayoutToolbarBinding.bindBasicConfig(config: ToolbarConfig) {
    // 背景
    config.b()?.let {
        root.setBackgroundColor(it)
    }
    // 统一着色
    config.c()?.let { tintColor ->
        titleTv.setTextColor(tintColor)
        leftTv.setTextColor(tintColor)
        rightTv.setTextColor(tintColor)
        leftIv.imageTintList = ColorStateList.valueOf(tintColor)
        rightIv.imageTintList = ColorStateList.valueOf(tintColor)
    }
    // 标题
    titleTv.text = config.l()
    // 左边按钮类型
    when (config.e()) {
        g_2.ICON -> {
            // A null icon keeps whatever image leftIv already shows.
            config.f()?.let {
                leftIv.setImageResource(it)
            }
            leftIv.setOnClickListener(config.h())
            leftTv.visibility = View.GONE
            leftIv.visibility = View.VISIBLE
        }

        g_2.TEXT -> {
            leftTv.text = config.g()
            leftTv.setOnClickListener(config.h())
            leftTv.visibility = View.VISIBLE
            leftIv.visibility = View.GONE
        }

        g_2.ICON_TEXT -> {
            config.f()?.let {
                leftIv.setImageResource(it)
            }
            leftTv.text = config.g()
            leftIv.setOnClickListener(config.h())
            leftTv.setOnClickListener(config.h())
            leftTv.visibility = View.VISIBLE
            leftIv.visibility = View.VISIBLE
        }

        g_2.NONE -> {
            leftIv.visibility = View.GONE
            leftTv.visibility = View.GONE
        }
    }
    // 右边按钮
    if (config.k() != null) {
        rightTv.text = config.k()
        rightTv.setOnClickListener(config.i())
        rightTv.visibility = View.VISIBLE
        // Set after the shared tint, so it overrides the tint on rightTv, but only when k() is
        // non-null.
        config.rightTextColor?.let {
            rightTv.setTextColor(it)
        }
    } else {
        rightTv.visibility = View.GONE
    }
    // A non-blank span replaces the k() text and forces rightTv visible; rightTv is hidden only
    // when the span is blank and k() is null.
    if (!config.rightTextSpan.isNullOrBlank()) {
        rightTv.visibility = View.VISIBLE
        rightTv.text = config.rightTextSpan
        rightTv.setOnClickListener(config.i())
    } else if (config.k() == null) {
        rightTv.visibility = View.GONE
    }
    // rightIv uses the same i() listener as rightTv, and both can be visible together.
    config.j()?.let {
        rightIv.setImageResource(it)
        rightIv.setOnClickListener(config.i())
        rightIv.visibility = View.VISIBLE
    } ?: run {
        rightIv.visibility = View.GONE
    }
}

private fun ToolbarCommentPublishBinding.bindPubConfig(config: ToolbarConfig) {
    // 背景
    config.b()?.let {
        root.setBackgroundColor(it)
    }
    // 统一着色
    config.c()?.let { tintColor ->
        title.setTextColor(tintColor)
        leftText.setTextColor(tintColor)
        rightText.setTextColor(tintColor)
        leftIcon.imageTintList = ColorStateList.valueOf(tintColor)
        rightIcon.imageTintList = ColorStateList.valueOf(tintColor)
    }
    // 标题
    title.text = config.l()
    // 左边按钮类型
    when (config.e()) {
        g_2.ICON -> {
            config.f()?.let {
                leftIcon.setImageResource(it)
            }
            leftIcon.setOnClickListener(config.h())
            leftText.visibility = View.GONE
            leftIcon.visibility = View.VISIBLE
        }

        g_2.TEXT -> {
            leftText.text = config.g()
            leftText.setOnClickListener(config.h())
            leftText.visibility = View.VISIBLE
            leftIcon.visibility = View.GONE
        }

        g_2.ICON_TEXT -> {
            config.f()?.let {
                leftIcon.setImageResource(it)
            }
            leftText.text = config.g()
            leftIcon.setOnClickListener(config.h())
            leftText.setOnClickListener(config.h())
            leftText.visibility = View.VISIBLE
            leftIcon.visibility = View.VISIBLE
        }

        g_2.NONE -> {
            leftIcon.visibility = View.GONE
            leftText.visibility = View.GONE
        }
    }
    // 不显示
    rightText.visibility = View.GONE
    rightIcon.visibility = View.GONE
    // 发布按钮
    if (config.k() != null) {
        btnPub.visible()
        btnPub.setOnClickListener(config.i())
    }
}

/**
 * Read only by bindBasicConfig; bindPubConfig ignores both properties.
 */
var ToolbarConfig.rightTextColor: Int? by l_2.a()

var ToolbarConfig.rightTextSpan: CharSequence? by l_2.a()
