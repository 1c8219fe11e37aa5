/*
 * Drives two account calls, account clearing and logout, and hands each result to the UI through
 * its own MutableLiveData. Each request runs the API observable through IoSchedulerTransformer,
 * UnauthorizedCheckMapper and an ObjectDecryptMapper for the target bean, and then a
 * LoadingObserver subscribes to it. On success a bean is always posted, but isSendSucceed is set
 * true only when the code is "200" and userData is present. On onFailure only a toast is shown and
 * nothing is posted, so observers of the LiveData fields receive no value.
 */
package com.cyravan.suncarshop.ui.setting

import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.LoadingObserver
import app.net.IoSchedulerTransformer
import app.net.ObjectDecryptMapper
import app.net.UnauthorizedCheckMapper
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.AccountClearInfo
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.dylanc.longan.logI
import exception.ApiException

class AccountClearViewModel : BaseViewModel() {
    /**
     * Posted by requestLogout, not by the account-clear call.
     */
    var loginCodeData = MutableLiveData<LoginCodeInfo>()
    var accountClearData = MutableLiveData<AccountClearInfo>()
    fun requestAccountClear(){
        ApiHolder.api.accountClear()
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(ObjectDecryptMapper(AccountClearInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<AccountClearInfo>>(null) {
                override fun onSuccess(t: UserNetWorkBean<AccountClearInfo>) {
                    // The code is compared as the string "200". A 200 reply with null userData
                    // still posts AccountClearInfo(t.msg, false), so observers must read
                    // isSendSucceed rather than treat any post as success.
                    val result = if (t.code == "200") {
                        t.userData?.apply {
                            isSendSucceed = true
                        }?.also {
                            logI("requestAccountClear info = ${it.toJson()}")
                        }?: AccountClearInfo(t.msg,false).also {
                            logI("requestAccountClear msg = ${t.msg}")
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                        AccountClearInfo(t.msg,false)
                    }
                    accountClearData.postValue(result)
                }

                override fun onFailure(exception: ApiException) {
                    showToast(exception.message)
                }

            })
    }
    /**
     * 退出登录
     */
    fun requestLogout(){
        ApiHolder.api.logout()
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(ObjectDecryptMapper(LoginCodeInfo::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<LoginCodeInfo>>(null) {
                override fun onSuccess(t: UserNetWorkBean<LoginCodeInfo>) {
                    // Same rule as requestAccountClear, except that LoginCodeInfo carries no
                    // message, so a failing reply posts LoginCodeInfo(false) and the text reaches
                    // the user only through the toast.
                    val result = if (t.code == "200") {
                        t.userData?.apply {
                            isSendSucceed = true
                        }?.also {
                            logI("requestLogout info = ${it.toJson()}")
                        }?: LoginCodeInfo(false).also {
                            logI("requestLogout msg = ${t.msg}")
                        }
                    } else {
                        ToastUtils.showShort(t.msg)
                        LoginCodeInfo(false)
                    }

                    loginCodeData.postValue(result)
                }

                override fun onFailure(exception: ApiException) {
                    showToast(exception.message)
                }

            })
    }
}
