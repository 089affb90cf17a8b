/*
 * Holds temperature, mode and status readings as mutable strings, each defaulting to empty.
 */
package com.android.develop.request.bean

data class CarAc(
    var externalTemperature: String = "",
    var internalTemperature: String = "",
    var mode: String = "",
    var optionModeLeft: String = "",
    var optionModeRight: String = "",
    var status: String = "",
    var timestamp: String = ""
)
