/*
 * Marks the price filter label closed when the AI filter view collapses; its argument is ignored.
 */
package com.cyravan.suncarshop.ui.car.search

/**
 * 收起 AI 筛选视图回调
 */
internal class CloseDrawerCallback(
    private val activity: CarSearchActivity,
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        activity.binding.tvFilterPrice.isOpen = false
    }
}
