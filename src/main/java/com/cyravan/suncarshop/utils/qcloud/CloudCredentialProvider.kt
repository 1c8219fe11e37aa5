/*
 * Supplies temporary Tencent Cloud session credentials by reusing the set cached in AppSettings
 * while it has more than a minute left, otherwise fetching a new set from the server. A fresh
 * response is unwrapped into a result bean, its data parsed as TempleCreditInfo, cached and turned
 * into SessionQCloudCredentials. Any HTTP failure, empty body, non-"200" code, parse error or
 * missing credentials yields null.
 */
package com.cyravan.suncarshop.utils.qcloud

import app.api.ApiHolder
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.suncarshop.bean.TempleCreditInfo
import com.cyravan.suncarshop.utils.AppSettings
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import app.net.BaseAccount

class CloudCredentialProvider:BasicLifecycleCredentialProvider() {

    override fun fetchNewCredentials(): QCloudLifecycleCredentials? {
        // 缓存的凭证距过期还有一分钟以上时直接使用
        AppSettings.qCloudCredit?.apply {
            // expiredTime is treated as seconds and the clock as milliseconds: with expiredTime
            // 1000, a clock at 930000 gives 990000 < 1000000 so the cache is used, while 950000
            // gives 1010000 and forces a fetch; a null expiredTime counts as 0 and always forces a
            // fetch.
            if ((expiredTime ?: 0) * 1000 > System.currentTimeMillis() + 1000 * 60) {
                return SessionQCloudCredentials(
                    credentials?.tmpSecretId,
                    credentials?.tmpSecretKey,
                    credentials?.sessionToken,
                    startTime ?: 0,
                    expiredTime ?: 0
                )
            }
        }


        // execute() runs the request synchronously, blocking the calling thread until the server
        // answers.
        val response = ApiHolder.api.getTempCredential().execute()

        if (response.isSuccessful){
            // response body 为空的情况
            val templeCreditDataBody = response.body() ?: return null
            val resultBean = BaseAccount.toUserBean<Any>(templeCreditDataBody)
            val data = resultBean.data

            val dataLevel = LogLevel.DEBUG
            // The tag is the simple class name of the first stack frame that is not ignorable, or
            // an empty string if there is none.
            val dataTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
            log(dataLevel, dataTag ?: "", "common data code = ${templeCreditDataBody.code}", null)

            if ("200" == resultBean.code) {
                val templeCredit = try {
                    JsonUtils.fromJson(data, TempleCreditInfo::class.java)
                }catch (e:Exception){
                    null
                }

                templeCredit ?: return null

                // Returning here, before the cache write, keeps results without credentials out of
                // AppSettings.
                val credentials = templeCredit.credentials ?: return null  // 保证 credentials 不为空

                AppSettings.qCloudCredit = templeCredit

                val infoLevel = LogLevel.DEBUG
                val infoTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
                log(infoLevel, infoTag ?: "", "common info expiredTime = ${templeCredit.expiredTime}", null)

                return SessionQCloudCredentials(
                    credentials.tmpSecretId,
                    credentials.tmpSecretKey,
                    credentials.sessionToken,
                    templeCredit.startTime ?: 0,
                    templeCredit.expiredTime ?: 0
                )
            }

            // 服务器接口请求不成功，返回空
            val msgLevel = LogLevel.DEBUG
            val msgTag = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }?.let { it.simpleClassName }
            log(msgLevel, msgTag ?: "", "common msg = ${resultBean.msg}", null)
            return null
        }

        return null
    }
}
