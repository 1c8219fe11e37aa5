/*
 * Applies a chosen car series: stores it on the search view model, shows its name on the series
 * label, and refreshes the results page.
 */
package com.cyravan.suncarshop.ui.car.search

import com.cyravan.suncarshop.bean.Series

/**
 * 车系选择回调
 */
internal class SeriesCallback(
    private val activity: CarSearchActivity,
) : (Series?) -> Unit {
    override fun invoke(series: Series?) {
        activity.viewModel.series = series
        // A null series shows the "不限" placeholder.
        activity.binding.tvFilterSeries.text = series?.seriesName ?: "不限"
        activity.binding.page.refresh()
    }
}
