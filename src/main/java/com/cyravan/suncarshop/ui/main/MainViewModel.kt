/*
 * Requests a visitor id from the API and passes the response through a cache transformer for
 * DataId. The subscription is bound to the given lifecycle, and UserIdObserver handles the result.
 */
package com.cyravan.suncarshop.ui.main

import androidx.lifecycle.Lifecycle
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import rx.bindLifecycle
import com.cyravan.common.base.BaseViewModel
import com.cyravan.suncarshop.bean.DataId

class MainViewModel : BaseViewModel() {
    fun requestUserId(lifecycle: Lifecycle) {
        ApiHolder.api
            .generateVisitor()
            .compose(ClassCacheTransformer(DataId::class.java))
            .`as`(bindLifecycle(lifecycle))
            .subscribe(UserIdObserver())
    }
}
