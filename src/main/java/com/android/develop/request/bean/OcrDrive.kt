/*
 * Holds vehicle fields such as plate number, VIN, owner and image URL; @Parcelize generates the
 * Parcelable code.
 */
package com.android.develop.request.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OcrDrive(
    var addr: String? = "",
    var vehicleType: String = "",
    var owner: String? = "",
    var plateNum: String = "",
    var vin: String? = "",
    var imgUrl: String? = ""
) : Parcelable
