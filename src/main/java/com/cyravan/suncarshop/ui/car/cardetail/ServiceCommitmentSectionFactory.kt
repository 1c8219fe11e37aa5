/*
 * Creates a new PlanTitleAdapter per call, titled with a fixed label and other CarDTitle
 * parameters left at defaults.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDTitle
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter

object ServiceCommitmentSectionFactory : () -> PlanTitleAdapter {
    override fun invoke() = PlanTitleAdapter(CarDTitle("服务承诺"))
}
