package com.cyravan.suncarshop.ui.order.pop

import android.view.View

/**
 * A tap on a row of an order popup; the view's id tells which row.
 */
interface OrderPopupClickListener {
    fun onViewClick(view: View?)
}
