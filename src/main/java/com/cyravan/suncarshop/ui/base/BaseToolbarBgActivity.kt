/*
 * Keeps the status bar and toolbar on one background colour taken from getToolbarBgColor, which is
 * white unless a subclass overrides it. initWindow paints the status bar, and setToolbarWithBg
 * gives the toolbar the same colour.
 */
package com.cyravan.suncarshop.ui.base

import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.cyravan.common.base.BaseBindingActivity
import com.dylanc.loadingstateview.ToolbarConfig

/**
 * base config for show background color
 */
open class BaseToolbarBgActivity<VB : androidx.viewbinding.ViewBinding> : BaseBindingActivity<VB>() {
    open fun getToolbarBgColor() = Color.WHITE
    override fun initWindow() {
        BarUtils.setStatusBarColor(
            this,
            getToolbarBgColor(),
            true
        )
    }

    fun setToolbarWithBg(
        title: String,
        d: (ToolbarConfig.() -> Unit)? = null
    ) {
        setToolbar(title) {
            bgColor = getToolbarBgColor()
            // The caller's block runs after bgColor is set, so it can replace that colour.
            d?.invoke(this)
        }
    }
}
