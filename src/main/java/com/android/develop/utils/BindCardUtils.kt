/*
 * Holds the app's fixed vehicle-control and service-entry lists, plus small helpers that turn
 * vehicle status beans into booleans, display strings, a position message and numeric command
 * codes. Trunk is kept outside the control list. The accessor for all controls removes any element
 * equal to the trunk entry, then appends it, so trunk sits last at index 5. It returns a new list
 * that still holds the shared objects. Status strings are compared to fixed literals, some exactly
 * and some ignoring case.
 */
package com.android.develop.utils

import android.text.TextUtils

import com.android.develop.R
import com.android.develop.model.CarControlFunction
import com.android.develop.model.CarFunction
import com.android.develop.model.CarPositionMsg
import com.android.develop.request.bean.CarDoors
import com.android.develop.request.bean.CarProduction
import com.android.develop.request.bean.CarStatusDetail
import com.android.develop.request.bean.VehicleStatus

import java.util.Locale

//定义车控
var trunkControlFunction = CarControlFunction().apply {
    title = "后备箱"
    // Trunk takes type 5, after the 0 to 4 that the list below uses in order.
    type = 5
    resNormalId = R.drawable.ic_trunk_normal
    resOpenId = R.drawable.ic_trunk_open
}
//定义车控
var carControlFunctions= mutableListOf<CarControlFunction>(CarControlFunction().apply {
    title = "车锁"
    type = 0
    resNormalId = R.drawable.ic_lock_normal
    resOpenId = R.drawable.ic_lock_open
},CarControlFunction().apply {
    title = "鸣笛"
    type = 1
    resNormalId = R.drawable.ic_whilstle_normal
    resOpenId =R.drawable.ic_whistle_open
}, CarControlFunction().apply {
    title = "闪灯"
    type = 2
    resNormalId = R.drawable.ic_light_normal
    resOpenId =R.drawable.ic_light_open
},CarControlFunction().apply {
    title = "冷风"
    type = 3
    resNormalId = R.drawable.ic_wind_cold_normal
    resOpenId = R.drawable.ic_wind_cold_open
}, CarControlFunction().apply {
    title = "热风"
    type = 4
    resNormalId = R.drawable.ic_wind_hot_normal
    resOpenId =R.drawable.ic_wind_hot_open
})
//定义功能列表
var carFunctions= mutableListOf<CarFunction>(CarFunction().apply {
    title = "充电地图"
    resId = R.drawable.bg_love_electric
    type = 1
},CarFunction().apply {
    title = "停车场"
    resId = R.drawable.bg_love_park
    type = 2
},CarFunction().apply {
    title = "服务/维保站"
    resId = R.drawable.bg_love_center
    type = 3
}, CarFunction().apply {
    title = "充流量"
    resId = R.drawable.bg_love_flow
    type = 5
}, CarFunction().apply {
    title = "一键救援"
    resId = R.drawable.bg_love_rescue
    type = 6
},CarFunction().apply {
    title = "实名认证"
    resId = R.drawable.bg_real_name
    type = 7
})

/**
 * Returns the shared list itself, so adding or removing items changes what every later caller
 * sees; Java calls it as carFunctionList.
 */
@JvmName("carFunctionList")
fun getCarFunctions(): MutableList<CarFunction> = carFunctions

/**
 * 全部车控项（含后备箱，位于下标 5）
 */
@JvmName("carControlFunctionList")
fun getCarControlFunctions(): MutableList<CarControlFunction> =
    carControlFunctions.filter { it != trunkControlFunction }.plus(trunkControlFunction).toMutableList()

//车门是否异常打开
fun isCarDoorOpen(carDoor: CarDoors):Boolean {
    // Only the exact literal "Open" counts, so "open" or null read as closed; any one open door
    // returns true.
    return "Open" == carDoor.frontLeft || //前左门
            "Open" == carDoor.frontRight || //前右门
            "Open" == carDoor.rearLeft || //后左门
            "Open" == carDoor.rearRight || //后右门
            "Open" == carDoor.tailgate //后尾门
}

//后备箱是否已关闭
fun isCloseTrunk(vehicleStatus: VehicleStatus):Boolean {
      // Case is ignored, so "CLOSE" also returns true.
      return !XTTextUtils.isStringEmpty(vehicleStatus.info.tailgateSts) && "Close".equals(vehicleStatus.info.tailgateSts,true)
}

fun isTirePressureError(vehicleStatus: VehicleStatus):Boolean {

    val carTyre = vehicleStatus.tyre
    // A missing tyre block counts as an error; otherwise all four wheels must read exactly
    // "Normal" to return false.
    if (carTyre == null) {
        return  true
    }

    //胎压异常提示
    return  !("Normal" == carTyre.frontLeftStatus && //前左
            "Normal" == carTyre.frontRightStatus && //前右
            "Normal" == carTyre.rearLeftStatus && //后左
            "Normal" == carTyre.rearRightStatus)
}

fun continueKil(distanceToEmpty: String):String {

    // Expects a whole-number string: "30" returns the warning text, "50" or more returns the input
    // unchanged, and an empty string is returned without parsing.
    if (!TextUtils.isEmpty(distanceToEmpty) && distanceToEmpty.toInt() < 50) {
        //续航不足，请前往附近充电桩充电
        return "续航不足，请前往附近充电桩充电"
    }
    //续航千米 如果小于50 则显示 续航不足，请前往附近充电桩充电
    return distanceToEmpty
}

fun doorIsLock(vehicleStatus: VehicleStatus):Boolean{
    // Only the exact "Yes" counts as locked; "yes" or null give false.
    return  if( "Yes" == vehicleStatus.info.lockStatus){
        true
    }else{
        false
    }
}

fun bindCarPositionMsg(carStatusDetail: CarStatusDetail?):CarPositionMsg {
    val msg = CarPositionMsg()
    // A null detail returns the message with CarPositionMsg's own defaults and no time text.
    if (carStatusDetail != null) {
        val vehicleStat = carStatusDetail.vehicleStat
        msg.address = vehicleStat?.position?.address
        // A missing position or coordinate becomes 0.0.
        msg.lat = vehicleStat?.position?.glat?.toDouble() ?: 0.0
        msg.lon = vehicleStat?.position?.glng?.toDouble() ?: 0.0

        var time: String = ""
        // A missing status or a lastTime of 0 shows 未知 instead of a formatted time.
        if (vehicleStat == null || vehicleStat.lastTime==0L) {
            time = "未知"
        } else {
            time ="车辆状态更新于" + TimeUtils.long2strDate("yyyy-MM-dd HH:mm", vehicleStat?.lastTime ?: 0L)
        }
        msg.time = time
    }
    return msg
}

fun isAevs(production: CarProduction):Boolean {
     var aevs = false
     // Lowercasing both sides with the default locale makes "aevs" or "AEVS" match; an empty
     // serial code gives false.
     if (!TextUtils.isEmpty(production.serialCode)) {
         if ("AEVs".lowercase(Locale.getDefault()).equals(production.serialCode!!.lowercase(Locale.getDefault()))) {
              return  true
         }
     }
     return aevs;
}

fun isDev400(production: CarProduction):Boolean {
    // Same check as isAevs, done with ignoreCase.
    return if (!TextUtils.isEmpty(production.serialCode)) {
        "DEV400".equals(production.serialCode, true);
    } else false;
}

/**
 * acType matters only for "open_ac": exactly "Cooling" gives 6, and any other value, including the
 * default empty string, gives 5. Both trunk commands share 8, and an unknown name gives 0.
 */
fun vehicleControlType(cmdName: String, acType: String = ""): Int {
    return when (cmdName) {
        "unlock" -> 1
        "lock" -> 2
        "open_search_lighting" -> 3 //寻车
        "open_whistle" -> 4 //鸣笛
        "open_ac" -> if (acType == "Cooling") 6 else 5 //制冷制热
        "close_ac" -> 7 //关闭空调
        "close_trunk", "open_trunk" -> 8 //开关后备箱
        else -> 0
    }
}
