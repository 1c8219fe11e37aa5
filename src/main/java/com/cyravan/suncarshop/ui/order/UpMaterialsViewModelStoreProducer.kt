/*
 * Gives back the activity's ViewModelStore on every call, so ViewModels obtained through it live
 * with that activity.
 */
package com.cyravan.suncarshop.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class UpMaterialsViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
