package com.cyravan.suncarshop.bean

/**
 * One car of the car tab list and of the search results, as the server sends it ready to show.
 */
data class Car(
    val carId: String?,
    val carPicUrl: String?,
    val labelPicUrl: String?,
    val tagContent: String?,
    val tagRow2: String?,
    val modelDes: String?,
    val priceCarSearch: String?,
    val priceGuideCarSearch: String?,
    val firstRowItem4: String?,
    val firstRowItem5: String?
)
