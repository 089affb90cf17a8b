/*
 * Converts strings to and from Base64 over UTF-8 bytes with NO_WRAP, so the encoded text has no
 * line breaks.
 */
package com.solbetro.develop.library.common.utils

import android.util.Base64

/**
 * 通用工具
 */
object CUtils {

    fun base64Encode(s: String): String = Base64.encodeToString(s.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun base64Decode(s: String): String = String(Base64.decode(s, Base64.NO_WRAP), Charsets.UTF_8)
}
