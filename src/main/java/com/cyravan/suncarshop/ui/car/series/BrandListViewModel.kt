/*
 * Flattens the server's brands, which arrive grouped by first letter, into one list for an index
 * picker, with a "不限" entry at the front. loadBrands maps the cached response: it logs the current
 * thread, copies each group's brands in order, tags each brand with its group letter, and stores
 * the index letters in letters. Because letters is filled inside the map, it should only be read
 * after the mapped result has been emitted.
 */
package com.cyravan.suncarshop.ui.car.series

import app.api.ApiHolder
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.suncarshop.bean.Brand
import com.cyravan.suncarshop.bean.BrandLetter
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import app.net.TypeCacheTransformer

class BrandListViewModel : BaseViewModel() {

    /**
     * The default entry has a null id and py "*". It comes first in both the brand list and the
     * letters, so the "*" index points to it.
     */
    private val defaultBrand = Brand(null, "不限", "*", null)
    var letters: List<String>? = null

    /**
     * 获取车的品牌列表
     */
    fun loadBrands(): Observable<UserNetWorkBean<List<Brand>>> {
        return ApiHolder.api.getCarBrands().compose(
            TypeCacheTransformer<List<BrandLetter>>(
                BrandLetterListTypeToken().type
            )
        ).map { brandResult ->
            // 调试日志，标签取自调用栈中首个符合条件的帧
            val message = "brand thread:" + Thread.currentThread().name
            val level = LogLevel.DEBUG
            // The log tag is the simple class name of the first stack frame that is not ignorable,
            // or empty if no frame qualifies.
            val caller = Thread.currentThread().stackTrace.firstOrNull { !it.isIgnorable }
            log(level, caller?.let { it.simpleClassName } ?: "", message, null)
            val brands = arrayListOf<Brand>().apply {
                add(defaultBrand)
            }
            // 按首字母展开品牌，同时收集索引字母
            val ls = arrayListOf<String>()
            ls.add(defaultBrand.py ?: "*")
            brandResult.userData?.let { brandLetters ->
                brandLetters.forEach { brandLetter ->
                    brandLetter.firstLetter?.let { ls.add(it) }
                    // Each group's brands get py set to the group's letter, so the picker can
                    // place them. Groups A [Audi] and B [BMW, Benz] give the letters "*", "A", "B"
                    // and the brands default, Audi, BMW, Benz.
                    brandLetter.brands?.apply {
                        brands.addAll(this.map { b ->
                            b.py = brandLetter.firstLetter;b
                        })
                    }
                }
            }
            letters = ls
            // The result keeps the response's status fields but carries the flat list. A null
            // userData yields a list holding only the default entry.
            UserNetWorkBean<List<Brand>>().apply {
                copyFrom(brandResult)
                userData = brands
            }
        }
    }

    private class BrandLetterListTypeToken : TypeToken<List<BrandLetter>>()

}
