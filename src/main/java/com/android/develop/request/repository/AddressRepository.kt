/*
 * Delivery address calls: each public suspend method passes a private helper to safeRequest, and
 * that helper calls the matching endpoint on APIRequest.addressRequest and hands its response to
 * executeResponse, which yields the RResult the caller gets back. Create and update take a
 * prebuilt RequestBody, and remove takes only an id.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.Address
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.RequestBody

/**
 *
 * 说明：收货地址数据仓库
 */
class AddressRepository : BaseRepository() {

    /**
     * 加载地址列表
     */
    suspend fun loadAddress(): RResult<List<Address>> {
        // The fetch runs inside safeRequest, not directly, so the caller gets whatever RResult
        // that wrapper builds around requestAddress.
        return safeRequest { requestAddress() }
    }

    private suspend fun requestAddress(): RResult<List<Address>> {
        val response = APIRequest.addressRequest.loadAddressList()
        // executeResponse turns the raw endpoint response into the RResult type, with the list of
        // Address as its payload.
        return executeResponse(response)
    }

    /**
     * 新增地址
     */
    suspend fun createAddress(requestBody: RequestBody): RResult<Any> {
        return safeRequest { requestCreateAddress(requestBody) }
    }

    private suspend fun requestCreateAddress(requestBody: RequestBody): RResult<Any> {
        val response = APIRequest.addressRequest.createAddress(requestBody)
        return executeResponse(response)
    }

    /**
     * 修改地址
     */
    suspend fun updateAddress(requestBody: RequestBody): RResult<Any> {
        return safeRequest { requestUpdateAddress(requestBody) }
    }

    private suspend fun requestUpdateAddress(requestBody: RequestBody): RResult<Any> {
        val response = APIRequest.addressRequest.updateAddress(requestBody)
        return executeResponse(response)
    }

    /**
     * 删除地址
     */
    suspend fun removeAddress(id: String): RResult<Any> {
        return safeRequest { requestRemoveAddress(id) }
    }

    private suspend fun requestRemoveAddress(id: String): RResult<Any> {
        val response = APIRequest.addressRequest.removeAddress(id)
        return executeResponse(response)
    }
}
