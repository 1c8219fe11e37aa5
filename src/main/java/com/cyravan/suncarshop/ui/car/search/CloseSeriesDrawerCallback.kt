/*
 * Sets the series filter label back to closed; the value passed in is never read.
 */
package com.cyravan.suncarshop.ui.car.search

/**
 * 收起车系筛选视图回调
 */
internal class CloseSeriesDrawerCallback(
    private val activity: CarSearchActivity,
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        activity.binding.tvFilterSeries.isOpen = false
    }
}
