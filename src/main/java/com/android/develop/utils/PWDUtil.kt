/*
 * Joins password, timestamp and salt in that order, hashes the UTF-8 bytes, and writes each of the
 * 32 digest bytes as two hex digits, giving 64 characters.
 */
package com.android.develop.utils

import android.content.Context
import java.security.MessageDigest

/**
 * 车控密码加密：SHA-256(密码 + 服务器时间戳 + 盐)，小写十六进制
 */
object PWDUtil {

    fun getFinalString(context: Context, pwd: String, timestamp: String, salt: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((pwd + timestamp + salt).toByteArray(Charsets.UTF_8))
        // Negative bytes print as their unsigned value, so each byte is always exactly two
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
