/*
 * Ties login state to the stored agent binding. userInfo and isLogin read the UserUtils singleton
 * on every access. refreshUserInfo takes given user data or fetches it, and both routes end in
 * syncAgentState, which pushes the user's agent into CityShopStore. uploadBindStatus sends a new
 * bind status, and BindStatusObserver shows a progress dialog, then refetches the user so the
 * agent state follows the server.
 */
package com.cyravan.suncarshop.utils

import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.blankj.utilcode.util.ActivityUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.App
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.UserInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object UserManager {

    val userInfo: UserInfo
        get() = UserUtils.getInstance().userInfo

    val isLogin: Boolean get() = UserUtils.getInstance().isLoggedIn

    /**
     * Inline, so the callback may return from the calling function; when not logged in it opens
     * login and the callback is not run.
     */
    inline fun whenLogin(callback: (UserInfo) -> Unit) {
        if (isLogin) {
            callback(userInfo)
        } else {
            App.toLogin()
        }
    }

    fun updateAgent(userInfo: UserInfo?) {
        syncAgentState(userInfo)
    }

    fun refreshUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            syncAgentState(userInfo)
        } else {
            // On failure null is passed on, which keeps any agent CityShopStore already holds.
            UserUtils.getInstance().fetchUserInfo(false, object : UserUtils.UserInfoCallback {
                override fun onSuccess(info: UserInfo?) {
                    syncAgentState(info)
                }

                override fun onFailure() {
                    syncAgentState(null)
                }
            })
        }
    }

    private fun syncAgentState(userInfo: UserInfo?) {
        // A bound agent replaces the stored one; without a binding the stored agent is left as is,
        // and setAgentInfo(null) runs only when nothing is held.
        if (hasAgentBinding(userInfo?.agent)) {
            CityShopStore.setAgentInfo(userInfo?.agent)
        } else {
            if (CityShopStore.getAgentHolder().value == null) {
                CityShopStore.setAgentInfo(null)
            }
        }
    }

    private fun clearAgentIfMissingBinding(userInfo: UserInfo?) {
        if (!hasAgentBinding(userInfo?.agent)) {
            CityShopStore.setAgentInfo(null)
        }
    }

    fun hasAgentBinding(agentInfo: AgentInfo?): Boolean {
        // True only for a non-null, nonzero id: a null agent or id 0 gives false, id 42 gives
        // true.
        return agentInfo?.id != null && agentInfo.id != 0L
    }

    fun uploadBindStatus(bindStatus: Int?) {
        // bindStatus may be null and goes into the map as is before toJsonBase64 encodes it for
        // changeBindStatus.
        val params = mapOf(
            "bindStatus" to bindStatus
        )
        val paramsBase64 = params.toJsonBase64()
        ApiHolder.api.changeBindStatus(paramsBase64)
            .compose(ClassCacheTransformer(Unit::class.java))
            .subscribe(BindStatusObserver())
    }

    class BindStatusObserver : Observer<UserNetWorkBean<Unit>> {
        var disposable: Disposable? = null
        override fun onComplete() {
            disposable?.dispose()
            AppProgressDialog.getInstance().dismiss()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
            AppProgressDialog.getInstance()
                .showDialogWithoutMessage(ActivityUtils.getTopActivity())
        }

        override fun onNext(t: UserNetWorkBean<Unit>) {
            // Ignores the response body; passing null makes refreshUserInfo refetch the user
            // through fetchUserInfo.
            refreshUserInfo(null)
        }

        /**
         * Refetches even on failure so the local agent state matches whatever the server now
         * holds, then releases the subscription and closes the dialog as onComplete does.
         */
        override fun onError(e: Throwable) {
            // 托底刷新
            refreshUserInfo(null)
            disposable?.dispose()
            AppProgressDialog.getInstance().dismiss()
        }
    }
}
