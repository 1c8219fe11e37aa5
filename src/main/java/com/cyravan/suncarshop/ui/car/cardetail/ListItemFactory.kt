/*
 * Returns a newly built CarConfigAdapter each time it is invoked.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.CarConfigAdapter

object ListItemFactory : () -> CarConfigAdapter {
    override fun invoke() = CarConfigAdapter()
}
