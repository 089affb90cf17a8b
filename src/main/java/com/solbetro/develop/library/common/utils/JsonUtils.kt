/*
 * Wraps one shared Gson instance to serialize with an explicit type and to parse without throwing
 * on malformed input.
 */
package com.solbetro.develop.library.common.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * JSON 工具
 */
object JsonUtils {

    private val gson = Gson()

    fun toJson(obj: Any?, type: Class<*>): String = gson.toJson(obj, type)

    /**
     * 解析 JSON，内容为空或格式错误时返回 null
     */
    fun <T> formJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }
}
