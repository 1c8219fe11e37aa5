/*
 * Provides the activity's ViewModelStore on every call, reading it from the activity instead of
 * storing it.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
