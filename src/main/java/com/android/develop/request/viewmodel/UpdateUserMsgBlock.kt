/*
 * Uploads the given UserInfo as the request body to update the user's profile. invoke emits a
 * loading state and awaits the repository's updateUserMsg call. It then reports either the result
 * tagged userInfo or the error code and message through the view model.
 */
package com.android.develop.request.viewmodel

import com.android.develop.request.bean.UserInfo
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 更新用户信息
 */
internal class UpdateUserMsgBlock(
    private val userInfo: UserInfo,
    private val viewModel: AccountViewModel
) {
    suspend operator fun invoke() {
        // The whole UserInfo object is serialized, not only the changed fields.
        val requestBody = JsonUtils.toJson(userInfo, UserInfo::class.java)
            .toRequestBody("application/json".toMediaType())
        viewModel.emitUIState(showLoading = true)
        viewModel.repository.updateUserMsg(requestBody).let {
            when (it) {
                is RResult.Success -> {
                    viewModel.emitUIState(result = it.data, tag = "userInfo")
                }
                is RResult.Error -> {
                    viewModel.emitUIState(isSuccess = false, code = it.code, error = it.error)
                }
            }
        }


    }

}
