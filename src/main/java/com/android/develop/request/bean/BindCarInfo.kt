package com.android.develop.request.bean

/**
 * 绑定汽车信息
 */
class BindCarInfo(
    // 地址
    var addr: String = "",

    // 绑定Id
    var bindingId: String = "",

    // 创建时间
    var createTime: String = "",

    // 创建人员
    var createUsere: String = "",

    // 发动机号
    var engineNum: String = "",

    // 发证日期
    var issueDate: String = "",

    // 车辆型号
    var model: String = "",

    // 所有者
    var owner: String = "",

    // 车牌号
    var plateNum: String = "",

    // 注册日期
    var registerDate: String = "",

    // 更新时间
    var updateTime: String = "",

    // 更新人员
    var updateUser: String = "",

    // 车辆车型
    var useCharacter: String = "",

    // 用户Id
    var userId: String = "",

    // 车辆类型
    var vehicleType: String = "",

    // 车辆唯一号
    var vin: String = "",

    //车图片
    var fimgUrl: String = ""

)
