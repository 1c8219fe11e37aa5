/*
 * Fetches the message list and marks single messages as read, handing each result to screens
 * through LiveData. loadMessages Base64-encodes its argument, runs the response through the mapper
 * chain and always posts a list to msgList, empty when the call fails or the code is not "200".
 * markRead sends the message id as Base64 JSON, ties the call to the caller's lifecycle and posts
 * a LoginCodeInfo to codeInfo whenever a response arrives. A failed markRead posts nothing, so
 * observers keep the previous value.
 */
package com.cyravan.suncarshop.ui.message.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiHolder
import app.api.LoadingObserver
import com.blankj.utilcode.util.ToastUtils
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.Base64Utils
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.LoginCodeInfo
import com.cyravan.suncarshop.bean.MsgItemInfo
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.google.gson.reflect.TypeToken
import exception.ApiException
import app.net.ArrayDecryptMapper
import app.net.ClassLifecycleCacheTransformer
import app.net.IoSchedulerTransformer
import app.net.UnauthorizedCheckMapper

class MsgViewModel:ViewModel() {

    /**
     * Only loadMessages posts here, once per call, on both success and failure.
     */
    var msgList: MutableLiveData<List<MsgItemInfo?>?> = MutableLiveData()
    /**
     * Written only from markRead's success callback; outside code sees it through the read-only
     * codeInfo.
     */
    private val mutableCodeInfo = MutableLiveData<LoginCodeInfo>()
    val codeInfo: LiveData<LoginCodeInfo> = mutableCodeInfo
    var requested = false
    var keyword = ""

    fun loadMessages(param: String) {
        // A new list is made for each call, so results never pile up across calls. It stays empty
        // unless the code is "200" with non-null data.
        val localList = ArrayList<MsgItemInfo?>()
        ApiHolder.api.getMsgList(Base64Utils.encodeUtf8(param))
            .compose(IoSchedulerTransformer())
            .map(UnauthorizedCheckMapper())
            .map(ArrayDecryptMapper<List<MsgItemInfo?>?>(object : TypeToken<List<MsgItemInfo>>() {}.type))
            .subscribe(object :
                LoadingObserver<UserNetWorkBean<List<MsgItemInfo?>?>>(null, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    msgList.postValue(localList)
                }

                override fun onSuccess(t: UserNetWorkBean<List<MsgItemInfo?>?>) {
                    // Putting the literal first keeps the check false for a null code, so a null
                    // code goes to the toast branch.
                    if ("200" == t.code) {
                        t.userData?.let {
                            localList.addAll(it)
                        }?: run {
                            // Debug log tagged with the caller found on the stack
                            val message = "orderInfoData msg = ${t.msg}"
                            val level = LogLevel.DEBUG
                            // If no frame passes the isIgnorable filter, the tag is an empty
                            // string.
                            val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.let { it.simpleClassName }.orEmpty()
                            log(level, tag, message, null)
                        }

                    } else {
                        ToastUtils.showShort(t.msg)
                    }
                    // postValue can be called from any thread. If two posts land before the main
                    // thread runs, only the later one reaches observers.
                    msgList.postValue(localList)
                }
            })
    }

    fun markRead(lifecycleOwner: LifecycleOwner, msgId: String) {
        val params = mapOf("msgId" to msgId)
        // The single msgId entry is turned into JSON and then Base64 by toJsonBase64.
        ApiHolder.api.markMsgRead(params.toJsonBase64())
            .`as`(ClassLifecycleCacheTransformer(lifecycleOwner.lifecycle,LoginCodeInfo::class.java))
            .subscribe(object :
                LoadingObserver<UserNetWorkBean<LoginCodeInfo>>(null, false) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                }

                override fun onSuccess(t: UserNetWorkBean<LoginCodeInfo>) {
                    // Declared without a value. Each branch below assigns it exactly once, so it
                    // is always set before the post at the end.
                    val info: LoginCodeInfo
                    if ("200" == t.code) {
                        t.userData.let {
                            if(it != null){
                                info = it
                                // Marks the object returned by the server itself, rather than a
                                // copy, as sent.
                                info.isSendSucceed = true
                                // Debug log tagged with the caller found on the stack
                                val message = "requestMsgReadInfoData info = ${info.toJson()}"
                                val level = LogLevel.DEBUG
                                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.let { it.simpleClassName }.orEmpty()
                                log(level, tag, message, null)
                            }else{
                                // Uses the same fallback object as the non-200 branch.
                                info = LoginCodeInfo(false)
                                // Debug log tagged with the caller found on the stack
                                val message = "requestMsgReadInfoData msg = ${t.msg}"
                                val level = LogLevel.DEBUG
                                val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.let { it.simpleClassName }.orEmpty()
                                log(level, tag, message, null)
                            }
                        }
                    } else {
                        info = LoginCodeInfo(false)
                        ToastUtils.showShort(t.msg)
                    }
                    mutableCodeInfo.postValue(info)
                }
            })
    }
}
