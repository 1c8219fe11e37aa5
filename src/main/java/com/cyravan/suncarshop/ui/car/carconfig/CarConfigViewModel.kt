/*
 * Holds the car id and builds the parameter detail request from it. readCarIdFromIntent must run
 * before loadCarConfig, since the id is read when the request is built and is sent as spuId, even
 * when it is null.
 */
package com.cyravan.suncarshop.ui.car.carconfig

import android.content.Intent
import app.api.ApiHolder
import app.net.TypeCacheTransformer
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

class CarConfigViewModel : BaseViewModel() {

    var carId: String? = null
        /**
         * Only readCarIdFromIntent sets it.
         */
        private set

    fun loadCarConfig(): Observable<UserNetWorkBean<List<Map<String, List<Map<String, List<String>>>>>>> {
        val map = mapOf("spuId" to carId).toJsonBase64()
        return ApiHolder.api.getParamDetail(map)
            .compose(TypeCacheTransformer(object :
                TypeToken<List<Map<String, List<Map<String, List<String>>>>>>() {}.type))
    }

    fun readCarIdFromIntent(intent: Intent?) {
        // Uses the CAR_ID key the activity declares; a null intent or a missing extra sets the id
        // to null.
        carId = intent?.getStringExtra(CarConfigActivity.CAR_ID)
    }
}
