/*
 * Holds battery readings such as charge state, range, current and voltage, all as mutable strings
 * defaulting to empty.
 */
package com.android.develop.request.bean

data class CarBattery(
    var averageConsumption: String = "",
    var batteryPower:  String = "",
    var charging:String = "",
    var distanceToEmpty:String = "",
    var stateOfCharge:String = "",
    var timeToFullyCharged:String = "",
    var timestamp:String = "",
    var totalCurrent: String = "",
    var totalVoltage: String = ""
)
