package com.cyravan.suncarshop.utils

import app.common.AppConstants
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.LatLng
import com.cyravan.suncarshop.bean.Shop
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 *
 *
 * @Description: 存放选择的城市和店铺
 *
 */


object CityShopStore {
    //经纬度
    private val latLngHolder: UnPeekLiveData<LatLng> =
        UnPeekLiveData.Builder<LatLng>()
            .setAllowNullValue(false)
            .create()

    //城市信息
    private val cityHolder: UnPeekLiveData<City> =
        UnPeekLiveData.Builder<City>()
            .setAllowNullValue(false)
            .create()

    //店铺信息
    private val shopHolder: UnPeekLiveData<Shop> =
        UnPeekLiveData.Builder<Shop>()
            .setAllowNullValue(true)
            .create()


    //代办信息
    private val agentHolder: UnPeekLiveData<AgentInfo> =
        UnPeekLiveData.Builder<AgentInfo>()
            .setAllowNullValue(true)
            .create()


    /**
     * The agent is cleared, while the shop and city go back to AppSettings.checkedShop and
     * checkedCity rather than to null.
     */
    fun resetSelections() {
        agentHolder.setValue(null)
        shopHolder.setValue(AppSettings.checkedShop)
        cityHolder.setValue(AppSettings.checkedCity)
    }

    //设置店铺并对AppSettings中的修改
    fun setShop(shop: Shop?) {
        // The holder and AppSettings.checkedShop are written together so the two stay in step.
        shopHolder.setValue(shop)
        AppSettings.checkedShop = shop
    }

    //设置城市并对AppSettings中的修改
    fun setCity(city: City?) {
        // The holder and AppSettings.checkedCity are written together so the two stay in step.
        cityHolder.setValue(city)
        AppSettings.checkedCity = city
    }

    fun setLatLng(newLatLng: LatLng?) {
        // A null is ignored, so this method can never clear a stored location.
        if (newLatLng == null) return
        val oldLatLng = latLngHolder.value
        // 如果新值等于默认位置且当前已有有效 LatLng，直接忽略
        if (AppConstants.getDefaultLocation() == newLatLng && oldLatLng != null) {
            return
        }
        // 正常更新 LatLng
        latLngHolder.setValue(newLatLng)
    }

    fun updateCityFromLatLng(latLng: LatLng?) {
        if (latLng == null) return
        latLng.toCity()?.let {
            // A city is filled in only when none is set yet, so a location fix never replaces a
            // city already chosen. AppSettings is updated alongside.
            if (cityHolder.value == null) {
                cityHolder.setValue(it)
                AppSettings.checkedCity = it
            }
        }
    }

    /**
     * Callers get the holders typed as ProtectedUnPeekLiveData. Writes go through the setters here, which keep
     * AppSettings in step for the shop and city.
     */
    fun getAgentHolder(): ProtectedUnPeekLiveData<AgentInfo> = agentHolder
    fun getShopHolder(): ProtectedUnPeekLiveData<Shop> = shopHolder
    fun getCityHolder(): ProtectedUnPeekLiveData<City> = cityHolder
    fun getLatLngHolder(): ProtectedUnPeekLiveData<LatLng> = latLngHolder


    fun setAgentInfo(it: AgentInfo?) {
        agentHolder.setValue(it)
    }
}
