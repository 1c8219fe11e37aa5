package com.cyravan.suncarshop.utils

import android.app.Activity
import com.cyravan.common.utils.showToast
import com.cyravan.suncarshop.bean.WxShareObj
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

/**
 * Hands shares to Umeng share: an image (Moments), a WeChat mini-program card (WeChat friends) or
 * a web page (Weibo, web pages). The result of each share is told in a toast. The activity passes
 * its onActivityResult to UMShareAPI so the result arrives.
 */
class ShareUtils private constructor() {

    private val listener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            showToast("分享成功")
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            showToast("分享失败")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            showToast("分享取消")
        }
    }

    fun shareImage(activity: Activity?, image: UMImage, platform: SHARE_MEDIA) {
        activity ?: return
        ShareAction(activity).setPlatform(platform).withMedia(image).setCallback(listener).share()
    }

    /** A mini-program card to a WeChat chat; its web page is what clients without mini programs open. */
    fun shareMiniProgram(activity: Activity?, obj: WxShareObj, thumb: UMImage) {
        activity ?: return
        val min = UMMin(obj.webpageUrl)
        min.setThumb(thumb)
        min.setTitle(obj.title)
        min.setDescription(obj.description)
        min.setPath(obj.path)
        min.setUserName(obj.userName)
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).setCallback(listener).share()
    }

    /** A web page to Weibo. */
    fun shareWeb(activity: Activity?, title: String?, description: String?, thumb: UMImage, url: String?) {
        activity ?: return
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription(description)
        web.setThumb(thumb)
        ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(listener).share()
    }

    companion object {
        private val shared = ShareUtils()

        @JvmStatic
        fun getInstance(): ShareUtils = shared
    }
}
