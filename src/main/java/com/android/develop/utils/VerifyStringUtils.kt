package com.android.develop.utils

import android.text.TextUtils

/**
 * 说明：验证字符串工具类
 */
object VerifyStringUtils {
    /**
     * 简单验证手机号
     * @param mobile String 手机号
     * @return true:通过;false:不通过
     */
    fun isMobile(mobile: String): Boolean {
        // Only length 11 and a leading "1" are checked, not the other digits.
        if (TextUtils.isEmpty(mobile)) return false
        return mobile.length == 11 && mobile.startsWith("1")
    }
}
