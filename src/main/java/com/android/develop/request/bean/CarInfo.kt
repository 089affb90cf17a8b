package com.android.develop.request.bean

/**
 * 车辆基本信息
 */
data class CarInfo(
    var address: String = "",
    var bulbSts: String = "",
    var gearLevel: String = "",
    var glass_level_low_alarm: String = "",
    var keyPositionSts: String = "",
    var lat: String = "",
    var lng: String = "",
    var lockStatus: String = "",
    var lowVoltageBatteryVol: String = "",
    var parkingBrake: String = "",
    var service: String = "",
    var tailgateSts: String = "",
    var timestamp: String = "",
    var warning: String = ""
)
