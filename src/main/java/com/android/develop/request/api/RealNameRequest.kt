package com.android.develop.request.api

import com.android.develop.request.bean.RealName
import com.android.develop.request.bean.RealNameToken
import com.solbetro.develop.library.common.request.RResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 车辆电子认证相关接口
 */
interface RealNameRequest {

    /**
     * 获取实名认证令牌
     */
    @POST("api/iam-account/oauth/token")
    suspend fun loadRealNameToken(
        @Query("grant_type") grant_type: String,
        @Query("userid") userid: String,
        @Query("username") username: String
    ): RResponse<RealNameToken?>

    /**
     * 根据 VIN 查询实名认证信息
     */
    @GET("api/tsp-member/api/v1/realname/query")
    suspend fun loadRealName(@Query("vin") vin: String): RResponse<RealName?>

}
