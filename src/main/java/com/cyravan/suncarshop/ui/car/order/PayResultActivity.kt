/*
 * Shows the payment result screen and offers two ways onward: a clickable "my orders" link inside
 * the description text and a call button. onCreate sets a blank toolbar title, builds the spanned
 * description and wires the dial action.
 */
package com.cyravan.suncarshop.ui.car.order

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import app.databinding2.PayResultBinding
import com.blankj.utilcode.util.PhoneUtils
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.enableLinkClicks
import com.cyravan.common.utils.onThrottleClick
import com.cyravan.suncarshop.ui.order.MyOrderListActivity
import com.cyravan.suncarshop.utils.CityShopStore
import com.dylanc.longan.appendClickable
import com.dylanc.longan.getCompatColor
import com.suncars.suncar.R

class PayResultActivity : BaseBindingActivity<PayResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adjustToolbarText()

        adjustMyOrderDescText()

        // Click throttling keeps rapid taps from starting repeated dials.
        binding.tvCallServer.onThrottleClick {
            val agentPhone = CityShopStore.getAgentHolder().value?.agentPhone
            // Uses the current agent's phone when it is non-blank, and otherwise falls back to the
            // phone_complain string resource.
            val targetPhone = agentPhone?.takeIf { it.isNotBlank() }
                ?: getString(R.string.phone_complain)
            PhoneUtils.dial(targetPhone)
        }

    }

    private fun adjustMyOrderDescText() {
        // Link clicks must be enabled, or the clickable span below would not respond.
        binding.tvDes.enableLinkClicks()
        binding.tvDes.text = buildSpannedString {
            append("请前往")
            appendClickable(
                "我的订单",
                this@PayResultActivity.getCompatColor(R.color.color_common),
                false
            ) {
                // Opens the order list with an empty extras bundle. finish() closes this screen,
                // so pressing back there does not return to the payment result.
                val intent = Intent(this@PayResultActivity, MyOrderListActivity::class.java)
                    .putExtras(bundleOf())
                this@PayResultActivity.startActivity(intent)
                finish()
            }
            append("查询，如您对订单有任何疑问，可电话咨询您的销售顾问")
        }
    }

    private fun adjustToolbarText() {
        // Passing a single space leaves the toolbar with no visible title text.
        setToolbar(" ")
    }

}
