/*
 * Binds a ToolbarConfig onto two toolbar layouts, the plain toolbar in LayoutToolbarBinding and
 * the comment-publish toolbar in ToolbarCommentPublishBinding. The public apply functions only
 * forward to private bind functions. Those set background, shared tint, title and the left
 * navigation button the same way for both layouts, and differ only on the right side. The plain
 * toolbar drives rightTv and rightIv from rightText, rightTextSpan and rightIcon, while the
 * publish toolbar hides both and shows btnPub instead. The two extra config properties declared at
 * the bottom, rightTextColor and rightTextSpan, are read only by the plain toolbar binding.
 */
package com.cyravan.suncarshop.ui.customview.loading

import android.content.res.ColorStateList
import android.view.View
import app.databinding2.LayoutToolbarBinding
import app.databinding2.ToolbarCommentPublishBinding
import com.cyravan.common.utils.visible
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.toolbarExtras

/**
 * Builds a fresh config from title and navBtnType and lets block set more fields on it before
 * binding, so everything block sets is applied; with no block, only the title and nav type are
 * set.
 */
fun LayoutToolbarBinding.applyToolbar(
    title: String?,
    navBtnType: NavBtnType = NavBtnType.ICON,
    block: ((ToolbarConfig) -> Unit)? = null
) {
    val config = ToolbarConfig(title, navBtnType)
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
 * A null colour is skipped rather than cleared, so binding again with bgColor or tintColor null
 * keeps the colour applied earlier.
 */
private fun LayoutToolbarBinding.bindBasicConfig(config: ToolbarConfig) {
    // 背景
    config.bgColor?.let {
        root.setBackgroundColor(it)
    }
    // 统一着色
    config.tintColor?.let { tintColor ->
        titleTv.setTextColor(tintColor)
        leftTv.setTextColor(tintColor)
        rightTv.setTextColor(tintColor)
        leftIv.imageTintList = ColorStateList.valueOf(tintColor)
        rightIv.imageTintList = ColorStateList.valueOf(tintColor)
    }
    // 标题
    titleTv.text = config.title
    // 左边按钮类型
    when (config.navBtnType) {
        // Only ICON and ICON_TEXT load navIcon; a null navIcon leaves whatever image leftIv
        // already had.
        NavBtnType.ICON -> {
            config.navIcon?.let {
                leftIv.setImageResource(it)
            }
            leftIv.setOnClickListener(config.onNavClickListener)
            leftTv.visibility = View.GONE
            leftIv.visibility = View.VISIBLE
        }

        NavBtnType.TEXT -> {
            leftTv.text = config.navText
            leftTv.setOnClickListener(config.onNavClickListener)
            leftTv.visibility = View.VISIBLE
            leftIv.visibility = View.GONE
        }

        NavBtnType.ICON_TEXT -> {
            config.navIcon?.let {
                leftIv.setImageResource(it)
            }
            leftTv.text = config.navText
            leftIv.setOnClickListener(config.onNavClickListener)
            leftTv.setOnClickListener(config.onNavClickListener)
            leftTv.visibility = View.VISIBLE
            leftIv.visibility = View.VISIBLE
        }

        NavBtnType.NONE -> {
            leftIv.visibility = View.GONE
            leftTv.visibility = View.GONE
        }
    }
    // 右边按钮
    if (config.rightText != null) {
        // Example: rightText "Save" with no span shows "Save". rightText "Save" with span "Done"
        // ends up showing "Done", because the span block runs afterwards and overwrites the text.
        rightTv.text = config.rightText
        rightTv.setOnClickListener(config.onRightClickListener)
        rightTv.visibility = View.VISIBLE
        // Set after the shared tint, so it overrides the tint on rightTv, but only when rightText is
        // non-null.
        config.rightTextColor?.let {
            rightTv.setTextColor(it)
        }
    } else {
        rightTv.visibility = View.GONE
    }
    // A non-blank span replaces the rightText and forces rightTv visible; rightTv is hidden only
    // when the span is blank and rightText is null.
    if (!config.rightTextSpan.isNullOrBlank()) {
        rightTv.visibility = View.VISIBLE
        rightTv.text = config.rightTextSpan
        rightTv.setOnClickListener(config.onRightClickListener)
    } else if (config.rightText == null) {
        rightTv.visibility = View.GONE
    }
    // rightIv uses the same onRightClickListener as rightTv, and both can be visible together.
    config.rightIcon?.let {
        rightIv.setImageResource(it)
        rightIv.setOnClickListener(config.onRightClickListener)
        rightIv.visibility = View.VISIBLE
    } ?: run {
        rightIv.visibility = View.GONE
    }
}

/**
 * Shares the background, tint, title and navigation logic of bindBasicConfig, but ignores
 * rightTextColor, rightTextSpan and rightIcon.
 */
private fun ToolbarCommentPublishBinding.bindPubConfig(config: ToolbarConfig) {
    // 背景
    config.bgColor?.let {
        root.setBackgroundColor(it)
    }
    // 统一着色
    config.tintColor?.let { tintColor ->
        title.setTextColor(tintColor)
        leftText.setTextColor(tintColor)
        rightText.setTextColor(tintColor)
        leftIcon.imageTintList = ColorStateList.valueOf(tintColor)
        rightIcon.imageTintList = ColorStateList.valueOf(tintColor)
    }
    // 标题
    title.text = config.title
    // 左边按钮类型
    when (config.navBtnType) {
        NavBtnType.ICON -> {
            config.navIcon?.let {
                leftIcon.setImageResource(it)
            }
            leftIcon.setOnClickListener(config.onNavClickListener)
            leftText.visibility = View.GONE
            leftIcon.visibility = View.VISIBLE
        }

        NavBtnType.TEXT -> {
            leftText.text = config.navText
            leftText.setOnClickListener(config.onNavClickListener)
            leftText.visibility = View.VISIBLE
            leftIcon.visibility = View.GONE
        }

        NavBtnType.ICON_TEXT -> {
            config.navIcon?.let {
                leftIcon.setImageResource(it)
            }
            leftText.text = config.navText
            leftIcon.setOnClickListener(config.onNavClickListener)
            leftText.setOnClickListener(config.onNavClickListener)
            leftText.visibility = View.VISIBLE
            leftIcon.visibility = View.VISIBLE
        }

        NavBtnType.NONE -> {
            leftIcon.visibility = View.GONE
            leftText.visibility = View.GONE
        }
    }
    // 不显示
    rightText.visibility = View.GONE
    rightIcon.visibility = View.GONE
    // 发布按钮
    if (config.rightText != null) {
        // rightText acts only as a switch here and its text is not written anywhere. When it is
        // null, btnPub is left as it was, not hidden.
        btnPub.visible()
        btnPub.setOnClickListener(config.onRightClickListener)
    }
}

/**
 * Extra per-config properties held through the library's toolbarExtras delegate; bindBasicConfig
 * reads both and bindPubConfig reads neither.
 */
var ToolbarConfig.rightTextColor: Int? by toolbarExtras()

var ToolbarConfig.rightTextSpan: CharSequence? by toolbarExtras()
