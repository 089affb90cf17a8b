package com.android.develop.request.bean

/**
 * 位置
 */
data class CarPosition(
    var address: String = "",
    var glat: String = "",
    var glng: String = "",
    var lat: String = "",
    var lng: String = "",
    var timestamp: String = ""
)
