/*
 * Shows a pinyin-indexed city picker fragment once the city list loads, and returns the picked
 * city to the caller under KEY_CITY. Cities come from CityViewModel, which also holds the hot-city
 * list and the last located city. The locate observer stores each successful fix in the view model
 * before touching the picker. The picker stays null until loading succeeds, so a fix that arrives
 * earlier is applied later through setLocation in showCityPicker.
 */
package com.cyravan.suncarshop.ui.city

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.api.ActivityObserver
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.showToast
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.pyindexpicker.CityPicker
import com.cyravan.pyindexpicker.adapter.CityPickerListener
import com.cyravan.suncarshop.bean.City
import com.cyravan.suncarshop.utils.CityShopStore
import com.cyravan.suncarshop.utils.LocateManagerObserver
import com.dylanc.longan.finishWithResult
import com.suncars.suncar.R
import app.databinding2.ActivityCitySelectBinding
import exception.ApiException
import com.cyravan.pyindexpicker.model.CityItem
import com.cyravan.pyindexpicker.model.CityLocation
import rx.bindLifecycle

class CitySelectActivity : BaseBindingActivity<ActivityCitySelectBinding>() {
    companion object {
        const val KEY_CITY = "CITY"
    }
    private var picker: CityPicker? = null
    private val viewModel: CityViewModel by viewModels()
    
    /**
     * On success, the located city and province become a CityLocation with an empty third field,
     * and CityShopStore is updated from the same result. On failure, an empty location and the
     * failure state go to the picker.
     */
    private val locateObserver = LocateManagerObserver {
        if (it.isSuccess()) {
            val cityLocation = CityLocation(it.city, it.province, "")
            viewModel.location = cityLocation
            CityShopStore.updateCityFromLatLng(it)
            updatePickerLocation(cityLocation, true)
        } else {
            updatePickerLocation(null, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("选择城市")
        // access the binding once
        binding
        // Registering here ties the observer to this activity's lifecycle; the locate button in
        // the picker calls it again through onLocateClick.
        lifecycle.addObserver(locateObserver)
        loadCities()
    }

    private fun loadCities() {
        // The subscription is bound to the lifecycle. A null or empty list shows a toast, and a
        // failure shows the error message; in both cases no picker is ever added to the screen.
        viewModel.fetchCities().`as`(bindLifecycle(lifecycle)).subscribe(object : ActivityObserver<UserNetWorkBean<List<CityItem>>>(this) {
            override fun onSuccess(t: UserNetWorkBean<List<CityItem>>) {
                val list = t.userData
                if (list.isNullOrEmpty()) {
                    showToast("没有城市数据")
                    return
                }
                showCityPicker(list)
            }

            override fun onFailure(e: ApiException) {
                showToast(e.message)
            }
        })
    }
    /**
     * This does nothing while picker is null; a null location is replaced by an all-empty
     * CityLocation.
     */
    private fun updatePickerLocation(location: CityLocation?, isSuccess: Boolean) {
        // locate state codes passed to the picker: 132 success, 321 failure
        picker?.updateLocation(location ?: CityLocation("", "", ""), if (isSuccess) {
            132
        } else {
            321
        })
    }
    private fun showCityPicker(list: List<CityItem>) {
        // The `true` argument and the settings below are all applied before the fragment is added,
        // so the picker starts with the stored location and the hot cities.
        picker = CityPicker.newInstance(true).apply {
            setAnimationStyle(R.style.DefaultCityPickerAnimation)
            setLocation(viewModel.location)
            setHotCities(viewModel.hotCities)
            setCityList(list)
            setListener(object : CityPickerListener {
                override fun onCityPicked(position: Int, data: CityItem) {
                    // Only the name and keyword of the picked item are returned; the letter and
                    // province stay empty.
                    val city = City(
                        data.cityName,
                        data.keyword,
                        "",
                        ""
                    )
                    // Sets the result with the City under KEY_CITY, then finishes the activity.
                    finishWithResult(KEY_CITY to city)
                }

                override fun onCancel() {
                    Toast.makeText(applicationContext, "取消选择", Toast.LENGTH_SHORT).show()
                    finish()
                }

                override fun onLocateClick() {
                    // `force = true` asks for a fresh location on each click; its result comes
                    // back through locateObserver.
                    locateObserver.locate(this@CitySelectActivity, force = true)
                }
            })
        }
        // The `!!` cannot fail because picker was assigned just above; the fragment goes into
        // R.id.container.
        supportFragmentManager.beginTransaction().add(R.id.container, picker!!).show(picker!!).commit()

    }
}
