/*
 * Opens the order confirmation screen for a car when it is run as a (UserInfo) -> Unit callback.
 * The constructor captures the car detail, name, plan, period and down-payment ratio. placeOrder
 * packs these into an OrderParam together with the currently selected SKU id. It then starts
 * ConfirmOrderActivity with that OrderParam under the ORDER_PARAM extra.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.suncarshop.bean.CarDetail
import com.cyravan.suncarshop.bean.OrderParam
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.ui.car.order.ConfirmOrderActivity

class PlaceOrderAction(private val detail: CarDetail, private val name: String?, private val activity: CarDetailActivity, private val planId: Long?, private val periodId: Long?, private val downPayRatio: Float?): (UserInfo) -> Unit {

    fun placeOrder(it: UserInfo) {
        // The SKU id is read from the activity's view model at call time, so it reflects the
        // selection when the callback fires, and it is null when nothing is selected.
        val param = OrderParam(detail.coverImg, detail.catalog,name, activity.detailViewModel.findSelectedSku()?.id,planId,periodId,downPayRatio)
            activity.startActivity(
                Intent(activity, ConfirmOrderActivity::class.java).putExtras(
                    bundleOf(
                        "ORDER_PARAM" to param
                    )
                )
            )
    }
    /**
     * This is the function-type entry point and only delegates to placeOrder.
     */
    override fun invoke(p1: UserInfo) {
        placeOrder(p1)
    }
}
