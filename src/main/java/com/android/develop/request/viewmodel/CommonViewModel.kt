/*
 * Each public method runs one CommonRepository request and reports it through the shared
 * emitUIState stream inherited from BViewModel. Every method launches a coroutine in
 * viewModelScope on the Main dispatcher and first emits a loading state. It then awaits the
 * repository's RResult and emits either the data, tagged with a requestCode, or the error with its
 * code. Observers tell apart the responses of the different methods only by requestCode, since all
 * methods write to the same stream. Calls are independent, so no call order is needed, and
 * concurrent calls may emit in any order.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.model.InviteBean
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.request.repository.CommonRepository
import com.android.develop.utils.DeviceUtils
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
 * Des    : 通用 ViewModel
 */
class CommonViewModel(
    private val repository: CommonRepository,
    private val carControlRepository: CarControlRepository
) :
    BViewModel() {
    /** 加载省级列表数据 type：请求数据类型 */
    fun loadRegionProvinceList(type: String = "") {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared and then emits nothing more.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadRegionProvinces(type)
            // Success and Error are checked by two separate ifs, so any other RResult subtype gets
            // no emission after the loading state.
            if (result is RResult.Success) {
                // The requestCode "provinces" is the only thing that lets an observer pick this
                // list out of the other responses on the shared stream.
                emitUIState(data = result.data, requestCode = "provinces")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 加载邀请链接code */
    fun loadInviteLinkCode() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadInviteLinkCode()
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "inviteLinkCode")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 邀请新伙伴加入 */
    fun invitePartner(inviteBean: InviteBean) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)

            // The bean is serialized with JsonUtils as an InviteBean and sent as the raw JSON
            // body, not as form fields.
            val map = JsonUtils.toJson(inviteBean, InviteBean::class.java)
                .toRequestBody("application/json".toMediaType())

            val result = repository.invitePartner(map)
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "invite")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 邀请列表 */
    fun loadInviteList(page: Int = 1, limit: Int = 50) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The defaults request the first page with up to 50 entries, and other pages are
            // fetched by calling again with a higher page.
            val result = repository.loadInviteList(page, limit)
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "inviteList")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 根据类型获取基础数据列表 */
    fun loadBaseListByType(type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadLoadBaseList(type)
            if (result is RResult.Success) {
                // The caller's type is reused as the requestCode. For example, type "color" emits
                // requestCode "color", so a type equal to a fixed tag such as "splash" cannot be
                // told apart from that other response.
                emitUIState(data = result.data, requestCode = type)
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 根据类型获取子级基础数据列表 */
    fun loadChildBaseListByType(type: String, parentType: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadChildBaseList(type, parentType)
            if (result is RResult.Success) {
                // As in loadBaseListByType, the tag is the child type alone, so parentType does
                // not appear in the requestCode.
                emitUIState(data = result.data, requestCode = type)
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 启动页 */
    fun loadSplashImage() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadSplash()
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "splash")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    // 上传图片
    fun uploadPicture(picture: MediaFileInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val file = File(picture.path)
            // asRequestBody builds the body from the file itself, so the file must still exist at
            // picture.path when the request is sent.
            val requestBody: RequestBody = file.asRequestBody("image/*".toMediaType())
            // The multipart field is named "file" and carries the local file's own name, and the
            // repository call adds the fixed "content" argument.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val result = repository.uploadFile("content", part)
            if (result is RResult.Success) {
                // The unchecked cast throws ClassCastException if the repository returns anything
                // other than a MediaFileInfo.
                val pictureInfo = result.data as MediaFileInfo
                // The returned url is written into the caller's object and the caller's path into
                // the returned object, so both objects hold the local path and the remote url.
                picture.url = pictureInfo.url
                pictureInfo.path = picture.path
                emitUIState(data = pictureInfo, requestCode = "uploadPicture")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 车辆控制签署授权码 */
    fun getCarControlSignCode(templateId: String = "SID001", mobile: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The repository takes mobile before templateId. The response is tagged with
            // templateId, for example "SID001" when the default is used, so callers with different
            // templates can tell replies apart.
            val result = repository.getSignCode(mobile, templateId)
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = templateId)
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 问题反馈 */
    fun feedback(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The map is serialized as a raw HashMap, so its keys and values go into the JSON body
            // as given by the caller.
            val requestBody = JsonUtils.toJson(map, HashMap::class.java).toRequestBody("application/json".toMediaType())
            val result = repository.feedback(requestBody)
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "feedback")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 版本更新检查 */
    fun checkVersion() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The fixed argument "2" is sent on every check, and callers cannot change it.
            val result = repository.checkVersion("2")
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "checkVersion")
            }
            if (result is RResult.Error) {
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code)
            }
        }
    }

    /** 详情弹屏广告图片 */
    fun loadDetailBanner(type: String, status: String = "0") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            val result = repository.loadDetailBannerList(type, status)
            if (result is RResult.Success) {
                emitUIState(data = result.data, requestCode = "bannerList")
            }
            if (result is RResult.Error) {
                // A failure is emitted with isSuccess = true and requestCode "bannerError", so
                // observers must check for that tag, not isSuccess, to see that the banner load
                // failed.
                emitUIState(
                    isSuccess = true,
                    error = result.error,
                    errorCode = result.code,
                    requestCode = "bannerError"
                )
            }
        }
    }

    /** 用户路径埋点 */
    fun addTracking(
        type: String = "",
        pageUrl: String = "",
        vehicleControlType: String = "",
        secondLevelType: String = "",
        id: String = "",
        name: String = ""
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // isTracking = true is set on all three emissions so observers can keep tracking
            // traffic apart from ordinary screen state.
            emitUIState(showLoading = true, isTracking = true)
            // The equipment number is read from DeviceUtils inside the coroutine at send time, and
            // every other parameter defaults to an empty string.
            val result = repository.addTracking(
                type,
                DeviceUtils.trackingEquipmentNo(),
                pageUrl,
                vehicleControlType,
                secondLevelType,
                id,
                name
            )
            if (result is RResult.Success) {
                emitUIState(
                    data = result.data, requestCode = "addTracking", isTracking = true
                )
            }
            if (result is RResult.Error) {
                // A tracking failure is still emitted, carrying the error code, so observers that
                // ignore isTracking will see it like any other failed request.
                emitUIState(isSuccess = false, error = result.error, errorCode = result.code, isTracking = true)
            }
        }
    }
}
