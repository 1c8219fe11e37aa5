/*
 * Holds the state for one discovery item's comment section and builds its network calls.
 * discoveryId and discoveryType identify the item and are sent with the comment and discovery
 * requests, so initFromIntent and selectDiscoveryType should run before any request is built. Each
 * request passes a parameter map through toJsonBase64, then composes a cache transformer that
 * types the response. The page and pageSize values come from PagingViewModel.
 */
package com.cyravan.suncarshop.ui.find.article

import android.content.Intent
import androidx.annotation.IntRange
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.DataId
import com.cyravan.suncarshop.bean.FindComment
import com.cyravan.suncarshop.bean.FindExtraInfo
import com.cyravan.suncarshop.bean.tabDiscoveryType
import io.reactivex.Observable

class FindViewModel : PagingViewModel() {

    /**
     * Sent with each comment page request and reset only on refresh, so every page of one listing
     * is requested against the same snapshot.
     */
    var snapShotTime = System.currentTimeMillis()
    var discoveryId: Long? = null
    var discoveryType: String = "info"
    var extraInfo : FindExtraInfo? = null

    /**
     * A null intent leaves discoveryId null; an intent without the extra gives -1.
     */
    fun initFromIntent(intent: Intent?) {
        discoveryId = intent?.getLongExtra("ID", -1)
    }

    /**
     * Out-of-range positions, including negative ones, fall back to the first tab type.
     */
    fun selectDiscoveryType(@IntRange(from = 0, to = 4) position: Int) {
        discoveryType = tabDiscoveryType.getOrNull(position) ?: tabDiscoveryType.first()
    }

    /**
     * Refresh restarts at page 1 with a new snapshot time. Otherwise the page is incremented
     * before the request, so the first load-more after a refresh asks for page 2.
     */
    fun listComments(refresh: Boolean): Observable<UserNetWorkBean<Page<FindComment>>> {
        if (refresh) {
            snapShotTime = System.currentTimeMillis()
            page = 1
        } else {
            ++page
        }
        return ApiHolder.api.queryCommentsByDiscovery(
            mapOf<String, Any?>(
                "discoveryId" to discoveryId,
                "discoveryType" to discoveryType,
                "pageNum" to page,
                "pageSize" to pageSize,
                "snapShotTime" to snapShotTime//快照时间
            ).toJsonBase64()
        ).compose(TypeCacheTransformer(PageCommentTypeToken().type))
    }

    /**
     * Null or blank content returns an error Observable without any network call.
     */
    fun addComment(content: String?): Observable<UserNetWorkBean<Unit>> {
        if (content.isNullOrBlank()) {
            return Observable.error(Throwable("内容不可为空"))
        }
        return ApiHolder.api.addDiscoveryComment(
            //添加评论
            mapOf<String, Any?>(
                "discoveryId" to discoveryId,
                "discoveryType" to discoveryType,
                "content" to content
            ).toJsonBase64()
        ).compose(ClassCacheTransformer(Unit::class.java))
    }

    /**
     * Both comment like calls send only the commentId, with no discovery fields.
     */
    fun unlikeComment(commentId: Long): Observable<UserNetWorkBean<Unit>> {
        return ApiHolder.api.undoLike(
            //取消点赞评论
            mapOf("commentId" to commentId).toJsonBase64()
        ).compose(ClassCacheTransformer(Unit::class.java))
    }

    fun likeComment(commentId: Long): Observable<UserNetWorkBean<Unit>> {
        return ApiHolder.api.doLike(
            //点赞评论
            mapOf("commentId" to commentId).toJsonBase64()
        ).compose(ClassCacheTransformer(Unit::class.java))
    }

    /**
     * @param hasLiked Boolean 当前动作是赞还是取消赞
     */
    fun likeDiscovery(hasLiked: Boolean, disId: Long? = null): Observable<UserNetWorkBean<DataId>> {
        // An explicit disId overrides the stored discoveryId, so callers can like a discovery
        // other than the current one. The type sent is always the stored discoveryType.
        return ApiHolder.api.changeDiscoveryLike(
            //点赞发现
            mapOf(
                "discoveryId" to (disId ?: discoveryId),
                "discoveryType" to discoveryType,
                "hasLiked" to hasLiked//当前动作是赞还是取消赞
            ).toJsonBase64()
        ).compose(ClassCacheTransformer(DataId::class.java))
    }

    /**
     * The map stores the response's userData in extraInfo and passes the response on unchanged.
     * This happens only when the Observable is subscribed and emits.
     */
    fun fetchExtraInfo(): Observable<UserNetWorkBean<FindExtraInfo>> {
        return ApiHolder.api.getBarData(
            mapOf(
                "discoveryId" to discoveryId,
                "discoveryType" to discoveryType
            ).toJsonBase64()
        ).compose(ClassCacheTransformer(FindExtraInfo::class.java)).map {
            extraInfo = it.userData
            it
        }
    }
}
