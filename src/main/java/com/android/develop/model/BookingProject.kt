package com.android.develop.model

/**
 * Des   : 预约服务项目类型
 */
class BookingProject(var title: String = "", var type: Int = 0, var isSelect: Boolean = false)
