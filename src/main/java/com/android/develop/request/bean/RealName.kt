package com.android.develop.request.bean

/**
 * 实名制bean
 *
 * @property iccid String iccid号
 * @property msisdn String 电话号
 * @property operationType Int 运营商类型
 * @property realnamePushtime String 数据推送时间
 * @property realnameReporttime String 数据上报时间
 * @property realnameStatus Int 实名状态
 * @property vin String VIN
 * @constructor
 */
data class RealName(
        var iccid: String = "",
        var msisdn: String = "",
        var operationType: Int,
        var realnamePushtime: String = "",
        var realnameReporttime: String = "",
        var realnameStatus: Int = 0,
        var vin: String = ""
)
