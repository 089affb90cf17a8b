package com.android.develop.request.api

import com.android.develop.request.bean.IntegralTaskStatus
import com.android.develop.request.bean.InterestType
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户模块接口
 */
interface AccountAPI {

    /**
     * 获取验证码
     */
    @GET("api/sms/getCode")
    suspend fun getCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: String
    ): RResponse<Any?>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("api/sms/checkSmsCode")
    suspend fun verifyCode(
        @Field("type") type: String,
        @Field("code") code: String
    ): RResponse<Any?>

    /**
     * 根据原始密码修改
     */
    @FormUrlEncoded
    @POST("api/system/user/profile/updatePwd")
    suspend fun updatePwdByOriginPwd(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String
    ): RResponse<Any?>

    /**
     * 根据验证码修改
     */
    @FormUrlEncoded
    @POST("api/system/user/profile/updatePwd/smsCode")
    suspend fun updatePwdByCode(
        @Field("code") code: String,
        @Field("newPassword") newPassword: String
    ): RResponse<Any?>


    /**
     * 绑定 微信、QQ、微博
     */
    @FormUrlEncoded
    @POST("api/system/user/profile/third/bind")
    suspend fun bindThirdAccount(
        @Field("type") type: String,
        @Field("openid") openid: String,
        @Field("nickName") nickName: String
    ): RResponse<Any?>

    /**
     * 解除 微信、QQ、微博 绑定
     */
    @GET("/api/system/user/profile/third/unbind")
    suspend fun unBindThirdAccount(@Query("type") type: String): RResponse<Any?>

    /**
     * 激励任务标记为已完成
     */
    @GET("api/point/pointTask/pointTaskStatus")
    suspend fun loadIntegralStatus(@Query("taskCode") taskCode: String): RResponse<IntegralTaskStatus?>

    /**
     * 根据类型查询
     */
    @GET("/api/system/dict/data/tree/{dictType}")
    suspend fun loadInterestList(@Path("dictType") type: String): RResponse<List<InterestType>>

    /**
     * 提交兴趣
     */
    @POST("/api/system/user/profile/updateInterests")
    suspend fun submitInterestList(@Body body: RequestBody
    ): RResponse<Any?>

    /**
     * 签约车控
     */
    @POST("api/vehicleControl/login")
    suspend fun uploadSignControl(): RResponse<Any?>

    /**
     * 上传ocr车辆信息认证
     */
    @POST("api/admin/car/binding/save")
    suspend fun uploadCarMsg(@Body body: RequestBody): RResponse<Any?>

    /**
     * 解绑车辆
     */
    @FormUrlEncoded
    @POST("api/admin/car/binding/delete")
    suspend fun unBindCarMsg(@Field("vin") vin: String): RResponse<Any?>

    /**
     * 更新用户信息
     */
    @POST("api/system/user/profile/update")
    suspend fun updateUserMsg(@Body body: RequestBody): RResponse<Any?>

    /**
     * 修改原始手机号
     */
    @FormUrlEncoded
    @POST("api/system/user/profile/updatePhone")
    suspend fun updateOriginMobile(
        @Field("phone") phone: String,
        @Field("code") code: String,
    ): RResponse<Any?>

    /**
     * 注销账号
     */
    @GET("api/system/user/profile/logOff")
    suspend fun unRegister(): RResponse<Any?>

}
