/*
 * Returns the activity's default ViewModel factory on each call, so a lazy ViewModel lookup reads
 * it only when needed.
 */
package com.cyravan.suncarshop.ui.car.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 默认工厂提供者
 */
class DefaultFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
