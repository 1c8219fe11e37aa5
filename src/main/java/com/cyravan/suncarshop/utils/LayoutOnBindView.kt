/*
 * Lets DialogX dialogs bind a layout by resource id, adding an overridable onShow hook.
 */
package com.cyravan.suncarshop.utils

import com.kongzue.dialogx.interfaces.OnBindView

/**
 *
 *
 * @Description: 布局显示绑定
 *
 */
abstract class LayoutOnBindView<D> : OnBindView<D> {
    constructor(layoutResId: Int): super(layoutResId)

    open fun onShow(){}
}
