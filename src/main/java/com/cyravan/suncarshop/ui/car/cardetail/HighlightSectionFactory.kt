/*
 * Builds a new PlanTitleAdapter on each call with a fixed title label, leaving CarDTitle's other
 * parameters at their defaults.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDTitle
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter

object HighlightSectionFactory : () -> PlanTitleAdapter {
    override fun invoke() = PlanTitleAdapter(CarDTitle("车型亮点"))
}
