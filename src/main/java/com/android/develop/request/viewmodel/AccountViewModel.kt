/*
 * Turns account, profile and car-control requests into UI state for observers. Each public method
 * launches a coroutine in viewModelScope on the main dispatcher. Most then emit a loading state,
 * await one repository call that yields an RResult, and emit either the success data tagged with
 * an action string or the error code and message. Observers tell responses apart only by that
 * action string, so tags are shared or built from arguments. A few results also write session data
 * held in SignManager, and four methods hand their work to block objects that receive this view
 * model.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.common.SignManager
import com.android.develop.request.bean.CmdToken
import com.android.develop.request.bean.Credential
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.repository.AccountRepository
import com.android.develop.request.repository.CarControlRepository
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import com.solbetro.develop.library.tools.utils.bitmap.VMBitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Both repositories are passed in by the caller. Because they are internal, code in the same
 * module that holds this instance can read them, not only the methods below.
 */
class AccountViewModel(
    internal val repository: AccountRepository,
    internal val carControlRepository: CarControlRepository
    ) : BViewModel() {

    /**
     * On success the data is stored in SignManager.currUser before the state is emitted with
     * action "user". Anything that reads SignManager while reacting to that state already sees the
     * new user. On error the shared user is left unchanged.
     */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(isLoading = true)
            val result = repository.loadUser()
            when (result) {
                is RResult.Success -> {
                    // 更新共享用户信息
                    SignManager.currUser = result.data as UserInfo
                    emitUIState(data = result.data, action = "user")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * Uploads an avatar image. Unlike loadUserInfo, success here only emits "uploadAvatar" and
     * does not touch SignManager.currUser, so the shared user still holds the old profile until it
     * is reloaded.
     */
    fun uploadPicture(picture: Any) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            // The picture is first written as a compressed temporary image, and the upload reads
            // that file from the returned path, not from the original picture.
            val filePath = VMBitmap.compressTempImage(picture, 1920, 500)
            val file = File(filePath)
            val requestBody = file.asRequestBody("image/*".toMediaType())
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val result = repository.uploadAvatar("avatar", part)

            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "uploadAvatar")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 按类型加载基础数据
     */
    fun loadBaseListByType(type: String) {
        // The requested type is reused as the action. An observer can match the response to its
        // request, for example type "gender" comes back as action "gender", but two pending calls
        // with the same type cannot be told apart.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.loadBaseListByType(type)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = type)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 加载所有省
     */
    fun loadAllProvinceList() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.loadAllProvinces()
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "provinces")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 修改用户信息
     */
    fun updateUserMsg(userInfo: UserInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            // A new block is built for each call with the user info and this view model, then
            // invoked at once inside the launched coroutine. This method emits no state of its
            // own.
            UpdateUserMsgBlock(userInfo, this@AccountViewModel)()
        }
    }

    /**
     * 发送手机验证码
     *
     * @param phoneNumber 手机号码
     * @param type 验证码类型
     */
    fun getCode(phoneNumber: String, type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.getCode(phoneNumber, type)
            when (result) {
                is RResult.Success -> {
                    // The action is always "getCode" whatever the type, so codes requested for
                    // different purposes arrive under the same tag.
                    emitUIState(data = result.data, action = "getCode")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 获取车控验证码签名
     */
    fun getCarControlSignCode(templateId: String = "SID001", mobile: String) {
        // templateId comes first and has a default while mobile has none, so callers must name
        // mobile to use the default, as in getCarControlSignCode(mobile = m). The repository takes
        // the arguments in the opposite order, and the template id also becomes the action, so a
        // default call emits "SID001".
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = carControlRepository.getSignCode(mobile, templateId)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = templateId)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 校验验证码
     */
    fun verifyCode(type: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.verifyCode(type, code)
            when (result) {
                is RResult.Success -> {
                    // As with loadBaseListByType, the verification type doubles as the action tag.
                    emitUIState(data = result.data, action = type)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    fun updatePwdByCode(code: String, newPwd: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.updatePwdByCode(code, newPwd)
            when (result) {
                is RResult.Success -> {
                    // Shares the "updatePwd" tag with updatePwdByOriginPwd, so one observer branch
                    // handles both ways of changing the password.
                    emitUIState(data = result.data, action = "updatePwd")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 根据原密码修改新密码
     *
     * @param originPwd 原密码
     * @param newPwd 新密码
     */
    fun updatePwdByOriginPwd(originPwd: String, newPwd: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.updatePwdByOriginPwd(originPwd, newPwd)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "updatePwd")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 修改手机号
     *
     * @param mobile 手机号码
     * @param code 验证码
     */
    fun updateOriginMobile(mobile: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.updateOriginMobile(mobile, code)
            when (result) {
                is RResult.Success -> {
                    SignManager.currUser?.let {
                        SignManager.currUser = it
                    }
                    // The success state carries the repository's data under "updateMobile". Errors
                    // are emitted without an action, like most failures here.
                    emitUIState(data = result.data, action = "updateMobile")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * nickName defaults to an empty string. On success the action is the fixed prefix joined
     * directly to the type, so type "x" gives "bindThirdAccountx".
     */
    fun bindThirdAccount(type: String, openid: String, nickName: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)

            val result = repository.bindThirdAccount(type, openid, nickName)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "bindThirdAccount" + type)
                }
                is RResult.Error -> {
                    // Unlike most methods, a failure is tagged "bindError", so observers can tell
                    // a failed bind from other untagged errors.
                    emitUIState(isSuccess = false, code = result.code, message = result.error, action = "bindError")
                }
            }
        }
    }

    /**
     * 解绑第三方账户
     *
     * @param type 平台类型
     */
    fun unBindThirdAccount(type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.unBindThirdAccount(type)
            when (result) {
                is RResult.Success -> {
                    // The success tag is built as in bindThirdAccount, for example
                    // "unBindThirdAccountx". Failures carry no action.
                    emitUIState(data = result.data, action = "unBindThirdAccount" + type)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 注销账号
     */
    fun unRegister() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.unRegister()
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "unRegister")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 绑定车辆
     *
     * @param vin 车辆 VIN
     * @param mobile 手机号码
     * @param code 手机验证码
     */
    fun bindCars(vin: String, mobile: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Passes false as the first argument, where most methods pass true, and marks every
            // state from this call with isCarAction.
            emitUIState(false, isCarAction = true)
            // The three values go into a map under the keys the request body uses. The map is
            // serialized to JSON and sent as an application/json body, not as form or query
            // parameters.
            val map = hashMapOf<String, String>()
            map["mobile"] = mobile
            map["vin"] = vin
            map["captchaCode"] = code
            val body = JsonUtils.toJson(map, Map::class.java).toRequestBody("application/json".toMediaType())
            val result = carControlRepository.bindCar(body)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "bindCar", isCarAction = true)
                }
                is RResult.Error -> {
                    // Failure is tagged "bindCarFail" and keeps the car flag, so car screens can
                    // filter both outcomes.
                    emitUIState(isSuccess = false, code = result.code, message = result.error, action = "bindCarFail", isCarAction = true)
                }
            }
        }
    }

    /**
     * 刷新 Token
     */
    fun refreshCarToken(refreshToken: String) {
        // On success with non-null data, the four credential fields are copied from the response
        // into the stored car-control user, and the user is saved through putCarControl. If no
        // car-control user is stored, nothing is saved, but success is still emitted.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = carControlRepository.refreshToken(refreshToken)
            when (result) {
                is RResult.Success -> {
                    if (result.data != null) {
                        SignManager.carControlUser?.let { user ->
                            user.credential?.refreshToken = (result.data as Credential?)?.refreshToken ?: ""
                            user.credential?.accessToken = (result.data as Credential?)?.accessToken ?: ""
                            user.credential?.cmdTokenDTO = (result.data as Credential?)?.cmdTokenDTO ?: CmdToken()
                            user.credential?.expiresIn = (result.data as Credential?)?.expiresIn ?: ""
                            SignManager.putCarControl(user)
                        }
                    }
                    // The raw response is emitted as well, so observers get the new credential
                    // even when no user was stored.
                    emitUIState(data = result.data, action = "refreshToken")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    fun signInCarControl(mobile: String, code: String, deviceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Sign-in is done by a block built with the phone, code, device id and this view
            // model. Any state it emits comes from that block.
            SignInCarControlBlock(mobile, code, deviceId, this@AccountViewModel)()
        }
    }

    fun verifyCarCode(mobile: String, code: String, templateId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Like signInCarControl, the verification runs in a block invoked at once. This method
            // emits no state itself.
            VerifyCarCodeBlock(mobile, code, templateId, this@AccountViewModel)()
        }
    }

    fun handleCarNumberPwd(pwd: String, type: Int = 1) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            // Only type 1 opens the number password; every other value, for example 2 or 0, resets
            // it. Both paths emit "carPwdSet" on success.
            val result = when (type) {
                1 -> {
                    carControlRepository.openCarNumberPwd(pwd)
                }
                else -> {
                    carControlRepository.resetCarNumberPwd(pwd)
                }
            }
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "carPwdSet")
                }
                is RResult.Error -> {
                    // 该错误码时刷新车控 token
                    if (result.code == 10008002) {
                        // refreshCarToken starts its own coroutine on the main dispatcher, so it
                        // does not run inline. The error below is emitted first, and the refresh's
                        // loading and result states follow. The password call itself is not
                        // repeated. Nothing happens when no user or refresh token is stored.
                        SignManager.carControlUser?.let { user ->
                            user.credential?.refreshToken?.let { refreshToken ->
                                refreshCarToken(refreshToken)
                            }
                        }
                    }
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 获取车服务器时间
     */
    fun getCarServiceTime() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = carControlRepository.getCarServiceTimestamp()
            when (result) {
                is RResult.Success -> {
                    // The server time arrives as the success data under "getCarServiceTime".
                    emitUIState(data = result.data, action = "getCarServiceTime")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 同步授权
     */
    fun uploadSignControl() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            val result = repository.uploadSignControl()
            when (result) {
                is RResult.Success -> {
                    // Success and error are reported the same way as the other account calls, with
                    // success tagged "uploadSignControl".
                    emitUIState(data = result.data, action = "uploadSignControl")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 加载兴趣列表
     */
    fun loadInterestList() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(true)
            // The list key is fixed to "interests", so callers cannot choose another list through
            // this method.
            val result = repository.loadInterestList("interests")
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "loadInterestList")
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error)
                }
            }
        }
    }

    /**
     * 保存兴趣列表
     */
    fun submitInterestList(ids: List<String> = arrayListOf()) {
        viewModelScope.launch(Dispatchers.Main) {
            // The ids default to an empty list, and a fresh block is invoked with them and this
            // view model.
            SubmitInterestListBlock(ids, this@AccountViewModel)()
        }
    }

    /**
     * 加载积分状态
     */
    fun loadIntegralStatus(taskCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Every state here carries isCarAction even though the account repository serves it.
            // The action omits taskCode, so responses for different task codes share the tag
            // "loadIntegralStatus".
            emitUIState(true, isCarAction = true)
            val result = repository.loadIntegralStatus(taskCode)
            when (result) {
                is RResult.Success -> {
                    emitUIState(data = result.data, action = "loadIntegralStatus", isCarAction = true)
                }
                is RResult.Error -> {
                    emitUIState(isSuccess = false, code = result.code, message = result.error, isCarAction = true)
                }
            }
        }
    }
}
