/*
 * Converts request outcomes into RResult for repositories that extend this class. safeRequest runs
 * a suspending call and maps thrown exceptions to Error values with fixed codes and messages.
 * executeResponse turns a parsed RResponse into Success or Error by its code and posts an
 * LDEventBus event for three specific codes.
 */
package com.solbetro.develop.library.common.request

import com.google.gson.JsonParseException
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.event.LDEventBus

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * 数据仓库基类：统一处理请求异常与返回码
 */
open class BaseRepository {

    /**
     * 执行请求，任何异常都转换为 RResult.Error
     */
    suspend fun <T : Any> safeRequest(call: suspend () -> RResult<T>): RResult<T> {
        return try {
            call()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // becoming an Error.
            throw e
        } catch (e: IOException) {
            RResult.Error(CConstants.requestNetWorkErrorCode, "网络连接失败，请检查网络")
        } catch (e: HttpException) {
            // The HTTP status becomes the error code: a 500 response yields Error(500, ...). The
            // Exception catch comes last, so these specific cases win.
            RResult.Error(e.code(), "服务异常(${e.code()})")
        } catch (e: JsonParseException) {
            RResult.Error(CConstants.requestUnknownErrorCode, "数据解析失败")
        } catch (e: Exception) {
            RResult.Error(CConstants.requestUnknownErrorCode, e.message ?: "请求失败")
        }
    }

    /**
     * 按返回码区分成功与失败；登录失效等返回码同时发出对应事件
     */
    fun <T : Any> executeResponse(response: RResponse<*>): RResult<T> {
        return when (response.code) {
            // Both codes count as success. data may be null, and the cast is unchecked, so a
            // mismatched T only fails where the value is used.
            CConstants.requestSuccessCode, CConstants.requestThirdNoAccountCode -> {
                @Suppress("UNCHECKED_CAST")
                RResult.Success(response.data as T?, response.code, response.msg)
            }
            else -> {
                when (response.code) {
                    // Events are posted before the Error is returned, so observers hear about
                    // these codes even if the caller ignores the result.
                    CConstants.requestTokenInvalid -> LDEventBus.post("appTokenInvalid", true)
                    CConstants.requestCarOtherSign -> LDEventBus.post("carOtherSign", true)
                    CConstants.requestRealNameTokenInvalid -> LDEventBus.post("realNameTokenInvalid", true)
                }
                RResult.Error(response.code, response.msg ?: "请求失败(${response.code})")
            }
        }
    }
}
