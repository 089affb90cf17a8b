package com.android.develop.request.bean

/**
 *  SOC折线图数据对象
 */
class SocHistoryDTO(
    var soc: Int = 0,
    var charging: String = "",
    var timestamp: Long = 0,
    var index: Int = 0
)
