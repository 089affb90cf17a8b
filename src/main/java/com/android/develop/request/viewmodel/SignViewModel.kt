/*
 * Runs sign-in, registration and account calls for a screen, with each public method following the
 * same path. It launches a coroutine in viewModelScope on the main dispatcher, emits a loading
 * state, suspends on one repository call and branches on its RResult. A Success emits a state
 * tagged with an action string and the returned data, and an Error emits a failed state carrying
 * the server code and message. Sign-in branches store the returned token through SignManager
 * before emitting, so observers reacting to a sign-in action can rely on the token already being
 * set.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.common.SignManager
import com.android.develop.push.PushManager
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.SignRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 描述　: 登录注册相关 ViewModel
 */
class SignViewModel(val repository: SignRepository, private val commonRepository: CommonRepository) :
    BViewModel() {

    /** 获取验证码 */
    fun getCode(phoneNumber: String, type: String = "1") {
        // Launching on Dispatchers.Main keeps every emitUIState call on the main thread, while the
        // repository call suspends in between rather than blocking it.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.getCode(phoneNumber, type)
            // Both branches are if/else-if, so a result of any other RResult subtype emits nothing
            // after the loading state.
            if (result is RResult.Success) {
                // Observers match on the action string, so "getCode" must stay in step with
                // whatever screen listens for it.
                emitUIState(action = "getCode", data = result.data)
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, code = result.code, message = result.error)
            }
        }
    }

    /** 登录 */
    fun signInByCode(phoneNumber: String, code: String, resId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.signInByCode(phoneNumber, code, resId)) {
                is RResult.Success -> {
                    // A null data or null token stores an empty string, replacing any earlier
                    // token rather than keeping it.
                    SignManager.setToken(result.data?.token ?: "")
                    // Both code and password sign-in emit the same "signIn" action, so one
                    // observer handles either route.
                    emitUIState(action = "signIn", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 登录 */
    fun signInByPwd(phoneNumber: String, pwd: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.signInByPwd(phoneNumber, pwd)) {
                is RResult.Success -> {
                    SignManager.setToken(result.data?.token ?: "")
                    emitUIState(action = "signIn", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 阿里认证登录 */
    fun signInByAli(accessToken: String, resId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.signInByAliAuth(accessToken, resId)) {
                is RResult.Success -> {
                    SignManager.setToken(result.data?.token ?: "")
                    emitUIState(action = "aliSign", data = result.data)
                }
                is RResult.Error -> {
                    // Unlike the other failure branches, this one also passes an action,
                    // "aliSignFail", so observers can tell an Ali sign-in failure apart from other
                    // errors.
                    emitUIState(isSuccess = false, code = result.code, message = result.error, action = "aliSignFail")
                }
            }
        }
    }

    /** 第三方认证登录 */
    fun signCheckThird(
        type: String,
        accessToken: String,
        openid: String,
        registrationId: String,
        avatar: String,
        nick: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // All six arguments go into a string map, which is serialised to JSON and sent as an
            // application/json body. Empty strings are sent as they are, not left out.
            val params = HashMap<String, String>()
            params["accessToken"] = accessToken
            params["type"] = type
            params["openid"] = openid
            params["registrationId"] = registrationId
            params["avatar"] = avatar
            params["nick"] = nick
            val request = JsonUtils.toJson(params, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            when (val result = repository.chekThirdSign(request)) {
                is RResult.Success -> {
                    // A Success whose code equals CConstants.requestThirdNoAccountCode is not
                    // treated as signed in. No token is stored, and "thirdNoAccount" is emitted
                    // with the data instead of "signThird".
                    if (result.code == CConstants.requestThirdNoAccountCode) { // 没有绑新账号哦
                        emitUIState(action = "thirdNoAccount", data = result.data)
                    } else {
                        SignManager.setToken(result.data?.token ?: "")
                        emitUIState(action = "signThird", data = result.data)
                    }
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 绑定手机号 */
    fun bindMobile(
        type: String,
        openid: String,
        accessToken: String,
        phonenumber: String,
        code: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, String>()
            params["type"] = type
            params["openid"] = openid
            // The registration id is read from PushManager.resId when the method runs, whereas
            // signCheckThird takes it as an argument.
            params["registrationId"] = PushManager.resId
            params["accessToken"] = accessToken
            params["phonenumber"] = phonenumber
            params["code"] = code
            val request =
                JsonUtils.toJson(params, Map::class.java)
                    .toRequestBody("application/json".toMediaType())

            // The loading state is emitted only after the request body has been built, just before
            // the network call.
            emitUIState(showLoading = true)
            // The request goes through repository.signInByWX, and a success stores the token and
            // emits "signWx".
            when (val result = repository.signInByWX(request)) {
                is RResult.Success -> {
                    SignManager.setToken(result.data?.token ?: "")
                    emitUIState(action = "signWx", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 获取个人信息 */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.loadUser()) {
                is RResult.Success -> {
                    // The user is stored in SignManager before "user" is emitted, so observers
                    // reading SignManager see the new user. A null data value is passed through as
                    // it is.
                    SignManager.setCurrUser(result.data)

                    emitUIState(action = "user", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 注销登录 */
    fun signOut() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // This method changes nothing in SignManager. It only emits "signOut" with the data on
            // success, or the error otherwise.
            when (val result = repository.signOut()) {
                is RResult.Success -> {
                    emitUIState(action = "signOut", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /** 检查版本 */
    fun checkVersion() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // This is the only method that calls commonRepository rather than repository, passing
            // the fixed argument "2".
            when (val result = commonRepository.checkVersion("2")) {
                is RResult.Success -> {
                    emitUIState(action = "checkVersion", data = result.data)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }
}
