/*
 * Holds the state of the car detail screen, which takes its spu id from an intent and then
 * requests the car's purchase info. That info is exposed as LiveData, and the first value of the
 * colour spec becomes the selected spec. The selected spec's specKey is matched against
 * Sku.paramIds to choose the SKU, and that SKU drives the finance plan request and the order
 * confirmation screen. Call loadCarIdFromIntent before loadCarDetail. The detail must have loaded
 * before findSelectedSku, loadPlanInstallList or placeOrder can resolve a SKU.
 */
package com.cyravan.suncarshop.ui.car.cardetail

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiHolder
import app.api.LoadingObserver
import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.suncarshop.bean.CarDetail
import com.cyravan.suncarshop.bean.OrderParam
import com.cyravan.suncarshop.bean.PlanInstallItem
import com.cyravan.suncarshop.bean.Sku
import com.cyravan.suncarshop.bean.Spec
import com.cyravan.suncarshop.bean.SpecItem
import com.cyravan.suncarshop.ui.car.order.ConfirmOrderActivity
import com.google.gson.reflect.TypeToken
import exception.ApiException
import app.net.ClassLifecycleCacheTransformer
import app.net.TypeLifecycleCacheTransformer

class CarDetailViewModel : BaseViewModel() {

    /**
     * Set only by loadCarIdFromIntent; it is null when the intent or its extra is missing, and the
     * detail request then sends a null spuId.
     */
    private var _spuId: String? = null

    val spuId: String?
        get() = _spuId

    private val _carDetailState = MutableLiveData<CarDetail>()

    val carDetailLive: LiveData<CarDetail> = _carDetailState

    /**
     * Reassigned after each successful detail load; findSelectedSku compares its specKey with
     * every Sku.paramIds, so changing it changes the SKU used for plans and orders.
     */
    var selectedSpec: MutableLiveData<SpecItem> = MutableLiveData()

    private val _planInstallState = MutableLiveData<List<PlanInstallItem>>()
    val planInstallLive: LiveData<List<PlanInstallItem>> = _planInstallState


    fun loadCarDetail(lifecycle: Lifecycle) {
        // "type" is sent as an Int here, while loadPlanInstallList sends it as a Long; the map is
        // sent encoded by toJsonBase64.
        val mapData = mapOf("spuId" to _spuId, "type" to 2)
        val requestBody = mapData.toJsonBase64()
        val apiRequest = ApiHolder.api.getCarSpuBuyInfo(requestBody)
        apiRequest
            .`as`(ClassLifecycleCacheTransformer(lifecycle, CarDetail::class.java))
            .subscribe(object : LoadingObserver<UserNetWorkBean<CarDetail>>(null, true) {
                override fun onSuccess(t: UserNetWorkBean<CarDetail>) {
                    // setValue updates the value synchronously, so findColorSpec on the next line
                    // already reads this new detail.
                    _carDetailState.value = t.userData
                    selectedSpec.value = findColorSpec()?.valueList?.firstOrNull()
                }

                // Failures are ignored, so the detail and the selected spec keep their previous
                // values.
                override fun onFailure(e: ApiException) {
                }

            })
    }


    fun findColorSpec(): Spec? {
        // Returns the first spec whose name equals the literal, or null when no detail is loaded
        // or no spec matches.
        return carDetailLive.value?.specList?.find { it.specName == "颜色" }
    }

    fun loadPlanInstallList(lifecycleOwner: LifecycleOwner) {
        val sku = findSelectedSku()
        // skuId is null until a detail has loaded and a SKU matches the selected spec.
        val mapData = mapOf("skuId" to sku?.id, "type" to 2.toLong())
        val requestBody = mapData.toJsonBase64()
        ApiHolder.api.getFinanceListBySku(requestBody)
            .`as`(
                TypeLifecycleCacheTransformer<List<PlanInstallItem>>(
                    lifecycleOwner.lifecycle,
                    object : TypeToken<List<PlanInstallItem>>() {}.type
                )
            )
            .subscribe(object : LoadingObserver<UserNetWorkBean<List<PlanInstallItem>>>(null, false) {
                override fun onFailure(e: ApiException) {
                }

                override fun onSuccess(t: UserNetWorkBean<List<PlanInstallItem>>) {
                    // postValue applies the list later on the main thread, so reading
                    // planInstallLive.value right after this may still give the old list.
                    _planInstallState.postValue(t.userData)
                }

            })
    }

    fun findSelectedSku(): Sku? {
        // Returns the first matching SKU, or null when no detail or no SKU matches; while no spec
        // is selected, a SKU whose paramIds is null also matches.
        return _carDetailState.value?.skuList?.filter { it.paramIds == selectedSpec.value?.specKey }?.firstOrNull()
    }

    /**
     * Opens the order confirmation for the selected colour's SKU at the chosen shop (and agent,
     * if one is chosen).
     */
    fun placeOrder(
        activity: Activity,
        detail: CarDetail,
        color: String,
        shopId: Long,
        agentId: Long?,
        deposit: Float?,
    ) {
        // The SKU id may be null, and color comes from the caller rather than from selectedSpec.
        val param = OrderParam(detail.coverImg, detail.catalog, color, findSelectedSku()?.id, shopId, agentId, deposit)
        // bundleOf throws IllegalArgumentException unless OrderParam is a type a Bundle can hold,
        // such as Parcelable or Serializable.
        activity.startActivity(
            Intent(activity, ConfirmOrderActivity::class.java).putExtras(
                bundleOf("ORDER_PARAM" to param)
            )
        )
    }

    fun loadCarIdFromIntent(intent: Intent?) {
        _spuId = intent?.getStringExtra(EXTRA_CAR_ID)
    }

    companion object {
        const val EXTRA_CAR_ID = "carId"
    }
}
