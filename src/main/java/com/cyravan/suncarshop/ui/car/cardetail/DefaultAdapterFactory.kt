/*
 * Returns a new CarDetailImageAdapter on every invocation, so no instance is shared.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDetailImageAdapter

object DefaultAdapterFactory : () -> CarDetailImageAdapter {
    override fun invoke() = CarDetailImageAdapter()
}
