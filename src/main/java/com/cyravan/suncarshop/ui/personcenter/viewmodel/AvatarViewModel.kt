/*
 * Handles the avatar flow for the person center: an image file is uploaded through CosUploader,
 * and a chosen avatar value is saved to the customer record. A successful save refetches the user
 * info and, once that succeeds, broadcasts a customer_info_is_update event on the default
 * EventBus. A failed save only shows the error as a toast.
 */
package com.cyravan.suncarshop.ui.personcenter.viewmodel

import app.api.ApiHolder
import app.api.LoadingObserver
import app.net.IoSchedulerTransformer
import app.net.UnauthorizedCheckMapper
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.CosUploader
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.UserInfo
import com.cyravan.suncarshop.utils.UserUtils
import exception.ApiException
import org.greenrobot.eventbus.EventBus
import com.cyravan.common.bean.MsgEvent

class AvatarViewModel : BaseViewModel() {

    fun uploadHeadImage(
        path: String,
        type: Int,
        callback: ((String?, String?) -> Unit)?
    ) {
        // Uploads under the agent/headImg prefix and hands the uploader's two nullable strings to
        // callback, which may itself be null.
        CosUploader.uploadFile(path, "agent/headImg", callback)
    }

    fun uploadAvatar(avatar: String) {
        // The body holds the single avatar field, JSON encoded and then Base64 encoded.
        val json = mapOf("avatar" to avatar).toJsonBase64()
        ApiHolder.api.updateCustomer(json).compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .subscribe(AvatarUploadCallback())
    }

    private class AvatarUploadCallback : LoadingObserver<NetworkBean>(null, false) {
        override fun onSuccess(bean: NetworkBean) {
            UserUtils.getInstance()
                .fetchUserInfo(false, UserInfoUpdateCallback())
        }

        override fun onFailure(e: ApiException) {
            showToast(e.message)
        }

        private class UserInfoUpdateCallback : UserUtils.UserInfoCallback {
            override fun onSuccess(userInfo: UserInfo?) {
                EventBus.getDefault().post(MsgEvent("customer_info_is_update"))
            }

            /**
             * A failed refetch posts no event, so listeners keep the user info they already had.
             */
            override fun onFailure() {
            }
        }
    }
}
