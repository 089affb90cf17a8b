package com.android.develop.request.bean

/**
 * 实名制接入时效性所需要的token bean
 *
 * @property accessToken String
 * @property expiresIn String
 * @property expiration Long
 * @property tokenType String
 * @constructor
 */
class RealNameToken(
        var accessToken: String = "",
        var expiresIn: String = "",
        var expiration: Long = 0,
        var tokenType: String = ""
)
