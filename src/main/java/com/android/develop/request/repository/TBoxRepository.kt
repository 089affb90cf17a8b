/*
 * Loads a vehicle's TBox status and asks the server to wake its TBox remotely, both by VIN,
 * returning an RResult. Each public call runs its private helper inside BaseRepository's
 * safeRequest. The helper calls the tBoxRequest API and turns the response into the result through
 * executeResponse.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.api.TBoxWeakUp
import com.android.develop.request.bean.TBoxStatus
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult

/**
 * TBox 请求仓库
 */
class TBoxRepository : BaseRepository() {

    /**
     * 加载 车端TBox状态
     */
    suspend fun loadTBoxStatus(vin: String): RResult<TBoxStatus> {
        return safeRequest {
            requestTBoxStatus(vin)
        }
    }

    /**
     * Unwrapped helper; callers go through loadTBoxStatus so the call runs inside safeRequest.
     */
    private suspend fun requestTBoxStatus(vin: String): RResult<TBoxStatus> {
        val response = APIRequest.tBoxRequest.loadTBoxStatus(vin)
        return executeResponse(response)
    }

    /**
     * 远程车端TBox 唤醒
     */
    suspend fun tBoxWakeUp(vin: String): RResult<TBoxWeakUp> {
        return safeRequest {
            requestTBoxWakeUp(vin)
        }
    }

    private suspend fun requestTBoxWakeUp(vin: String): RResult<TBoxWeakUp> {
        val response = APIRequest.tBoxRequest.wakeUpTBox(vin)
        return executeResponse(response)
    }
}
