/*
 * A full-screen popup with a transparent background shows the two payment rows. A row tap
 * dismisses it first, then passes the tapped view to the listener, which tells the rows apart by
 * id. Taps anywhere else only dismiss it, and the order id is just stored for whoever handles the
 * click.
 */
package com.cyravan.suncarshop.ui.order.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.suncars.suncar.R

/**
 * 支付方式弹框：微信(wx_pay_ll) 或 支付宝(alipay_ll)，点击后把所选行交给 listener，并关闭弹框。
 */
class OrderPayPopup(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.popup_order_pay, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    true
) {
    private var listener: OrderPopupClickListener? = null
    private var orderId: String? = null

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val onRow = View.OnClickListener { v ->
            dismiss()
            listener?.onViewClick(v)
        }
        contentView?.findViewById<View>(R.id.wx_pay_ll)?.setOnClickListener(onRow)
        contentView?.findViewById<View>(R.id.alipay_ll)?.setOnClickListener(onRow)
        contentView?.setOnClickListener { dismiss() }
    }

    fun setClickListener(listener: OrderPopupClickListener?) {
        this.listener = listener
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    fun getOrderId(): String? = orderId
}
