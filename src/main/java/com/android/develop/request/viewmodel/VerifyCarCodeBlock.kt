/*
 * Checks a car control captcha for a mobile number and a template. invoke builds a JSON body of
 * mobile, code and templateId, emits loading and calls carControlRepository.verifyCarCode. It then
 * emits the result or the error code and message through the view model.
 */
package com.android.develop.request.viewmodel

import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

/**
 * 校验车控验证码，结果标签带上模板 id
 */
internal class VerifyCarCodeBlock(
    private val mobile: String,
    private val code: String,
    private val templateId: String,
    private val viewModel: AccountViewModel
) {
    suspend operator fun invoke() {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["captchaCode"] = code
        map["templateId"] = templateId
        val requestBody = JsonUtils.toJson(map, Map::class.java)
            .toRequestBody("application/json".toMediaType())
        viewModel.emitUIState(showLoading = true)
        // The mobile number goes both as a separate argument and inside the body.
        viewModel.carControlRepository.verifyCarCode(mobile, requestBody).let {
            when (it) {
                is RResult.Success -> {
                    // The tag carries the template id, so templateId 5 gives verify5 and observers
                    // can tell which template's check finished.
                    viewModel.emitUIState(
                        result = it.data,
                        tag = "verify$templateId"
                    )
                }
                is RResult.Error -> {
                    viewModel.emitUIState(isSuccess = false, code = it.code, error = it.error)
                }
            }
        }


    }

}
