/*
 * Returns the activity's ViewModelStore each time it is invoked, looked up at call time.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
