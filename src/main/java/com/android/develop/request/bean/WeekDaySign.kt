/*
 * Holds one weekday's sign record, with every property defaulted so an empty instance can be built
 * without arguments.
 */
package com.android.develop.request.bean

data class WeekDaySign(
    var createDate: String = "",
    var creator: String = "",
    var delFlag: Int = 0,
    var id: String = "",
    var integral: Int = 0,
    var seriesDays: Int = 0,
    var updateDate: String = "",
    var userId: String = "",
    var weekDay: String = "",
    var dateStr: String = "",
    var isSign: Boolean = false,
)
