package com.android.develop.request.bean

/**
 * 路线信息
 *
 * @property longitude String
 * @property latitude String
 * @property startName String
 * @constructor
 */
class RouteInfo(
    var longitude: String = "0.00",
    var latitude: String = "0.00",
    var startName: String = ""
)
