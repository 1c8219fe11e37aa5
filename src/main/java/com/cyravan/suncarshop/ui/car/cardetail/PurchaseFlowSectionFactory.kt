/*
 * Builds a fresh PlanTitleAdapter on each call with a fixed title label and default CarDTitle
 * settings.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDTitle
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter

object PurchaseFlowSectionFactory : () -> PlanTitleAdapter {
    override fun invoke() = PlanTitleAdapter(CarDTitle("购车流程"))
}
