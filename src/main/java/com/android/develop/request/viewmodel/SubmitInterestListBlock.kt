/*
 * Sends the user's chosen interest ids to the server through the view model's repository. invoke
 * wraps the ids in a JSON object and emits a loading state. It then emits the data under the
 * submitInterestList tag on success, or the error code and message on failure.
 */
package com.android.develop.request.viewmodel

import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

/**
 * 提交兴趣列表
 */
internal class SubmitInterestListBlock(
    private val ids: List<String>,
    private val viewModel: AccountViewModel
) {
    suspend operator fun invoke() {
        // For ids ["a", "b"] the body is {"interests":["a","b"]}.
        val map = HashMap<String, List<String>>()
        map["interests"] = ids
        val requestBody = JsonUtils.toJson(map, Map::class.java)
            .toRequestBody("application/json".toMediaType())
        viewModel.emitUIState(showLoading = true)
        viewModel.repository.submitInterestList(requestBody).let {
            when (it) {
                is RResult.Success -> {
                    viewModel.emitUIState(
                        result = it.data,
                        tag = "submitInterestList"
                    )
                }
                is RResult.Error -> {
                    viewModel.emitUIState(isSuccess = false, code = it.code, error = it.error)
                }
            }
        }


    }

}
