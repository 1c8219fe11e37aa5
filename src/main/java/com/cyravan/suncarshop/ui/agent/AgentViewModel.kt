/*
 * Holds the agent id read from an intent and builds the agent page's three requests: adding a
 * customer, loading the agent detail and paging comments. Each request turns its parameter map
 * into Base64 JSON and passes the response through a cache transformer for the expected type.
 * Every map includes agentId, which stays null until readAgentId sets it. The detail request also
 * stores the loaded bean in agentDetail as it passes through.
 */
package com.cyravan.suncarshop.ui.agent

import android.content.Intent
import app.api.ApiHolder
import com.cyravan.common.base.PagingViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.AgentInfoDetail
import com.cyravan.suncarshop.bean.Comment
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer

class AgentViewModel : PagingViewModel() {

    /**
     * Null means the intent had no usable id.
     */
    var agentId: Long? = null
    //获取到的中介详情数据
    var agentDetail : AgentInfoDetail? = null

    fun addCustomer(cusName : String?, cusPhone : String?) : Observable<UserNetWorkBean<Unit>>{
        val param = mapOf(
            "customerName" to cusName,
            "customerPhone" to cusPhone,
            "agentId" to agentId,
        ).toJsonBase64()

        return ApiHolder.api.addCustomer(param)
            .compose(ClassCacheTransformer(Unit::class.java))
    }

    //获取中介详情
    fun loadAgentDetail(): Observable<UserNetWorkBean<AgentInfoDetail>> {
        val param = mapOf(
            "id" to agentId
        ).toJsonBase64()
        return ApiHolder.api.getAgentInfo(param)
            .compose(ClassCacheTransformer(AgentInfoDetail::class.java))
            .map { storeAgentDetail(it) }
    }

     fun loadComments(isRefresh: Boolean):Observable<UserNetWorkBean<List<Comment>>>{

         // A refresh resets the page to 1. Otherwise the page is incremented before the request is
         // sent, so after page 1 the next load asks for 2.
         page = if (isRefresh) 1 else page + 1

         val param = mapOf(
             "id" to agentId,
             "pageNum" to page,
             "pageSize" to pageSize
         ).toJsonBase64()

         return ApiHolder.api.getAllCustomerComments(param)
             .compose(TypeCacheTransformer(object : TypeToken<List<Comment>>() {}.type))

    }


    fun readAgentId(i: Intent?){
        // -1 is the default for a missing extra and is mapped to null below, as a null intent
        // already is. A real id of -1 would also become null.
        agentId = i?.getLongExtra("ID", -1)
        if (agentId == -1L) {
            agentId = null
        }
    }

    private fun storeAgentDetail(it: UserNetWorkBean<AgentInfoDetail>): UserNetWorkBean<AgentInfoDetail> {
        agentDetail = it.userData
        return it
    }

}
