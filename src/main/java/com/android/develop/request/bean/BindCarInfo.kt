package com.android.develop.request.bean

/**
 * 绑定汽车信息
 */
class BindCarInfo(
    // 地址
    var addr: String = "",

    // 绑定Id
    bindingId: String = "",

    // 创建时间
    createTime: String = "",

    // 创建人员
    createUsere: String = "",

    // 发动机号
    engineNum: String = "",

    // 发证日期
    issueDate: String = "",

    // 车辆型号
    model: String = "",

    // 所有者
    owner: String = "",

    // 车牌号
    plateNum: String = "",

    // 注册日期
    registerDate: String = "",

    // 更新时间
    updateTime: String = "",

    // 更新人员
    updateUser: String = "",

    // 车辆车型
    useCharacter: String = "",

    // 用户Id
    userId: String = "",

    // 车辆类型
    vehicleType: String = "",

    // 车辆唯一号
    vin: String = "",

    //车图片
    fimgUrl: String = ""

)
