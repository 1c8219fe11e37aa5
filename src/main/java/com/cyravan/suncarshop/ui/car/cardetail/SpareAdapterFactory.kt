/*
 * Produces a new CarDetailImageAdapter every time this function object is called.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarDetailImageAdapter

object SpareAdapterFactory : () -> CarDetailImageAdapter {
    override fun invoke() = CarDetailImageAdapter()
}
