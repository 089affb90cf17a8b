package com.android.develop.request.bean

/**
 * 签到每日明细
 *
 * @property date String
 * @property signIn Int
 * @property point Int
 * @property extraAward Int
 * @constructor
 */
class SignDay(
    var date: String = "",
    var signIn: Int = 0,
    var point: Int = 0,
    var extraAward: Int = 0
)
