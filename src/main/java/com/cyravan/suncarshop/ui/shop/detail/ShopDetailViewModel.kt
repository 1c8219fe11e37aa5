/*
 * Loads one store's details and its paged visit records, both keyed by shopId taken from the
 * launching Intent. requestShopDetail caches the returned shop in loadedShop as the response
 * passes through. intentShop holds the Parcelable handed over by the caller.
 */
package com.cyravan.suncarshop.ui.shop.detail

import android.content.Intent
import app.api.ApiHolder
import app.net.ClassCacheTransformer
import app.net.TypeCacheTransformer
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.Shop
import com.cyravan.suncarshop.bean.VisitRecord
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class ShopDetailViewModel : PagingViewModel() {

    var shopId: Long? = null
        set(value) {
            field = value
            // -1 is the default that readIntent passes to getLongExtra, so a missing ID becomes
            // null instead of being sent as a store id.
            if (value != -1L) return
            field = null
        }
    var loadedShop: Shop? = null
    var intentShop: Shop? = null
    fun requestShopDetail(): Observable<UserNetWorkBean<Shop>> {
        val params: Map<String, Any?> = mapOf(
            "id" to shopId
        )
        val paramsJson = params.toJsonBase64()
        return ApiHolder.api.getStoreLatLon(paramsJson)
            .compose(ClassCacheTransformer(Shop::class.java))
            .map {
                // Set only when the returned Observable is subscribed and emits; a null userData
                // clears it.
                loadedShop = it.userData
                it
            }
    }

    fun requestVisitRecords(isRefresh: Boolean): Observable<UserNetWorkBean<Page<VisitRecord>>> {
        // A refresh restarts at page 1, otherwise the next page is requested; storeId is sent even
        // when shopId is null.
        page = if (isRefresh) 1 else page + 1
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["storeId"] = shopId
        params["pageNum"] = page
        params["pageSize"] = pageSize
        val paramsJson = params.toJsonBase64()
        return ApiHolder.api.getAccessLog(paramsJson)
            .compose(TypeCacheTransformer(VisitRecordPageTypeToken().type))
    }

    fun readIntent(intent: Intent?) {
        shopId = intent?.getLongExtra("ID", -1)
        intentShop = intent?.getParcelableExtra(EXTRA_SHOP)
    }

    companion object ShopDetailCompanion {
        const val EXTRA_TAGS = "TAGS"
        const val EXTRA_SHOP = "shop"

    }
    class VisitRecordPageTypeToken : TypeToken<Page<VisitRecord>>()

}
