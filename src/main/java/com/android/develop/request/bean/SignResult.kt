package com.android.develop.request.bean

/**
 * 签到结果
 *
 * @property point Int
 * @property continuitySignInDay Int
 * @constructor
 */
class SignResult(
    var point: Int = 0,
    var continuitySignInDay: Int = 0
)
