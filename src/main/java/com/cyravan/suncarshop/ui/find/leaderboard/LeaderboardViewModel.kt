/*
 * Holds the leaderboard screen's data in LiveData: rank types, recent month info and one page of
 * rankings. reloadRankTypes fills typeList first. selectType then picks an entry from it, resets
 * paging and loads page 1, and loadNextPage advances pageNum for the same type. Every request
 * passes through a lifecycle cache transformer. A failure shows a toast and posts null to the
 * matching LiveData.
 */
package com.cyravan.suncarshop.ui.find.leaderboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.LoadingObserver
import app.net.ClassLifecycleCacheTransformer
import app.net.TypeLifecycleCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.CarRankInfo
import com.cyravan.suncarshop.bean.CarRankMonth
import com.cyravan.suncarshop.bean.CarRankType
import com.cyravan.suncarshop.bean.RankInfo
import com.google.gson.reflect.TypeToken
import exception.ApiException

class LeaderboardViewModel: BaseViewModel() {

    val typeList = MutableLiveData<List<CarRankType>?>()
    val monthData = MutableLiveData<CarRankMonth?>()
    val rankList = MutableLiveData<List<CarRankInfo>?>()

    /**
     * Paging is 1-based. pageNum is reset to 1 by reloadRankTypes and selectType and is raised by
     * loadNextPage.
     */
    var pageNum = 1
    val pageSize = 10
    var selectedType: CarRankType? = null
        private set

    /** 重新加载排行榜类型列表 */
    fun reloadRankTypes(lifecycle: Lifecycle) {
        pageNum = 1
        loadRankTypes(lifecycle)
    }

    /** 切换选中的排行榜类型 */
    fun selectType(lifecycle: Lifecycle, index: Int) {
        // A null typeList returns quietly. An index outside the list throws from get, and a type
        // with a null id throws at the id!! below.
        val type = typeList.value?.get(index) ?: return
        selectedType = type
        pageNum = 1
        loadRankInfo(lifecycle, type.id!!)
    }

    /** 加载下一页 */
    fun loadNextPage(lifecycle: Lifecycle) {
        // The page is advanced before the request and is not rolled back if the request fails. The
        // call needs selectType to have run first, since a null selectedType throws here.
        pageNum++
        loadRankInfo(lifecycle, selectedType?.id!!)
    }

    /** 加载排行榜类型 */
    private fun loadRankTypes(lifecycle: Lifecycle) {
        ApiHolder.api.getCarRankTypes()
            .`as`(
                TypeLifecycleCacheTransformer<List<CarRankType>>(
                    lifecycle,
                    object : TypeToken<List<CarRankType>>() {}.type
                )
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<List<CarRankType>>>(null) {
                override fun onSuccess(t: UserNetWorkBean<List<CarRankType>>) {
                    // A null userData posts null, the same as a failure.
                    typeList.value = t.userData
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    typeList.value = null
                }
            })
    }

    /** 加载排行榜月份信息 */
    fun loadRankMonth(lifecycle: Lifecycle) {
        ApiHolder.api.getRecentRankMonth()
            .`as`(
                ClassLifecycleCacheTransformer(
                    lifecycle,
                    CarRankMonth::class.java
                )
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<CarRankMonth>>(null) {
                override fun onSuccess(t: UserNetWorkBean<CarRankMonth>) {
                    // A success with null userData leaves monthData unchanged, unlike a failure,
                    // which posts null.
                    t.userData?.let {
                        monthData.value = it
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    monthData.value = null
                }
            })
    }

    /** 加载排行数据 */
    private fun loadRankInfo(lifecycle: Lifecycle, typeId: String) {
        // The paging values and type are sent as one JSON map encoded in Base64, for example
        // pageNum 2, pageSize 10 and typeId 5. typeId must be numeric text or toInt throws.
        val jsonKey = (
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "typeId" to typeId.toInt(),
            )
        ).toJsonBase64()
        ApiHolder.api.getCarRankByType(jsonKey)
            .`as`(
                ClassLifecycleCacheTransformer(
                    lifecycle,
                    RankInfo::class.java
                )
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<RankInfo>>(null) {
                override fun onSuccess(t: UserNetWorkBean<RankInfo>) {
                    t.userData?.let {
                        // Each page replaces rankList rather than being appended, so observers
                        // only ever receive the current page's list.
                        rankList.value = it.list
                    }
                }

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    rankList.value = null
                }
            })
    }
}
