package com.android.develop.request.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 经销商/门店
 * type: 门店类型，colourId: 门店类型标签色（DealerUtils.setDealerType），sort: 列表中的位置，provinceId/cityId 等: 门店所在省市（预约服务带出城市）
 */
@SuppressLint("ParcelCreator")
@Parcelize
class Dealer(
    var dealerId: String? = "",
    var name: String? = "",
    var address: String? = "",
    var phone: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var img: String? = "",
    var type: String? = "",
    var colourId: String? = "",
    var distanceExplain: String? = "",
    var sort: Int = 0,
    var provinceId: String? = "",
    var provinceName: String? = "",
    var cityId: String? = "",
    var cityName: String? = ""
) : Parcelable
