package com.android.develop.request.bean

/**
 * 查询tbox工作状态
 *
 * @property vin String
 * @property channelStatus String
 * @property address String
 */
class TBoxStatus(
    var vin: String = "",
    var channelStatus: String = "",
    var address: String = ""
)
