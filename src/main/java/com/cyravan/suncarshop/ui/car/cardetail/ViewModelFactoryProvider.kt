/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * call rather than caching it.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
