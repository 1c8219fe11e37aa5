/*
 * Returns the activity's ViewModelStore on each call, so lazy ViewModel creation reads it only
 * when it is needed.
 */
package com.cyravan.suncarshop.ui.car.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 提供者
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
