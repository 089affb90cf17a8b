/*
 * Sends the app's points, sign-in, unread-message, user-profile, tracking and version-check
 * requests to three repositories and reports each outcome through emitUIState. Every public method
 * follows the same path: it launches a coroutine on the main dispatcher, emits a loading state,
 * awaits one repository call, then emits either the data with a fixed tag or the error text and
 * code. Observers share one state stream and must tell results apart by the tag string. The only
 * state these methods share is SignManager.currUser, which loadUserInfo overwrites.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.common.SignManager
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.IntegralRepository
import com.android.develop.request.repository.MsgRepository
import com.android.develop.utils.DeviceUtils
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.request.RResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repositories come in through the constructor, so whoever builds this ViewModel decides which
 * implementations serve every request below.
 */
class IntegralViewModel constructor(
    private val repository: IntegralRepository,
    private val msgRepository: MsgRepository,
    private var commonRepository: CommonRepository
) : BViewModel() {

    //查询消息数量
    fun getUnreadMsgCount() {
        // Dispatchers.Main keeps both emitUIState calls on the main thread, in order: the loading
        // state first, then the result.
        viewModelScope.launch(Dispatchers.Main) {
            // needLogin = true is passed on the loading, success and error emits here, and the
            // same holds in loadIntegralTotal, getSignStatus and addTracking; the other methods
            // never pass it.
            emitUIState(showLoading = true, needLogin = true)
            val result = msgRepository.getUnReadCount()
            // Only Success and Error are handled, so any other RResult leaves the loading state as
            // the last one emitted.
            if (result is RResult.Success) {
                emitUIState(
                    needLogin = true,
                    data = result.data,
                    tag = "unReadCount"
                )
            } else if (result is RResult.Error) {
                emitUIState(
                    isSuccess = false,
                    error = result.error,
                    errorCode = result.code,
                    needLogin = true,
                )
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadUser()
            if (result is RResult.Success) {
                // The global user is stored before the "user" state is emitted, so an observer
                // reacting to that tag already finds the new value in SignManager.currUser.
                SignManager.currUser = result.data
                emitUIState(data = result.data, tag = "user")
            } else if (result is RResult.Error) {
                // On failure SignManager.currUser is left unchanged and keeps whatever user it
                // held before.
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 获取用户的积分信息
     */
    fun loadIntegralTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, needLogin = true)
            val result = repository.loadIntegralTotal()
            if (result is RResult.Success) {
                emitUIState(needLogin = true, data = result.data, tag = "integral")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, needLogin = true, errorCode = result.code)
            }
        }
    }

    /**
     * 获取用户积分任务
     */
    fun loadIntegralTask() {
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike its siblings this method emits showLoading = false before the request.
            emitUIState(showLoading = false)
            val result = repository.loadIntegralTask()
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "integralTask")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 获取用户积分记录
     * @param page Int 页码
     * @param limit Int 每页要多少个积分记录
     */
    fun loadIntegralNotes(page: Int = 1, limit: Int = 50) {
        // page and limit go straight to the repository, for example loadIntegralNotes(2) asks for
        // the second page of 50 records, and neither value is checked for zero or negatives.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadIntegralNotes(page, limit)
            if (result is RResult.Success) {

                emitUIState(data = result.data, tag = "integralNotes")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 积分签到
     */
    fun integralSign() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.integralSign()
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "integralSign")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 查询用户签到
     */
    fun getSignStatus() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, needLogin = true)
            val result = repository.signStatus()
            if (result is RResult.Success) {
                emitUIState(needLogin = true, data = result.data, tag = "signStatus")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, needLogin = true, errorCode = result.code)
            }
        }
    }

    /**
     * 获取签到列表
     */
    fun getSignCalendar(date: String) {
        // date is passed unchanged, so its format must already be what loadSignCalendar expects.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadSignCalendar(date)
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "getSignCalendar")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 获取积分详情
     */
    fun loadIntegralDetail(id: String) {
        // id is forwarded unchanged, and the result uses the fixed tag "integralDetail" whatever
        // id was requested.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadIntegralDetail(id)
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "integralDetail")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    ///获取验证码，结果以 templateId 作为 tag 发出
    fun getCarControlSignCode(
        templateId: String = "SID001",
        mobile: String
    ) {
        // The success tag is the templateId itself, so an observer must match on the same string
        // the caller passed, which is "SID001" when the argument is omitted.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The repository takes mobile first and templateId second, the reverse of this
            // method's parameter order.
            val result = repository.getSignCode(mobile, templateId)
            if (result is RResult.Success) {
                // Errors are emitted without any tag, so an error cannot be traced back to the
                // templateId that caused it.
                emitUIState(data = result.data, tag = templateId)
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /**
     * 添加埋点
     * @param type String 类型
     * @param pageUrl String 页面路由
     * @param vehicleControlType String 车控类型
     * @param secondLevelType String 二级类型
     * @param id String id
     * @param name String 名称
     */
    fun addTracking(
        type: String = "",
        pageUrl: String = "",
        vehicleControlType: String = "",
        secondLevelType: String = "",
        id: String = "",
        name: String = ""
    ) {
        // Every field defaults to an empty string, so callers pass only the values that apply to
        // their event.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, needLogin = true)
            // The equipment number is read from DeviceUtils on each call and inserted as the
            // second argument, between type and pageUrl.
            val result =
                commonRepository.addTracking(type, DeviceUtils.trackingEquipmentNo(), pageUrl, vehicleControlType, secondLevelType, id, name)
            if (result is RResult.Success) {
                emitUIState(needLogin = true, data = result.data, tag = "addTracking")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, needLogin = true, errorCode = result.code)
            }
        }
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The fixed "2" argument is sent on every version check, and callers cannot change it.
            val result = commonRepository.checkVersion("2")
            if (result is RResult.Success) {
                emitUIState(data = result.data, tag = "checkVersion")
            } else if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }


}
