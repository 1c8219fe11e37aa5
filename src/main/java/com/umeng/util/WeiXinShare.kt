package com.umeng.util

import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's one WeChat OpenSDK handle (registered under the app's WeChat id) and the scene its
 * WeChat requests go to: 0 a chat, 1 Moments, 2 favourites.
 */
class WeiXinShare private constructor() {

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, false).apply {
        registerApp(APP_ID)
    }

    private var targetScene = SendMessageToWX.Req.WXSceneSession

    fun setTargetScene(scene: Int) {
        targetScene = scene
    }

    fun getWxAPI(): IWXAPI = wxApi

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"

        private val shared by lazy { WeiXinShare() }

        @JvmStatic
        fun getInstance(): WeiXinShare = shared
    }
}
