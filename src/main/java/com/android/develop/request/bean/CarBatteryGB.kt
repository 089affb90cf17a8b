/*
 * Holds a timestamped current and voltage pair as strings, defaulting to empty.
 */
package com.android.develop.request.bean

data class CarBatteryGB(
    var timestamp: String = "",
    var totalCurrent: String = "",
    var totalVoltage: String = ""
)
