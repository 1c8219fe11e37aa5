/*
 * Applies an AI filter choice: stores it on the search view model, shows its text on the price
 * label, and refreshes the page.
 */
package com.cyravan.suncarshop.ui.car.search

import com.cyravan.suncarshop.bean.AIFilterModel

/**
 * AI 筛选回调
 */
internal class AiFilterCallback(
    private val activity: CarSearchActivity,
) : (AIFilterModel?) -> Unit {
    override fun invoke(model: AIFilterModel?) {
        activity.viewModel.priceLevel = model
        activity.binding.tvFilterPrice.text = "${model?.con}"
        activity.binding.page.refresh()
    }
}
