/*
 * Works as a callback that writes the chosen SpecItem into the activity view model's selectedSpec.
 * A null item is written through unchanged.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import com.cyravan.suncarshop.bean.SpecItem

class SpecSelectionHandler(private val activity: CarDetailActivity): (SpecItem?) -> Unit {
    fun selectSpec(item: SpecItem?) {
        // 更新ViewModel中的选中Spec
       activity.detailViewModel.selectedSpec.value = item
    }
    /**
     * This is the function-type entry point and simply forwards to selectSpec.
     */
    override fun invoke(p1: SpecItem?){
        selectSpec(p1)
    }
}
