package com.cyravan.suncarshop.utils

import com.cyravan.suncarshop.AppConstants
import com.cyravan.suncarshop.bean.AgentInfo
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.bean.LatLng
import com.cyravan.suncarshop.bean.Shop
import com.kunminx.architecture.ui.callback.a_2
import com.kunminx.architecture.ui.callback.b_2

/**
 *
 *
 * @Description: 存放选择的城市和店铺
 *
 */


object CityShopStore {
    //经纬度
    private val latLngHolder: b_2<LatLng> =
        b_2.a_2<LatLng>()
            .b(false)
            .a()

    //城市信息
    private val cityHolder: b_2<City> =
        b_2.a_2<City>()
            .b(false)
            .a()

    //店铺信息
    private val shopHolder: b_2<Shop> =
        b_2.a_2<Shop>()
            .b(true)
            .a()


    //代办信息
    private val agentHolder: b_2<AgentInfo> =
        b_2.a_2<AgentInfo>()
            .b(true)
            .a()


    /**
     * The agent is cleared, while the shop and city go back to AppSettings.checkedShop2 and
     * checkedCity2 rather than to null.
     */
    fun resetSelections() {
        agentHolder.setValue(null)
        shopHolder.setValue(AppSettings.checkedShop2)
        cityHolder.setValue(AppSettings.checkedCity2)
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
        if (AppConstants.defaultLocation == newLatLng && oldLatLng != null) {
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
     * Callers get the holders typed as a_2. Writes go through the setters here, which keep
     * AppSettings in step for the shop and city.
     */
    fun getAgentHolder(): a_2<AgentInfo> = agentHolder
    fun getShopHolder(): a_2<Shop> = shopHolder
    fun getCityHolder(): a_2<City> = cityHolder
    fun getLatLngHolder(): a_2<LatLng> = latLngHolder


    fun setAgentInfo(it: AgentInfo?) {
        agentHolder.setValue(it)
    }
}
