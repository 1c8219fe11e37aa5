/*
 * Hands out a fresh PlanInstallAdapter on every call instead of reusing one.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.ui.car.cardetail.adapter.PlanInstallAdapter

object FooterAdapterFactory : () -> PlanInstallAdapter {
    override fun invoke() = PlanInstallAdapter()
}
