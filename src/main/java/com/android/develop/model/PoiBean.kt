package com.android.develop.model

/**
 * 周边检索结果（充电站/停车场）
 * distance: 与检索点的距离（米），sort: 在列表中的位置
 */
class PoiBean(
    var name: String? = "",
    var address: String? = "",
    var phone: String? = "",
    var latitude: String? = "",
    var longitude: String? = "",
    var cityName: String? = "",
    var type: String? = "",
    var distance: Int = 0,
    var distanceExplain: String? = "",
    var sort: Int? = null,
    var colourId: String? = null
)
