package com.android.develop.request.bean

/**
 * 签到日历
 *
 * @property continuitySignInDay Int
 * @property dayInfoList MutableList<SignDay>
 * @constructor
 */
class SignCalendar(
    var continuitySignInDay: Int = 0,
    var dayInfoList: MutableList<SignDay> = mutableListOf()
)
