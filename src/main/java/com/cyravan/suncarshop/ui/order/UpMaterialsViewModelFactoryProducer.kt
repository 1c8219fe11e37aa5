/*
 * Returns the activity's default ViewModelProvider.Factory on every call, as a producer for () ->
 * ViewModelProvider.Factory parameters.
 */
package com.cyravan.suncarshop.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UpMaterialsViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
