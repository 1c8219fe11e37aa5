/*
 * Fetches area groups indexed by letter and flattens them into one CityItem list for the picker.
 * The response goes through TypeCacheTransformer with the full generic type. It is mapped on the
 * io scheduler, and the result is delivered on the main thread. The view model also keeps the last
 * list, a fixed list of eight hot cities, and the location the activity sets.
 */
package com.cyravan.suncarshop.ui.city

import app.api.ApiHolder
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.CityByIndex
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.cyravan.pyindexpicker.model.CityItem
import com.cyravan.pyindexpicker.model.CityLocation
import com.cyravan.pyindexpicker.model.HotCity
import app.net.TypeCacheTransformer

class CityViewModel : BaseViewModel() {
    var cityList: List<CityItem>? = null
    val hotCities = mutableListOf(
        HotCity("北京市", "北京市", ""),
        HotCity("上海市", "上海市", ""),
        HotCity("合肥市", "安徽", ""),
        HotCity("南京市", "江苏", ""),
        HotCity("长沙市", "湖南", ""),
        HotCity("武汉市", "湖北", ""),
        HotCity("重庆市", "重庆", ""),
        HotCity("杭州市", "浙江", "")
    )
    /**
     * A TypeToken subclass keeps the generic type List<CityByIndex> at runtime, so the transformer
     * gets the element type too.
     */
    private class CityListTypeToken : TypeToken<List<CityByIndex>>() {}
    var location: CityLocation? = null

    fun fetchCities(): Observable<UserNetWorkBean<List<CityItem>>> {
        val type = CityListTypeToken().type
        return ApiHolder.api.getIndexAreas()
            .compose(TypeCacheTransformer<List<CityByIndex>>(type))
            .observeOn(Schedulers.io())
            .map {
                val data = it.userData
                // A null userData gives a null list rather than an empty one; the activity treats
                // both as no data.
                val list : List<CityItem>? =
                    if (data != null) {
                        val allCity = ArrayList<City>()
                        data.forEach {
                            // A group with null data adds nothing. For example, groups holding 3
                            // and 2 cities give 5 items, in group order.
                            val cityList = it.data ?: ArrayList<City>()
                            allCity.addAll(cityList)
                        }
                        val list = allCity.asSequence().map {
                            CityItem(
                                it.cityName,
                                it.provinceName,
                                it.letter,
                                "",
                                it.keyword
                            )
                        }.toMutableList()
                        list
                    } else {
                        null
                    }
                // This is overwritten on every emission, including with null.
                cityList = list
                // A new wrapper is built, so only userData carries over from the response.
                val result = UserNetWorkBean<List<CityItem>>()
                result.userData = list
                result

            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
