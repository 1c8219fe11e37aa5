/*
 * Holds a user's draft comment on an agent (star rating, text, uploaded images, agent id) and
 * turns it into an API request. readAgentIdFromIntent should run before publishComment so the
 * agent id is filled in. publishComment checks the text locally, then sends all four fields as one
 * map encoded with toJsonBase64 and passes the response through ClassCacheTransformer for Msg.
 */
package com.cyravan.suncarshop.ui.agent

import android.content.Intent
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.UploadRes
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.Msg
import io.reactivex.Observable

/**
 * 发布评论
 */
class PublishCommentViewModel : BaseViewModel() {
    var commentStar: Int? = null
    var comment: String? = null
    var agentId: Long? = null
    var images: ArrayList<UploadRes> = ArrayList()
    fun readAgentIdFromIntent(intent: Intent?) {
        agentId = (intent?.getLongExtra("ID", -1L))
        // -1 is the default when the "ID" extra is absent; it becomes null so the request never
        // carries -1. A null intent already yields null.
        if (agentId == -1L) {
            agentId = null
        }
    }

    fun publishComment(): Observable<UserNetWorkBean<Msg>> {
        if (comment.isNullOrBlank()) {
            // Returning an error Observable instead of throwing delivers the prompt to the
            // subscriber's onError.
            return Observable.error(IllegalArgumentException("请输入评论内容"))
        }
        return ApiHolder.api.addCustomerComment(
            data = mapOf(
                    "commentStar" to commentStar,
                    "comment" to comment,
                    "images" to images.map { it.remoteUrl },
                    "agentId" to agentId
                ).toJsonBase64()
        ).compose(ClassCacheTransformer(Msg::class.java))
    }
}
