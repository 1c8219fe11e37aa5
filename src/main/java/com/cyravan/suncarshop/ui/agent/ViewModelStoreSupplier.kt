/*
 * Wraps a component activity as a no-argument function that returns the activity's ViewModel store
 * on each call.
 */
package com.cyravan.suncarshop.ui.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplier(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
