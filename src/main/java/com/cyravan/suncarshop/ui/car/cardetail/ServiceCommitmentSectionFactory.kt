package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDetailTitle
import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanTitleAdapter

/**
 * Each call creates a new title adapter with this fixed section heading.
 */
object ServiceCommitmentSectionFactory : () -> PlanTitleAdapter {
    override fun invoke() = PlanTitleAdapter(CarDetailTitle("服务承诺"))
}
