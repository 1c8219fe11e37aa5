package com.cyravan.suncarshop.ui.main

import androidx.lifecycle.Lifecycle
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import app.net.LifecycleScopeProvider
import com.cyravan.common.base.BaseViewModel
import com.cyravan.suncarshop.bean.DataId

class MainViewModel : BaseViewModel() {
    fun requestUserId(lifecycle: Lifecycle) {
        // Bound to the caller's lifecycle; UserIdObserver handles the response and stores the user
        // id.
        ApiHolder.getApi()
            .fetchUserId()
            .compose(ClassCacheTransformer(DataId::class.java))
            .r(LifecycleScopeProvider.from(lifecycle))
            .subscribe(UserIdObserver())
    }
}
