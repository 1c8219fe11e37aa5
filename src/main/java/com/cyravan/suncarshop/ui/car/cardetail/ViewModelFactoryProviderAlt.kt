/*
 * Returns the activity's default ViewModelProvider.Factory whenever it is invoked, fetching it
 * fresh from the activity every time.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProviderAlt(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
