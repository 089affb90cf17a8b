package com.android.develop.request.bean

/**
 * Description: This is  CarDoors  Bean 车门
 */
data class CarDoors(
    var engine: String = "", //发动机盖
    var frontLeft: String = "", //左前车门
    var frontRight: String = "", //右前车门
    var rearLeft: String = "", //后排左车门
    var rearRight: String = "", //后排右车门
    var tailgate: String = "", // 行李厢盖
    var timestamp: String = "", //时间戳
)
