/*
 * Creates a new PlanSaleAdapter each time this function object is invoked.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanSaleAdapter

object GridAdapterFactory : () -> PlanSaleAdapter {
    override fun invoke() = PlanSaleAdapter()
}
