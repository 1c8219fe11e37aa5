/*
 * Creates a new PurchasePlanTabAdapter each time this singleton function is called.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.PurchasePlanTabAdapter

object ExtraListAdapterFactory : () -> PurchasePlanTabAdapter {
    override fun invoke() = PurchasePlanTabAdapter()
}
