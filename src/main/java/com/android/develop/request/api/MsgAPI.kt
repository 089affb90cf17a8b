package com.android.develop.request.api

import com.android.develop.request.bean.Msg
import com.android.develop.request.bean.MsgTypeResult
import com.solbetro.develop.library.common.request.RResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 消息推送
 */
interface MsgAPI {

    /**
     * 获取消息头部
     */
    @GET("api/notice/pushInfo/overview")
    suspend fun loadMyMsgType(): RResponse<MsgTypeResult?>

    /**
     * 获取没有读取的消息数量
     */
    @GET("api/notice/pushInfo/unreadFlag")
    suspend fun getUnReadCount(): RResponse<Int>

    /**
     * 根据类型获取消息列表
     */
    @GET("/api/notice/pushInfo/list")
    suspend fun loadMsgList(
        @Query("pageIndex") page: Int,
        @Query("pageSize") limit: Int,
        @Query("type") type: String
    ): RResponse<List<Msg>?>

    /**
     * 根据类型清除未读标记
     */
    @GET("api/notice/pushInfo/read")
    suspend fun clearUnReadFlag(@Query("type") type: String): RResponse<MsgTypeResult?>

}
