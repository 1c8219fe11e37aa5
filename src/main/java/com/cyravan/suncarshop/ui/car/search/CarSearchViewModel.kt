/*
 * Builds the car-search and series requests from filter state held in mutable properties. A screen
 * sets keyword, precedence, brand, series and the price fields, then calls loadCars. Each call
 * puts all of them, with the page counter, into one map encoded with toJsonBase64, and the
 * response passes through a typed cache transformer. loadSeriesForBrand depends only on the
 * selected brand.
 */
package com.cyravan.suncarshop.ui.car.search

import app.api.ApiHolder
import com.cyravan.common.base.PagingViewModel
import com.cyravan.common.bean.Page
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.AIFilterModel
import com.cyravan.suncarshop.bean.Brand
import com.cyravan.suncarshop.bean.Car
import com.cyravan.suncarshop.bean.Series
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import app.net.TypeCacheTransformer

class CarSearchViewModel : PagingViewModel() {

    var keyword: String? = null
    var precedence: AIFilterModel? = null
    var brand: Brand? = null
    var series: Series? = null
    var priceLevel: AIFilterModel? = null
    var minPrice: Int? = null
    var maxPrice: Int? = null

    /**
     * 获取所选品牌下的车系列表
     */
    fun loadSeriesForBrand(): Observable<UserNetWorkBean<List<Series>>> {
        // With no brand selected, no request is made and the caller gets a failing Observable
        // instead.
        val brandId = brand?.brandId ?: return Observable.error(Throwable(""))
        return ApiHolder.api.getCarSeries(
            mapOf(
                    "brandId" to brand?.brandId
                ).toJsonBase64()
        ).compose(TypeCacheTransformer(SeriesListTypeToken().type))
    }

    /**
     * 获取汽车列表
     */
    fun loadCars(
        isRefresh: Boolean = false
    ): Observable<UserNetWorkBean<Page<Car>>> {
        // The page is reset on refresh and then advanced before sending, so a refresh always asks
        // for pageNum 1. From page 3 without refresh, the request sends pageNum 4.
        page = if (isRefresh) 0 else page
        page = page + 1

        return ApiHolder.api.getCarSpu(
            mapOf(
                    "keyword" to keyword,
                    "precedence" to precedence?.code,
                    "brandId" to brand?.brandId,
                    "seriesId" to series?.seriesId,
                    "priceLevel" to priceLevel?.code,
                    "minPrice" to minPrice,
                    "maxPrice" to maxPrice,
                    "pageNum" to page,
                    "pageSize" to pageSize,
                ).toJsonBase64()
        ).compose(TypeCacheTransformer(CarPageTypeToken().type))
    }

    /**
     * These token subclasses keep the generic element types at runtime so TypeCacheTransformer can
     * parse the typed payload.
     */
    private class CarPageTypeToken : TypeToken<Page<Car>>()

    private class SeriesListTypeToken : TypeToken<List<Series>>()

}
