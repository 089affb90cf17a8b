package com.android.develop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Des   : 车辆位置信息实体类
 */
@Parcelize
class CarPositionMsg(var lat: Double? = 0.0, var lon: Double? = 0.0, var time: String? = "", var address: String? = "") : Parcelable
