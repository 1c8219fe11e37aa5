/*
 * Drives a two-step phone login. Each request Base64-encodes the caller's parameter string, sends
 * it through RequestHelper, and passes this view model as the ApiCallback that receives the reply.
 * onResult treats code 0 as the SMS-code reply and code 1 as the login reply, and checks the
 * server code before parsing the data JSON. Observers see results only through the two LiveData
 * fields, which are set with postValue so a reply can arrive on any thread. onFinish and onError
 * dismiss the shared progress dialog, and failures are shown as toasts.
 */
package login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiHolder
import app.api.RequestHelper
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.bean.LoginInfoBean
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import callback.ApiCallback
import app.net.BaseAccount

class LoginViewModel : ViewModel(), ApiCallback {
    /**
     * Posted for every code-0 NetworkBean reply: the parsed info with isSendSucceed set to true on
     * success, or LoginCodeInfo(false) on any failure.
     */
    var loginCodeInfo = MutableLiveData<LoginCodeInfo>()
    /**
     * Posted only when a code-1 reply has server code "200" and its data parses. A failed login
     * posts nothing here, so observers get no failure event.
     */
    var loginInfo = MutableLiveData<LoginInfoBean>()

    /**
     * 发送登录验证码
     */
    fun sendLoginCode(param: String) {
        // The parameter is sent Base64-encoded as UTF-8, and the reply comes back through
        // onResult.
        RequestHelper.request(
            ApiHolder.api.sendSmsCode(Base64Utils.encodeUtf8(param)),
            this
        )
    }

    /**
     * 登录
     */
    fun login(param: String) {
        // Uses requestLogin rather than request. Its reply is handled under code 1 in onResult.
        RequestHelper.requestLogin(
            ApiHolder.api.loginByPhone(Base64Utils.encodeUtf8(param)),
            this
        )
    }

    /**
     * Any obj that is not a NetworkBean is ignored, and so is any code other than 0 or 1. The flag
     * argument is not read.
     */
    override fun onResult(obj: Any?, code: Int, flag: Boolean) {
        if (obj is NetworkBean) {
            // All later checks use the bean returned by toUserBean, with its code, msg and data,
            // and not the raw obj.
            val networkBean: NetworkBean = BaseAccount.toUserBean<Any>(obj)
            val data = networkBean.data
            // Log tag comes from the first stack frame the logger does not skip
            val dataTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
            log(LogLevel.DEBUG, dataTag ?: "", "GET_LOGIN_CODE data = $data", null)
            when (code) {
                0 -> {
                    var codeInfo: LoginCodeInfo? = null
                    // Success is the server code compared as the string "200", so a numeric or
                    // differently formatted code counts as failure.
                    if ("200" == networkBean.code) {
                        try {
                            // A parse exception is swallowed and leaves codeInfo null, which sends
                            // control to the failure branch below.
                            codeInfo = JsonUtils.fromJson(data, LoginCodeInfo::class.java)
                        } catch (e: Exception) {
                        }
                        if (codeInfo != null) {
                            codeInfo.isSendSucceed = true
                            val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                            log(LogLevel.DEBUG, tag ?: "", "GET_LOGIN_CODE info = " + codeInfo.toJson(), null)
                        } else {
                            // This covers a "200" reply whose data is missing or unparseable. Only
                            // a log line is written here, with no toast, unlike the non-200
                            // branch.
                            codeInfo = LoginCodeInfo(false)
                            val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                            log(LogLevel.DEBUG, tag ?: "", "GET_LOGIN_CODE msg = " + networkBean.msg, null)
                        }
                    } else {
                        codeInfo = LoginCodeInfo(false)
                        ToastUtils.showShort(networkBean.msg)
                    }
                    // Reached on every code-0 path, so each code reply produces exactly one posted
                    // value.
                    loginCodeInfo.postValue(codeInfo)
                }
                1 -> {
                    if ("200" == networkBean.code) {
                        var loginInfoData: LoginInfoBean? = null
                        try {
                            loginInfoData = JsonUtils.fromJson<LoginInfoBean>(
                                data,
                                LoginInfoBean::class.java
                            )
                        } catch (e: Exception) {
                        }
                        if (loginInfoData != null) {
                            // The value is posted before logging, so observers get it even if
                            // toJson fails.
                            loginInfo.postValue(loginInfoData)
                            val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                            log(LogLevel.DEBUG, tag ?: "", "LOGIN info = " + loginInfoData.toJson(), null)
                        } else {
                            val tag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                            log(LogLevel.DEBUG, tag ?: "", "LOGIN msg = " + networkBean.msg, null)
                        }
                    } else {
                        // On a non-200 login the server message is shown and loginInfo keeps its
                        // previous value.
                        ToastUtils.showShort(networkBean.msg)
                    }
                }
            }
        }
    }

    /**
     * Both onFinish and onError dismiss the dialog, so it closes whichever way the request ends.
     */
    override fun onFinish(code: Int, flag: Boolean) {
        AppProgressDialog.getInstance().dismiss()
    }

    /**
     * Nothing happens at start. The dialog dismissed elsewhere is not shown here.
     */
    override fun onStart(code: Int, flag: Boolean) {
    }

    override fun onError(throwable: Throwable?, code: Int, flag: Boolean) {
        AppProgressDialog.getInstance().dismiss()
        // A null throwable gives no toast, and loginCodeInfo and loginInfo are not updated on
        // error.
        if (throwable != null) ToastUtils.showShort(throwable.message)
    }
}
