/*
 * Requests one page at a time of the current user's card records, using the page and pageSize
 * state inherited from PagingViewModel.
 */
package com.cyravan.suncarshop.ui.card.history

import app.api.ApiHolder
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.CardInsure
import com.cyravan.suncarshop.utils.UserManager
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class CardHistoryViewModel : PagingViewModel() {


    fun fetchCardInsurePage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<CardInsure>>> {
        // A refresh resets the page to 1. Otherwise the page advances before the request is built,
        // for example from 3 to 4, so it stays advanced even if the request later fails.
        page = if (isRefresh) 1 else page + 1

        val params = mapOf("customerId" to UserManager.userInfo.id, "pageNum" to page, "pageSize" to pageSize)
        return ApiHolder.api.recordSearch(params.toJsonBase64())
            .compose(TypeCacheTransformer(object : TypeToken<Page<CardInsure>>() {}.type))
    }


}
