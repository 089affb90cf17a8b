/*
 * Declares Retrofit suspend endpoints for account access: requesting an SMS code, signing in by
 * access token, password or SMS code, checking or registering a third-party account, signing out
 * and loading the profile. Each call returns the shared RResponse wrapper, so callers unwrap every
 * result the same way.
 */
package com.android.develop.request.api

import com.android.develop.request.bean.UserInfo
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Desc 接口请求类
 */
interface SignRequest {

    @GET("api/sms/getCode")
    suspend fun getCode(@Query("phoneNumber") phoneNumber: String, @Query("type") type: String): RResponse<Any?>

    @FormUrlEncoded
    @POST("api/oauth")
    suspend fun signInByAli(@Field("accessToken") accessToken: String, @Field("registrationId") registrationId: String): RResponse<UserInfo>

    @FormUrlEncoded
    @POST("api/login")
    suspend fun signInByPwd(@Field("username") username: String, @Field("password") password: String): RResponse<UserInfo>

    @FormUrlEncoded
    @POST("api/smslogin")
    suspend fun signInByCode(@Field("username") username: String, @Field("code") code: String, @Field("registrationId") registrationId: String): RResponse<UserInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/api/thirdCheck")
    suspend fun checkThirdSign(@Body body: RequestBody): RResponse<UserInfo>

    /**
     * The caller builds the RequestBody, including its media type.
     */
    @POST("api/thirdRegister")
    suspend fun signWx(@Body body: RequestBody): RResponse<UserInfo>

    @GET("api/logout")
    suspend fun signOut(): RResponse<Any?>

    @GET("api/system/user/profile/getInfo")
    suspend fun loadUserInfo(): RResponse<UserInfo>
}
