package com.android.develop.request.api

import com.android.develop.request.bean.GrantUser
import com.android.develop.request.bean.Member
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 我的（home）-家庭成员-接口
 */
interface MemberRequest {

    /**
     * 查询自己的家庭成员信息
     */
    @GET("sitechid/v2/family/member")
    suspend fun loadAboutSelfMember(): RResponse<List<Member>?>

    /**
     * 关系人修改名称和电话
     */
    @PUT("sitechid/v2/family/{id}")
    suspend fun updateMember(
        @Path("id") id: String,
        @Body requestBody: RequestBody
    ): RResponse<Any?>

    /**
     * 删除关系人
     */
    @DELETE("sitechid/v2/family/member/{id}")
    suspend fun deleteAboutSelfMember(@Path("id") id: String): RResponse<Any?>

    /**
     * 用户家庭成员信息
     */
    @GET("sitechid/v2/family")
    suspend fun loadOurMember(): RResponse<List<Member>?>

    /**
     * 创建用户家庭成员
     */
    @FormUrlEncoded
    @POST("sitechid/v2/family")
    suspend fun addMember(
        @Field("memberName") memberName: String,
        @Field("mobile") mobile: String
    ): RResponse<Any?>

    /**
     * 删除家庭成员
     */
    @DELETE("sitechid/v2/family/{id}")
    suspend fun deleteOurMember(@Path("id") id: String): RResponse<Any?>

    /**
     * 取消授权/拒绝接受授权/归还车辆
     */
    @Headers("isNeedCmdToke:true")
    @DELETE("vehicle/v2/control/{controlId}/grant")
    suspend fun cancelAuthOrReturnCar(@Path("controlId") controlId: String):RResponse<Any?>

    /**
     * 授权车辆给指定用户
     */
    @Headers("isNeedCmdToke:true")
    @FormUrlEncoded
    @POST("vehicle/v2/control/{controlId}/grant")
    suspend fun grantCar(
        @Path("controlId") controlId: String,
        @Field("controlId") carControlId: String,
        @Field("grantUserId") grantUserId: String,
        @Field("grantMode") grantMode: Int,
        @Field("grantExpireDays") grantExpireDays: Int
    ): RResponse<Any?>

    /**
     * 获取车主列表
     */
    @GET("sitechid/v2/friend/query-friend")
    suspend fun loadCarUser(@Query("mobile") mobile: String): RResponse<GrantUser>

    /**
     * 获取角色为用户的用户信息
     */
    @GET("sitechid/v2/user/query")
    suspend fun loadGrantUser(@Query("userId") userId: String): RResponse<List<GrantUser>>

}
