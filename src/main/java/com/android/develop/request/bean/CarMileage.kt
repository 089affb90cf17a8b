package com.android.develop.request.bean

/**
 * 里程
 */
data class CarMileage(
    var odometer: String = "",
    var speed: String = "",
    var timestamp: String = "",
    var tripMeter1: String = "",
    var tripMeter2: String = ""
)
