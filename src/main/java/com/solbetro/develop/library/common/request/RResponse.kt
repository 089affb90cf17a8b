package com.solbetro.develop.library.common.request

import com.google.gson.annotations.SerializedName

/**
 * 接口统一返回结构：{"code": 200, "msg": "...", "data": ...}
 */
class RResponse<T>(
    val code: Int = 0,
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String? = null,
    val data: T? = null
)
