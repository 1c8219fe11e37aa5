/*
 * Sends the paged search request for one of three find lists, chosen by type, which
 * loadTypeFromIntent takes from the launching intent. fetchPage resets or advances the page
 * counter inherited from PagingViewModel and builds a request map for the type. It then encodes
 * the map with toJsonBase64 and returns the matching API call, composed with a
 * TypeCacheTransformer for that list's item type.
 */
package com.cyravan.suncarshop.ui.find

import android.content.Intent
import app.api.ApiHolder
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.ComplaintInfo
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.FindVideo
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class FindListViewModel : PagingViewModel() {

    companion object {
        const val EXTRA_TYPE: String = "TYPE"
    }

    var type: Int? = null
    var keyword: String? = null
    /**
     * Stays fixed between refreshes, so every page of one article or video list sends the same
     * value.
     */
    var snapshotTime = System.currentTimeMillis()

    fun fetchPage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<Any>>>? {
        // For example, a refresh followed by two loads of more requests pages 1, 2 and 3.
        if (isRefresh) {
            page = 1
            snapshotTime = System.currentTimeMillis()
        } else {
            page += 1
        }
        // Articles and videos share one query, complaints are searched by keyword
        val body = when (type) {
            0, 1 -> mapOf(
                "pageNum" to page,
                "pageSize" to pageSize,
                "queryType" to "all",
                "title" to keyword,
                "snapshotTime" to snapshotTime,
            )
            2 -> mapOf(
                "pageNum" to page,
                "pageSize" to pageSize,
                "keyword" to keyword,
            )
            else -> throw IllegalArgumentException("error pos c")
        }
        // A type outside 0 to 2, including null, has already thrown while the body was built.
        return when (type) {
            0 -> {
                val articleToken = object :
                    TypeToken<Page<Article>>() {}.type
                ApiHolder.api.searchInformation(
                    body.toJsonBase64()
                ).compose(TypeCacheTransformer(articleToken))
            }
            1 -> {
                val videoToken = object :
                    TypeToken<Page<FindVideo>>() {}.type
                ApiHolder.api.searchVideos(
                    body.toJsonBase64()
                ).compose(TypeCacheTransformer(videoToken))
            }
            2 -> {
                val complaintToken = object :
                    TypeToken<Page<ComplaintInfo>>() {}.type
                ApiHolder.api.getComplaintList(
                    body.toJsonBase64()
                ).compose(TypeCacheTransformer(complaintToken))
            }
            else -> throw IllegalArgumentException("error pos c")
        }
    }

    fun loadTypeFromIntent(intent: Intent?) {
        // A null intent leaves type null, so the next fetchPage throws; an intent without the
        // extra gives type 0.
        type = intent?.getIntExtra(EXTRA_TYPE, 0)
    }

}
