/*
 * Builds a fresh PlanTitleAdapter on each call, using a fixed title label with showRight turned
 * on.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDTitle
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter

object ConfigSectionFactory : () -> PlanTitleAdapter {
    override fun invoke() = PlanTitleAdapter(CarDTitle("车辆配置", showRight = true))
}
