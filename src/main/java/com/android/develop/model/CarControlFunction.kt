package com.android.develop.model

/**
 * Des   : 车辆动态控制功能项
 */
class CarControlFunction(var title: String = "", var resNormalId: Int = 0, var resOpenId: Int = 0, var type: Int = 0, var isOpen: Boolean = false, var isExecuting: Boolean = false)
