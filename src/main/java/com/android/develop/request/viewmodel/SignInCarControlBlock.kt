/*
 * Signs a user in to car control with a mobile number and captcha code, then stores the returned
 * car control user. invoke builds a JSON body from the constructor fields and shows loading. It
 * then calls carControlRepository and reports success or the error code and message through the
 * view model's emitUIState.
 */
package com.android.develop.request.viewmodel

import com.android.develop.common.SignManager
import com.android.develop.request.bean.CarControlUser
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import com.solbetro.develop.library.tools.utils.VMSystem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

/**
 * 车控登录，成功后保存车控用户
 */
internal class SignInCarControlBlock(
    private val mobile: String,
    private val code: String,
    private val deviceId: String,
    private val viewModel: AccountViewModel
) {
    suspend operator fun invoke() {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["captchaCode"] = code
        map["source"] = "native_app"
        map["deviceId"] = deviceId
        // A null version name falls back to 1.0.0, so the appVersion field is always filled.
        map["appVersion"] = VMSystem.versionName ?: "1.0.0"
        val requestBody = JsonUtils.toJson(map, Map::class.java)
            .toRequestBody("application/json".toMediaType())
        viewModel.emitUIState(showLoading = true)
        viewModel.carControlRepository.signCarControl(requestBody).let {
            when (it) {
                is RResult.Success -> {
                    // The user is saved through SignManager first, then the result is emitted
                    // under the signInCarControl tag.
                    SignManager.putCarControl(it.data as CarControlUser)
                    viewModel.emitUIState(result = it.data, tag = "signInCarControl")
                }
                is RResult.Error -> {
                    viewModel.emitUIState(isSuccess = false, code = it.code, error = it.error)
                }
            }
        }


    }

}
