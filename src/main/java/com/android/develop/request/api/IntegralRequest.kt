package com.android.develop.request.api

import com.android.develop.request.bean.Integral
import com.android.develop.request.bean.IntegralTask
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.SignCalendar
import com.android.develop.request.bean.SignResult
import com.android.develop.request.bean.UserIntegral
import com.solbetro.develop.library.common.request.RResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 激励相关的接口
 */
interface IntegralRequest {

    /**
     * 获取激励信息，签到天数之类的信息
     */
    @GET("api/point/points/getTotalPointByUser")
    suspend fun getIntegralTotal(): RResponse<UserIntegral?>

    /**
     * 获取激励积分详情
     */
    @GET("api/point/pointTask/queryTaskCenter/{id}")
    suspend fun loadIntegralDetail(@Path("id") id: String): RResponse<Integral?>

    /**
     * 获取激励积分列表
     */
    @GET("api/point/pointRecord/getPointRecord")
    suspend fun getIntegralNotes(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RResponse<Paging<Integral>>

    /**
     * 加载激励任务状态
     */
    @GET("api/point/pointTask/queryTaskCenter")
    suspend fun loadIntegralTask(): RResponse<List<IntegralTask>?>

    /**
     * 加载日历相关状态
     */
    @FormUrlEncoded
    @POST("api/point/pointSignInRule/userSignInfo")
    suspend fun loadIntegralCalendar(@Field("date") date: String): RResponse<SignCalendar?>

    /**
     * 加载积分签到
     */
    @POST("api/point/pointTask/signIn")
    suspend fun signIntegral(): RResponse<SignResult?>

    /**
     * 加载当前签到状态
     */
    @POST("api/point/pointTask/signInStatus")
    suspend fun signStatus(): RResponse<Boolean>
}
