package com.cyravan.pyindexpicker.adapter

import com.cyravan.pyindexpicker.model.CityItem

interface CityPickerListener {
    fun onCityPicked(position: Int, data: CityItem)
    fun onCancel()
    fun onLocateClick()
}
