/*
 * Sends the requests for publishing a post, updating a post, paging topics and loading one post's
 * detail through APIRequest.publishRequest. Each public suspend method passes its private helper
 * to the inherited safeRequest. Each helper awaits the API call and hands the response to
 * executeResponse, which returns an RResult typed for that call.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Post
import com.android.develop.request.bean.Topic
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult
import okhttp3.RequestBody

/**
 * Describe 动态发布数据仓库层
 */
class PublishRepository : BaseRepository() {

    /* 发布动态 */
    suspend fun publish(requestBody: RequestBody) = safeRequest { requestPublish(requestBody) }
    /**
     * The result is typed RResult<Any>, so callers get no typed payload back from a publish.
     */
    private suspend fun requestPublish(requestBody: RequestBody): RResult<Any> {
        val response = APIRequest.publishRequest.publish(requestBody)
        return executeResponse(response)
    }

    /* 更新动态 */
    suspend fun updatePost(requestBody: RequestBody) = safeRequest { requestUpdatePost(requestBody) }
    /**
     * Same flow as requestPublish, but it calls updatePost on the same request object.
     */
    private suspend fun requestUpdatePost(requestBody: RequestBody): RResult<Any> {
        val response = APIRequest.publishRequest.updatePost(requestBody)
        return executeResponse(response)
    }

    /* 获取话题 */
    suspend fun loadTopic(page: Int, limit: Int) = safeRequest { requestLoadTopic(page, limit) }
    /**
     * page and limit are forwarded without any check, and the result wraps one Paging<Topic>.
     */
    private suspend fun requestLoadTopic(page: Int, limit: Int): RResult<Paging<Topic>> {
        val response = APIRequest.publishRequest.loadTopic(page, limit)
        return executeResponse(response)
    }

    /* 获取动态详情 */
    suspend fun loadPostDetail(postId: String) = safeRequest { requestLoadPostDetail(postId) }
    /**
     * postId is passed as given, and an empty id is not rejected here.
     */
    private suspend fun requestLoadPostDetail(postId: String): RResult<Post> {
        val response = APIRequest.publishRequest.loadPostDetail(postId)
        return executeResponse(response)
    }
}
