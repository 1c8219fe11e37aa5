/*
 * Stores the visitor id from a successful response in AppSettings.userId. On failure nothing is
 * written, so any earlier value stays.
 */
package com.cyravan.suncarshop.ui.main

import app.api.ActivityObserver
import exception.ApiException
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.utils.AppSettings
import java.util.UUID

class UserIdObserver : ActivityObserver<UserNetWorkBean<DataId>>(
    null,
    false,
    false,
    true
) {
    override fun onSuccess(t: UserNetWorkBean<DataId>) {
        // Fall back to a random id when the server returns none
        val userId = t.userData?.id ?: UUID.randomUUID().toString()
        AppSettings.userId = userId
    }

    override fun onFailure(e: ApiException) {
    }
}
