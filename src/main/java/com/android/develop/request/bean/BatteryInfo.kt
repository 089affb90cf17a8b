/*
 * Battery state and history for one vehicle, keyed by control id and VIN.
 */
package com.android.develop.request.bean

/**
 * The list fields default to empty lists, and consumptionY defaults to 0.
 */
class BatteryInfo(
    var controlId: String = "",            //中控设备id
    var vin: String = "",                  //车架号

    var averageBatteryTem: String = "",//电池平均温度
    var sohBatteryHealthStatus: String = "", //电池健康状态 （100-0）%

    var weekdays: List<String> = mutableListOf(),
    var socHistoryDTO: List<SocHistoryDTO> = mutableListOf(),
    var consumptionP100HistoryDTO: List<ConsumptionP100> = mutableListOf(),
    var consumptionSum10HistoryDTO: List<ConsumptionSum10> = mutableListOf(),
    var consumptionY: Int = 0,

)
