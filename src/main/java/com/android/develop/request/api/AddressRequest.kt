package com.android.develop.request.api

import com.android.develop.request.bean.Address
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 收货地址接口
 */
interface AddressRequest {

    /**
     * 加载收货地址
     */
    @GET("shop/address/deliveryaddress/page")
    suspend fun loadAddressList(): RResponse<List<Address>>

    /**
     * 新增收货地址
     */
    @POST("shop/address/deliveryaddress/save")
    suspend fun createAddress(@Body requestBody: RequestBody): RResponse<Any?>

    /**
     * 修改收货地址
     */
    @POST("shop/address/deliveryaddress/update")
    suspend fun updateAddress(@Body requestBody: RequestBody): RResponse<Any?>

    /**
     * 删除收货地址
     */
    @GET("shop/address/deliveryaddress/delete/{id}")
    suspend fun removeAddress(@Path("id") id: String): RResponse<Any?>
}
