/*
 * Loads one video's detail together with a paged list of other videos, and exposes the detail
 * through LiveData. loadVideoWithRecommend switches the query to "recommend" mode. It then zips
 * the detail request with a first-page refresh of loadVideoPage, and the result is a single
 * success bean holding both. page and snapshotTime are shared between refresh and load-more calls,
 * so every later page is queried against the snapshot taken at the last refresh. readIdFromIntent
 * has to run first: with a null videoId, the detail request fails.
 */
package com.cyravan.suncarshop.ui.find.video

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.FindVideo
import com.cyravan.suncarshop.bean.ZipVideoAndRecommend
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer

/**
 * 视频详情页 ViewModel：
 * 1. 加载主视频详情
 * 2. 分页加载推荐视频
 * 3. 将主视频与推荐视频组合暴露给上层
 */
class VideoDetailViewModel : PagingViewModel() {

    /** 推荐视频快照时间 */
    var snapshotTime = System.currentTimeMillis()

    /** 主视频 id */
    var videoId: Long? = null

    /** 主视频标题 */
    var title: String? = null

    /** 推荐查询类型 */
    private var queryType = "all"

    private val detailData = MutableLiveData<FindVideo?>()

    /** 获取主视频详情 */
    private fun getVideoDetail(): Observable<UserNetWorkBean<FindVideo>> {
        // A null id gives an observable that fails at once, without a request. Through zipWith,
        // the combined load fails as well.
        val id = videoId ?: return Observable.error(Throwable("视频id为空"))
        val params = mapOf("id" to id)
        return ApiHolder.api.getVideoDetail(params.toJsonBase64())
            .compose(ClassCacheTransformer(FindVideo::class.java))
    }

    /** 加载主视频和推荐视频后组合 */
    fun loadVideoWithRecommend(): Observable<UserNetWorkBean<ZipVideoAndRecommend>> {
        // Recommend mode makes loadVideoPage put videoId into the "id" field.
        setQueryType(false)
        // loadVideoPage(true) is evaluated here, when this method is called, so page and
        // snapshotTime reset before anyone subscribes. zipWith emits once, after both responses,
        // and fails if either one fails.
        return getVideoDetail()
            .zipWith(loadVideoPage(true)) { detail, recommend ->
                detail.userData?.isDetail = true
                // postValue can be called from whatever thread runs the zip function.
                detailData.postValue(detail.userData)
                UserNetWorkBean<ZipVideoAndRecommend>().also {
                    it.success()
                    it.userData = ZipVideoAndRecommend(detail.userData, recommend.userData?.list)
                }
            }
    }

    /**
     * 加载推荐视频分页
     *
     * - 刷新时重置页码，并捕获新快照时间。
     * - 加载更多时复用上次刷新的快照时间。
     * - 推荐模式会携带主视频 id。
     */
    fun loadVideoPage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<FindVideo>>> {
        // Example: a refresh requests page 1, and two load-mores then request pages 2 and 3, all
        // with the same snapshotTime. The page is advanced before the request is sent, whatever
        // its outcome.
        if (isRefresh) {
            page = 1
            snapshotTime = System.currentTimeMillis()
        } else {
            page += 1
        }

        // In "all" mode, "id" is null even when videoId is set.
        val params = mapOf(
            "pageNum" to page,
            "pageSize" to pageSize,
            "queryType" to queryType,
            "id" to if (queryType == "recommend") videoId else null,
            "title" to title,
            "snapshotTime" to snapshotTime
        )

        // The anonymous TypeToken subclass keeps the generic type Page<FindVideo> at runtime for
        // the cache transformer.
        return ApiHolder.api.searchVideos(params.toJsonBase64())
            .compose(TypeCacheTransformer(object : TypeToken<Page<FindVideo>>() {}.type))
    }

    /**
     * 设置推荐查询模式。
     *
     * @param isAll `true` 查询 "all"；`false` 查询 "recommend"（携带主视频 id）。
     */
    fun setQueryType(isAll: Boolean) {
        queryType = if (isAll) "all" else "recommend"
    }

    fun getDetailData(): LiveData<FindVideo?> = detailData

    fun readIdFromIntent(intent: Intent?) {
        // Gives -1 when the extra is missing, and null only when the intent itself is null.
        videoId = intent?.getLongExtra("ID", -1L)
    }
}
