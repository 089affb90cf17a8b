package com.android.develop.request.api

import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.CheckVersion
import com.android.develop.request.bean.Iccid
import com.android.develop.request.bean.Invite
import com.android.develop.request.bean.InviteLinkCode
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Province
import com.android.develop.request.bean.Splash
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 公共接口
 */
interface CommonAPI {

    /**
     * 提交反馈记录
     */
    @POST("/api/feedbackrecord/save")
    suspend fun feedback(@Body body: RequestBody): RResponse<Any?>

    /**
     * 上传单一文件
     */
    @Multipart
    @POST("api/oss/upload")
    suspend fun upload(@Part("type") type: String, @Part file: MultipartBody.Part): RResponse<MediaFileInfo?>

    /**
     * 加载所有省份
     */
    @GET("api/region/allList")
    suspend fun loadAllProvinces(): RResponse<List<Province>>

    /**
     * 加载区域省份
     */
    @GET("api/dealer/getRegion")
    suspend fun loadRegionProvinces(@Query("dealerType") type: String = ""): RResponse<List<Province>>

    /**
     * 根据类型查询
     */
    @GET("api/system/dict/data/type/{dictType}")
    suspend fun loadBaseListByType(@Path("dictType") type: String): RResponse<List<BaseListInfo>>

    /**
     * 根据类型查询二级信息
     */
    @GET("api/system/dict/data/type/{dictType}/{parentValue}")
    suspend fun loadChildSecondListByType(@Path("dictType") type: String, @Path("parentValue") parentValue: String): RResponse<List<BaseListInfo>>

    /**
     * 加载闪屏图
     */
    @GET("api/admin/banner/start/getOne")
    suspend fun loadSplash(): RResponse<Splash>

    /**
     * 检查版本
     */
    @GET("api/version/getVersion")
    suspend fun checkVersion(@Query("type") type: String): RResponse<CheckVersion?>

    /**
     * 后台根据 VIN 码获取 ICCID
     */
    @FormUrlEncoded
    @POST("api/iccid/get")
    suspend fun getICCID(@Field("vin") vin: String): RResponse<Iccid>

    /**
     * 邀请好友参与活动
     */
    @POST("api/invitationRecord/add")
    suspend fun invitePartner(@Body body: RequestBody): RResponse<Any?>

    /**
     * 获取邀请有礼实时数据榜
     */
    @FormUrlEncoded
    @POST("api/invitationRecord/getRecordList")
    suspend fun loadInviteList(
        @Field("pageIndex") page: Int,
        @Field("pageSize") limit: Int
    ): RResponse<List<Invite>>


    /**
     * 获取邀请链接和邀请码
     */
    @GET("api/invitationRecord/getShareInfo")
    suspend fun loadInviteLinkCode(): RResponse<InviteLinkCode>

    /**
     * 批量添加功能数据的点击记录
     */
    @FormUrlEncoded
    @POST("/api/eventTracking/add")
    suspend fun addTracking(
        @Field("type") type: String = "",
        @Field("equipmentNo") equipmentNo: String = "",
        @Field("pageUrl") pageUrl: String = "",
        @Field("vehicleControlType") vehicleControlType: String = "",
        @Field("secondLevelType") secondLevelType: String = "",
        @Field("id") id: String = "",
        @Field("name") name: String = ""
    ): RResponse<Any?>
}
