package com.android.develop.model

/**
 * Des   : 车主服务功能实体类
 */
class CarFunction(var title: String = "", var resId: Int = 0, var type: Int = 0)
