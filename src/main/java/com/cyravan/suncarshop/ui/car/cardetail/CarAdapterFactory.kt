/*
 * Produces a new CarDetailImageAdapter each time this function object is invoked.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDetailImageAdapter

object CarAdapterFactory : () -> CarDetailImageAdapter {
    override fun invoke() = CarDetailImageAdapter()
}
