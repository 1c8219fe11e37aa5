/*
 * Wraps a component activity as a no-argument function that returns the activity's default
 * ViewModel factory on each call.
 */
package com.cyravan.suncarshop.ui.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactorySupplier(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
