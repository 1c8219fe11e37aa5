/*
 * Loads one article's detail and a paged list of articles, plus grouped hot articles, converting
 * each request map to Base64 JSON and running each response through a cache transformer. The
 * paging fields `page` and `snapshotTime` are shared by every page request: a refresh resets both,
 * and a later call moves one page forward with the same snapshot. `articleId` must be set, for
 * example through `readArticleIdFromIntent`, before the detail is requested.
 * `loadArticleWithRecommend` switches to recommend mode and combines the detail with the first
 * page.
 */
package com.cyravan.suncarshop.ui.find.article

import android.content.Intent
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.Article
import com.cyravan.suncarshop.bean.HotArticle
import com.cyravan.suncarshop.bean.ZipArticleAndRecommend
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class ArticleViewModel : PagingViewModel() {

    var articleId: Long? = null
    var title: String? = null
    private var queryType = "all"
    var snapshotTime = System.currentTimeMillis()

    fun loadArticleWithRecommend(): Observable<UserNetWorkBean<ZipArticleAndRecommend>> {
        // Switches to recommend mode before the page request is built, so that request includes
        // `articleId`.
        setQueryType(false)
        val detailRequest = getArticleDetail()
        val pageRequest = getArticlePage(true)
        // Emits only once both requests have emitted, and an error from either one fails the
        // combined stream. The combined bean is newly created and marked as successful, and it
        // keeps only the two `userData` values, taking the list from the page.
        return detailRequest.zipWith(pageRequest) { detail, page ->
            val b: UserNetWorkBean<ZipArticleAndRecommend> = UserNetWorkBean()
            b.success()
            b.userData = ZipArticleAndRecommend(detail.userData, page.userData?.list)
            b
        }
    }

    private fun getArticleDetail(): Observable<UserNetWorkBean<Article>> {
        articleId?.let {
            val data = mapOf(
                "id" to it
            )
            return ApiHolder.api.getInformationDetail(data.toJsonBase64())
                .compose(ClassCacheTransformer(Article::class.java))
        }
        // Without an id, no request is sent and subscribers receive this error.
        return Observable.error(Throwable("文章id为空"))
    }

    fun getArticlePage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<Article>>> {
        if (isRefresh) {
            // A refresh starts again at page 1 with a new snapshot time, which later pages then
            // reuse.
            page = 1
            snapshotTime = System.currentTimeMillis()
        } else {
            // `page` is moved forward before the request is sent. For example, after page 1 is
            // loaded, the next call asks for page 2.
            page = page + 1
        }
        val data = mapOf(
            "pageNum" to page,
            "pageSize" to pageSize,
            "queryType" to queryType,
            "title" to title,
            "id" to if (queryType == "recommend") articleId else null,
            "snapshotTime" to snapshotTime
        )
        return ApiHolder.api.searchInformation(data.toJsonBase64())
            .compose(TypeCacheTransformer(ArticlePageType().type))
    }

    fun getHotArticles(): Observable<UserNetWorkBean<List<List<HotArticle>>>> =
        ApiHolder.api.getHotInformation().compose(TypeCacheTransformer(HotArticleListType().type))

    fun setQueryType(isAll: Boolean) {
        queryType = if (isAll) "all" else "recommend"
    }

    class HotArticleListType : TypeToken<List<List<HotArticle>>>()

    class ArticlePageType : TypeToken<Page<Article>>()
    fun readArticleIdFromIntent(intent: Intent?) {
        /**
         * A null intent leaves `articleId` null, while an intent with no "ID" extra stores -1.
         */
        articleId = intent?.getLongExtra("ID", -1L)
    }


}
