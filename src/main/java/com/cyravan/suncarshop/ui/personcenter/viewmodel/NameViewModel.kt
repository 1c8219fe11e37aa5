/*
 * Edits the customer's display name, following the same flow as the intro screen. The name is read
 * from the launch intent and saved with saveName. After a successful save, the user info is
 * refetched and userInfo is posted on either refetch result, which tells the observing screen the
 * save is done. A failed save shows a toast and leaves userInfo untouched.
 */
package com.cyravan.suncarshop.ui.personcenter.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.LoadingObserver
import app.net.IoSchedulerTransformer
import app.net.UnauthorizedCheckMapper
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.utils.UserUtils
import exception.ApiException

class NameViewModel : BaseViewModel() {
    companion object {
        const val NAME_EXTRA_KEY = "customer_name"
    }

    var name: String? = null
    var userInfo = MutableLiveData<UserInfo>()

    fun readIntentExtra(intent: Intent?) {
        // Without the extra, or with a null intent, name stays or becomes null.
        name = intent?.getStringExtra(NAME_EXTRA_KEY)
    }

    fun saveName() {
        // The name is sent under the wxName key, JSON encoded and then Base64 encoded.
        val body = mapOf("wxName" to name).toJsonBase64()

        ApiHolder.api.updateCustomer(body).compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .subscribe(object : LoadingObserver<NetworkBean>(null, false) {
                override fun onSuccess(t: NetworkBean) {
                    UserUtils.getInstance().fetchUserInfo(
                        false,
                        object : UserUtils.UserInfoCallback {
                            override fun onFailure() {
                                // The save went through; the screen closes with the user held now.
                                userInfo.postValue(UserUtils.getInstance().userInfo)
                            }

                            // A null info is still posted, so observers see a change even without
                            // user data.
                            override fun onSuccess(info: UserInfo?) {
                                userInfo.postValue(info)
                            }
                        })
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }
            })
    }
}
