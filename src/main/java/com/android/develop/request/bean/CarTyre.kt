/*
 * Holds one reading and status string per wheel, with each status defaulting to "Normal", plus a
 * timestamp; value-based equality and copy come from the data class.
 */
package com.android.develop.request.bean

data class CarTyre(
    var frontLeft: String = "",
    var frontLeftStatus: String = "Normal",
    var frontRight: String = "",
    var frontRightStatus: String = "Normal",
    var rearLeft: String = "",
    var rearLeftStatus: String = "Normal",
    var rearRight: String = "",
    var rearRightStatus: String = "Normal",
    var timestamp: String = ""
)
