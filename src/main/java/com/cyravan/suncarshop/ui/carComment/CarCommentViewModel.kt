/*
 * Holds the state for browsing car comments: a paged list for one car type and the detail of a
 * single comment. loadCarFromIntent or configure set the car type and query options, and
 * loadFromIntent reads the comment id and scroll target. loadPage and loadComment then send signed
 * requests bound to the activity's lifecycle. On success both post the result to LiveData; on
 * failure they post an error bean, so observers handle both cases through one stream.
 */
package com.cyravan.suncarshop.ui.carComment

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.common.utils.buildSignedQuery
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.CarComment
import com.cyravan.suncarshop.bean.CarType
import com.google.gson.reflect.TypeToken
import app.api.ActivityObserver
import app.api.ApiHolder
import app.api.ErrorBeans
import app.net.ClassLifecycleCacheTransformer
import app.net.TypeLifecycleCacheTransformer
import exception.ApiException

class CarCommentViewModel : PagingViewModel() {

    companion object {
        const val EXTRA_CAR_TYPE = "CAR_TYPE"
        const val EXTRA_CAR_FILTER = "CAR_FILTER"
        const val EXTRA_SCROLL_COMMENT = "SCROLL COMMMENT"
        const val EXTRA_ITEM_POS = "item_pos"
    }

    private val commentsData = MutableLiveData<UserNetWorkBean<Page<CarComment>>>()
    val comments: LiveData<UserNetWorkBean<Page<CarComment>>> get() = commentsData
    private val commentData = MutableLiveData<UserNetWorkBean<CarComment>>()
    val comment: LiveData<UserNetWorkBean<CarComment>> get() = commentData
    var carType: CarType? = null
        private set
    /**
     * Starting value. loadCarFromIntent may replace it from the intent or according to which ids
     * are blank.
     */
    var filter = 2
    var commentId: Long? = null
    /**
     * Page size sent by loadPage. It starts from the base pageSize.
     */
    private var listPageSize = pageSize
    /**
     * Chooses whether loadPage filters by seriesId or by catalogId.
     */
    var bySeries = true
    /**
     * Sent as precedence 2 when true and 1 when false.
     */
    var highPrecedence = true
    var scrollToComment = false
    var scrollPos = -1


    /**
     * Omitted arguments fall back to fixed defaults rather than current values, except carType.
     * For example, calling configure() restores listPageSize to pageSize and sets bySeries and
     * highPrecedence back to true.
     */
    fun configure(
        carType: CarType? = this.carType,
        listPageSize: Int = this.pageSize,
        bySeries: Boolean = true,
        highPrecedence: Boolean = true
    ) {
        this.listPageSize = listPageSize
        this.bySeries = bySeries
        this.highPrecedence = highPrecedence
        this.carType = carType
    }

    fun loadFromIntent(intent: Intent?) {
        // -1 marks a missing ID extra and is mapped to null. A null intent gives null directly.
        commentId = intent?.getLongExtra("ID", -1L)
        if (commentId == -1L) {
            commentId = null
        }
        // Keeps the current values when the intent or the extra is missing.
        scrollToComment = intent?.getBooleanExtra(
            EXTRA_SCROLL_COMMENT,
            scrollToComment
        ) ?: scrollToComment
        scrollPos = intent?.getIntExtra(EXTRA_ITEM_POS, scrollPos) ?: scrollPos
    }

    fun loadCarFromIntent(intent: Intent?) {
        carType = intent?.getParcelableExtra(EXTRA_CAR_TYPE)
        // The intent's filter survives only when both ids are present; otherwise the checks below
        // replace it.
        filter = intent?.getIntExtra(
            EXTRA_CAR_FILTER, filter
        ) ?: filter
        // A null carType counts as both ids blank and gives 21. For example, a blank seriesId with
        // a present catalogId gives 1, and a present seriesId with a blank catalogId gives 0.
        if ((carType?.seriesId.isNullOrBlank()
                    && carType?.catalogId.isNullOrBlank())
        ) {
            filter = 21
            return
        }
        if (carType?.seriesId.isNullOrBlank()) {
            filter = 1
            return
        }
        if (carType?.catalogId.isNullOrBlank()) {
            filter = 0
            return
        }
    }

    /**
     * 获取车评详情
     */
    fun loadComment(activity: AppCompatActivity) {
        // Sends the current commentId, so loadFromIntent has to run first.
        ApiHolder.api.getCarEvaluationDetail(
            mapOf("id" to commentId).buildSignedQuery()
        ).`as`(
            ClassLifecycleCacheTransformer(
                activity.lifecycle,
                CarComment::class.java
            )
        )
            .subscribe(object : ActivityObserver<UserNetWorkBean<CarComment>>(
                activity, false, false
            ) {
                override fun onSuccess(t: UserNetWorkBean<CarComment>) {
                    commentData.value = t
                }

                // Posts an error bean so observers see the failure, and also shows the message.
                override fun onFailure(e: ApiException) {
                    commentData.value = ErrorBeans.createErrorBean<CarComment>(e)
                    showToast(e.message)
                }
            })
    }


    /**
     * 获取列表详情
     */
    fun loadPage(activity: AppCompatActivity, refresh: Boolean) {
        // A refresh resets to page 1; otherwise the page advances before the request, for example
        // from 3 to 4.
        page = if (refresh) 1 else page + 1
        val params = mapOf(
                "seriesId" to if (bySeries) carType?.seriesId else null,
                "catalogId" to if (!bySeries) carType?.catalogId else null,
                "precedence" to if (highPrecedence) 2 else 1,
                "pageNum" to page,
                "pageSize" to listPageSize
            ).buildSignedQuery()
        ApiHolder.api.searchCarEvaluations(params)
            .`as`(
                TypeLifecycleCacheTransformer<Page<CarComment>>(
                    activity.lifecycle,
                    object : TypeToken<Page<CarComment>>() {}.type
                )
            )
            .subscribe(object : ActivityObserver<UserNetWorkBean<Page<CarComment>>>(
                activity, false, false
            ) {
                override fun onSuccess(t: UserNetWorkBean<Page<CarComment>>) {
                    commentsData.value = t
                }

                override fun onFailure(e: ApiException) {
                    // The page was advanced before the request, so prevPage() is called before the
                    // error bean is posted.
                    prevPage()
                    commentsData.value = ErrorBeans.createErrorBean<Page<CarComment>>(e)
                }
            })
    }

}
