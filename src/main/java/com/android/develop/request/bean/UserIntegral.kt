package com.android.develop.request.bean

/**
 * 用户积分
 */
class UserIntegral(
    var userId: String = "",
    var picture: String = "",
    var userName: String = "",
    var total: String = "",
    var current: String = "",
)
