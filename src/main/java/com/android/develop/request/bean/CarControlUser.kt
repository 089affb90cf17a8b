package com.android.develop.request.bean

/**
 * Description: This is  CarControlUser  Bean 车辆控制人员信息
 */
data class CarControlUser(
    var securityInit: Boolean = false, //安全初始化标志
    var credential: Credential = Credential(), //凭证
    var dateBirth: String = "", //出生年月
    var mobile: String = "", //手机号
    var userId: String = "", //用户ID
    var vehicleFaceInit: String = "", //车辆人脸初始化标志
    var vehicleInit: String = "", //车辆初始化标志
)
