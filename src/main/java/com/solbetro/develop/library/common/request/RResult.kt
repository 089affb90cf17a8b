/*
 * Models a request result as Success, with possibly null data, a code and a message, or Error,
 * with a code and text. Error extends RResult<Nothing>, so it fits any RResult<T>.
 */
package com.solbetro.develop.library.common.request

import com.solbetro.develop.library.common.common.CConstants

/**
 * 请求结果
 */
sealed class RResult<out T : Any> {

    data class Success<out T : Any>(
        val data: T?,
        val code: Int = CConstants.requestSuccessCode,
        val msg: String? = null
    ) : RResult<T>()

    data class Error(val code: Int, val error: String) : RResult<Nothing>()
}
