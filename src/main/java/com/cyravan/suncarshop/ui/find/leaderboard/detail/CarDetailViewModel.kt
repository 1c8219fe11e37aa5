/*
 * Holds the state of a car series detail page: it reads a car id from the launching intent, then
 * uses it to fetch series info, fetch the model list for a year, and submit an inquiry, posting
 * each result into a LiveData the screen observes. Each request packs its parameters into a map
 * encoded by toJsonBase64, passes it to an ApiHolder.api call, and binds the call to the lifecycle
 * through a cache transformer. A LoadingObserver then consumes the response and toasts any error.
 * parseIntent must run first, because every request method returns without calling the API while
 * carId is still -1.
 */
package com.cyravan.suncarshop.ui.find.leaderboard.detail

import android.app.Activity
import android.content.Intent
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
import com.cyravan.suncarshop.bean.CarModels
import com.cyravan.suncarshop.bean.CarSeriesInfo
import com.google.gson.reflect.TypeToken
import exception.ApiException

/**
 * @Description  车型排行榜列表
 */
class CarDetailViewModel : BaseViewModel() {

    /**
     * 车系信息
     */
    val seriesInfo = MutableLiveData<CarSeriesInfo>()

    /**
     * 车型码表
     */
    val carList = MutableLiveData<List<Any?>>()

    /**
     * 报价提交结果
     */
    val success = MutableLiveData<Boolean>()

    /**
     * -1 marks that no id has been read yet, and all three request methods check for it and stop
     * early.
     */
    var carId: Int = -1

    /**
     * 车系信息
     */
    private class CarSeriesCallback(activity: Activity,private val modelView: CarDetailViewModel) :
        LoadingObserver<UserNetWorkBean<CarSeriesInfo>>(activity = activity, isLoadingShow = true) {

        override fun onSuccess(t: UserNetWorkBean<CarSeriesInfo>) {
            // A null userData posts null, the same as a failure.
            modelView.seriesInfo.value = t.userData
        }

        override fun onFailure(e: ApiException) {
            showToast(e.message)
            modelView.seriesInfo.value = null
        }

    }


    /**
     * 设置参数，解析必要数据
     */
    fun parseIntent(intent: Intent) {
        // If the intent has no "carid" extra, the id stays -1 and later loads do nothing.
        carId = intent.getIntExtra("carid", -1)
    }

    /**
     * 获取车系信息
     */
    fun loadCarSeriesInfo(activity: Activity, lifecycle: Lifecycle) {
        val carId = this@CarDetailViewModel.carId.takeIf { it != -1 } ?: return
        // For example, carid 12 becomes the map {carid=12}, which is encoded into the single
        // string argument the API takes.
        val cacheKey = mapOf("carid" to carId).toJsonBase64()
        ApiHolder.api
            .getRankSeriesInfo(cacheKey)
            .`as`(ClassLifecycleCacheTransformer(lifecycle, CarSeriesInfo::class.java))
            .subscribe(CarSeriesCallback(activity, this))
    }

    /**
     *获取车型码表
     */
    fun loadCarModels(year: Int, lifecycle: Lifecycle) {
        val carId = this@CarDetailViewModel.carId.takeIf { it != -1 } ?: return
        val cacheKey = mapOf("carid" to carId, "year" to year).toJsonBase64()
        ApiHolder.api.getModelsBySeriesId(cacheKey)
            .`as`(
                TypeLifecycleCacheTransformer<List<CarModels>>(
                    lifecycle,
                    object : TypeToken<List<CarModels>>() {}.type
                )
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<List<CarModels>>>(null) {

                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    carList.value = null
                }

                override fun onSuccess(t: UserNetWorkBean<List<CarModels>>) {
                    // An empty list posts null. A null userData fails this check and reaches the
                    // else branch, which posts an empty list instead.
                    if (t.userData?.isEmpty() == true) {
                        carList.value = null
                    } else {
                        val ls = ArrayList<Any?>()
                        t.userData?.forEach {
                            if (it.carList.isNotEmpty()) {
                                // When year is 0, each group object is inserted as a header ahead
                                // of its cars, so the list mixes CarModels and car items, which is
                                // why it is typed List<Any?>. Groups with no cars are left out
                                // entirely, header included.
                                if (year == 0) {
                                    ls.add(it)
                                }
                                ls.addAll(it.carList)
                            }
                        }
                        carList.value = ls
                    }
                }

            })
    }

    /**
     * 提交报价
     */
    fun submitContact(
        remark: String,
        targetCarId: Int,
        name: String,
        phone: String,
        lifecycle: Lifecycle
    ) {
        // This local id only guards the call, while the request itself sends targetCarId.
        val carId = this@CarDetailViewModel.carId.takeIf { it != -1 } ?: return
        val cacheKey = mapOf(
                "carid" to targetCarId,
                "name" to name,
                "phone" to phone,
                "remark" to remark
            ).toJsonBase64()
        ApiHolder.api
            .addInquiry(cacheKey)
            .`as`(
                ClassLifecycleCacheTransformer(lifecycle, Unit::class.java)
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<Unit>>(null) {
                override fun onFailure(e: ApiException) {
                    showToast(e.message)
                    success.value = false
                }

                override fun onSuccess(t: UserNetWorkBean<Unit>) {
                    // A response can arrive in onSuccess yet report failure through isSuccess. In
                    // that case its msg is toasted and false is posted.
                    t.takeIf { !it.isSuccess() }?.run {
                        showToast(msg)
                    }
                    success.value = t.isSuccess()
                }
            })
    }


}
