/*
 * Builds paged store queries for a shop list, filtered by area, location and an optional store
 * name. It also reads from the launching Intent which shop is preselected and whether picking is
 * allowed. The paging state in page and pageSize comes from PagingViewModel, and fetchShopPage
 * advances it on each call.
 */
package com.cyravan.suncarshop.ui.shop

import android.content.Intent
import app.api.ApiHolder
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.Shop
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class ShopListViewModel : PagingViewModel() {

    var checkedShop: Shop? = null
    var canCheck = false
    var area: String? = null// 区代码
    var latitude: Double? = null// 当前纬度
    var longitude: Double? = null// 当前经度
    var storeName: String? = null// 门店名称查询条件
    // 点开始刷新，需要注意这个赋值的有效性
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    val shopLabels = "已选门店" to "其他门店"

    fun fetchShopPage(isRefresh: Boolean): Observable<UserNetWorkBean<Page<Shop>>> {
        // A refresh resets to page 1 and snapshots latitude and longitude, so later pages reuse
        // the location from the last refresh even if the public fields change. For example, a
        // refresh followed by two loads requests pages 1, 2 and 3 with the same coordinates.
        page = if (isRefresh) 1 else page + 1
        if (isRefresh) {
            currentLatitude = latitude
            currentLongitude = longitude
        }
        // Without coordinates captured by a refresh, or without area, no request is made and the
        // caller gets an error Observable instead.
        return if (currentLatitude != null && currentLongitude != null && area != null) {
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["pageNum"] = page
            params["pageSize"] = pageSize
            params["area"] = area
            params["latitude"] = currentLatitude
            params["longitude"] = currentLongitude
            params["storeName"] = storeName
            val paramsJson = params.toJsonBase64()
            ApiHolder.api.getStoreByArea(paramsJson)
                .compose(TypeCacheTransformer(ShopPageTypeToken().type))
        } else {
            // 定位中
            Observable.error(Throwable("可能正在定位，请稍后..."))
        }
    }

    fun readIntent(intent: Intent?) {
        checkedShop = intent?.getParcelableExtra(EXTRA_SHOP_CHECKED)
        // A null intent or a missing extra keeps the current canCheck value.
        canCheck = intent?.getBooleanExtra(EXTRA_CAN_CHECK, canCheck) ?: canCheck
    }


    companion object ShopListCompanion {
        const val EXTRA_SHOP_CHECKED = "shop checked"
        const val EXTRA_CAN_CHECK = "CAN_CHECK"

    }

    class ShopPageTypeToken : TypeToken<Page<Shop>>()

}
