/*
 * Builds signed, cached page requests for the user's own car comments and for the comments they
 * liked or replied to, plus a zipped first page with the like and reply counters. The inherited
 * page counter tracks the last page requested. readIntent must run before getCommentsLike so that
 * isLike selects the right endpoint.
 */
package com.cyravan.suncarshop.ui.carComment.my

import android.content.Intent
import app.api.ApiHolder
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.buildSignedQuery
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarCommentOrLike
import com.cyravan.suncarshop.bean.MyCarCommentSum
import com.cyravan.suncarshop.bean.ZipCarCommentSum
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer

class CarCommentMyViewModel : PagingViewModel() {

    companion object {
        const val EXTRA_IS_LIKE = "IS LIKE"
    }

    /**
     * Picks the liked-page endpoint when true and the reply-page endpoint when false.
     */
    var isLike: Boolean = true
        private set

    // Combines the first page of the user's comments with the comment counters
    private fun zipSums(t1 : UserNetWorkBean<Page<CarComment>>, bean: UserNetWorkBean<MyCarCommentSum>): UserNetWorkBean<ZipCarCommentSum> =
        UserNetWorkBean<ZipCarCommentSum>().also {
            it.userData = ZipCarCommentSum(bean.userData, t1.userData)
            it.success()
        }


    fun getCarCommentSum(): Observable<UserNetWorkBean<MyCarCommentSum>> = ApiHolder.api.getMyLikedAndReplyCount().compose(ClassCacheTransformer(MyCarCommentSum::class.java))

    fun getCommentsMy2(isRefresh : Boolean) : Observable<UserNetWorkBean<Page<CarComment>>>{
        // A refresh asks for page 1; a load-more with page at 3 asks for page 4.
        val pageNum = if (isRefresh) {
                1
            } else {
                page + 1
            }
        val params = mapOf(
            "seriesId" to null,
            "catalogId" to null,
            "precedence" to 1,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )

        // page is set only when a response arrives, so a failed load-more leaves it unchanged.
        return ApiHolder.api.searchMyCarEvaluations(params.buildSignedQuery()).compose(TypeCacheTransformer<Page<CarComment>>(object : TypeToken<Page<CarComment>>(){}.type))
            .doOnNext { page = pageNum }
    }

    fun getCommentsLike(isRefresh : Boolean) : Observable<UserNetWorkBean<Page<CarCommentOrLike>>>{
        val params = mapOf(
            "pageNum" to (if (isRefresh) {
                1
            } else {
                // Unlike getCommentsMy2, page moves forward before the request is sent, so a
                // caller must roll it back on failure.
                page + 1
            }).also { page = it },
            "pageSize" to pageSize
        )

        return (if(isLike){
            ApiHolder.api.getMyLikedPage(params.buildSignedQuery())
        }else{
            ApiHolder.api.getMyReplyPage(params.buildSignedQuery())
        }).compose(TypeCacheTransformer(object : TypeToken<Page<CarCommentOrLike>>(){}.type))
    }

    fun getZipCommentSum(): Observable<UserNetWorkBean<ZipCarCommentSum>> {
        // This resets page to 1 once the first page arrives. zipWith emits only after both requests have emitted.
        return getCommentsMy2(true).zipWith(
            getCarCommentSum(),
            BiFunction(::zipSums)
        )
    }

    fun readIntent(intent: Intent?) {
        // With a null intent or no extra, isLike keeps its current value.
        isLike = intent?.getBooleanExtra(EXTRA_IS_LIKE, isLike) ?: isLike
    }
}
