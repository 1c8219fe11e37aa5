/*
 * Holds the filters, the paging counter and the checkable flag for a paged agent list, and builds
 * the request for each page. fetchAgentPage reads cityName and districtName at call time, so
 * callers set them before they fetch. readCheckableExtra copies the CHECKABLE flag from the
 * launching Intent.
 */
package com.cyravan.suncarshop.ui.car.agent

import android.content.Intent
import app.api.ApiHolder
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.AgentInfo
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class AgentViewModel : PagingViewModel() {

    var checkable = false
    var agentInfo: AgentInfo? = null
    var cityName: String? = null
    var districtName: String? = null

    fun fetchAgentPage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<AgentInfo>>> {
        // A refresh restarts at page 1; otherwise the counter moves forward before the request is
        // built, so page 2 becomes 3 at call time.
        page = if (isRefresh) 1 else page + 1
        val map = mapOf(
            "cityName" to cityName,
            "districtName" to districtName,
            "pageNum" to page,
            "pageSize" to pageSize
        )
        return ApiHolder.api.getAgentScoreList(map.toJsonBase64())
            .compose(TypeCacheTransformer(object : TypeToken<Page<AgentInfo>>() {}.type))
    }

    fun readCheckableExtra(intent: Intent?) {
        // Keeps the current value when the intent is null or lacks the extra.
        checkable = intent?.getBooleanExtra(CHECKABLE, checkable) ?: checkable
    }

    companion object {
        const val AGENT = "AGENT"
        const val CHECKABLE = "CHECKABLE"
    }
}
