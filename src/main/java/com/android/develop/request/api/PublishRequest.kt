package com.android.develop.request.api

import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Post
import com.android.develop.request.bean.Topic
import com.solbetro.develop.library.common.request.RResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 发布帖子相关接口
 */
interface PublishRequest {

    /**
     * 发布帖子
     */
    @POST("api/content/ugc/save")
    suspend fun publish(@Body body: RequestBody): RResponse<Any?>

    /**
     * 更新帖子
     */
    @POST("api/content/ugc/appUpdate")
    suspend fun updatePost(@Body body: RequestBody): RResponse<Any?>

    /**
     * 加载话题
     */
    @GET("api/content/ugc/label/page")
    suspend fun loadTopic(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RResponse<Paging<Topic>>

    /**
     * 加载帖子详情
     */
    @GET("api/content/ugc/info2/{ugcId}")
    suspend fun loadPostDetail(@Path("ugcId") ugcId: String): RResponse<Post?>
}
