/*
 * Runs the network work behind publishing: uploading a picture or video file, creating or updating
 * a post, and loading topics or a post's details. Each public method launches a coroutine on the
 * main dispatcher in viewModelScope and emits a loading state through BViewModel's emitUIState. It
 * then awaits one repository call and emits either the success data with a from tag or the error
 * message and code. All results share one UI state stream, so observers tell successes apart by
 * that from string. Nothing orders the calls, so several can be in flight at once.
 */
package com.android.develop.request.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.PublishRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Describe 发布 ViewModel
 */
class PublishViewModel(private val repository: PublishRepository, var commonRepository: CommonRepository) :
    BViewModel() {

    /**
     * Sends the file at picture.path as the multipart part named "file", passing "content" as the
     * first argument. Every state from this flow, including the error state, carries isUpload =
     * true, and the error state also hands the original picture back.
     */
    fun uploadPicture(picture: MediaFileInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, isUpload = true)
            Log.e("devuser", "uploadPicture")
            // asRequestBody reads the file only when the request is written, so a missing or
            // unreadable path shows up during the upload call rather than here.
            val file = File(picture.path)
            val body: RequestBody = file.asRequestBody("image/*".toMediaType())
            val filePart = MultipartBody.Part.createFormData("file", file.name, body)
            val result = commonRepository.uploadFile("content", filePart)
            if (result is RResult.Success) {
                // The success data must be a MediaFileInfo, or this cast throws inside the
                // coroutine.
                val info = result.data as MediaFileInfo
                // The server url is written into the caller's object and the local path into the
                // returned one, so both end up holding the local file and its remote url.
                picture.url = info.url
                info.path = picture.path
                emitUIState(
                    data = info,
                    from = "uploadPicture",
                    isUpload = true
                )
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code, isUpload = true, data = picture, from = "uploadError")
            }
        }
    }

    fun uploadVideo(video: MediaFileInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            Log.e("devuser", "uploadVideo")
            emitUIState(showLoading = true, isUpload = true)
            val file = File(video.compressPath)
            val body: RequestBody = file.asRequestBody("video/*".toMediaType())
            val filePart = MultipartBody.Part.createFormData("file", file.name, body)
            val result = commonRepository.uploadFile("content", filePart)
            if (result is RResult.Success) {
                val info = result.data as MediaFileInfo
                video.url = info.url
                info.path = video.path
                emitUIState(
                    data = info,
                    from = "uploadVideo",
                    isUpload = true
                )
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code, data = video, from = "uploadError")
            }
        }
    }

    fun publish(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // JsonUtils turns the map into a string, with HashMap as the type, and the string is
            // sent as an application/json body.
            val body: RequestBody = JsonUtils.toJson(map, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            val result = repository.publish(body)
            if (result is RResult.Success) {
                emitUIState(data = result.data, from = "publish")
            } else if (result is RResult.Error) {
                // The error state carries no from tag, unlike the success state.
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 更新帖子
     */
    fun updatePost(map: HashMap<String, Any>) {
        // Same flow as publish, but the body goes to repository.updatePost and success is tagged
        // "update".
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val body: RequestBody = JsonUtils.toJson(map, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            val result = repository.updatePost(body)
            if (result is RResult.Success) {
                emitUIState(data = result.data, from = "update")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 加载话题
     */
    fun loadTopic(page: Int = 1, limit: Int = 50) {
        // With the defaults this requests page 1 with a limit of 50, and success is tagged
        // "topic".
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadTopic(page, limit)
            if (result is RResult.Success) {
                emitUIState(data = result.data, from = "topic")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 获取帖子详情
     */
    fun loadPostDetail(postId: String) {
        // postId is passed to the repository unchanged, and success is tagged "postDetail".
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadPostDetail(postId)
            if (result is RResult.Success) {
                emitUIState(data = result.data, from = "postDetail")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

}
