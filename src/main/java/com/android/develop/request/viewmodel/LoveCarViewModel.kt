/*
 * Wraps each car-centre and vehicle-control request in a coroutine on the main dispatcher: every
 * public method first emits a loading state, then awaits one repository call, and maps
 * RResult.Success or RResult.Error to another emitUIState call. Each emission carries a string tag
 * in showUIGet, so one observer can tell which request produced it. Request bodies are built here:
 * JSON through JsonUtils for object and map payloads, and multipart for the driving-licence image.
 * Some results also update shared state: SignManager.bindCar, App.hasBindVinList,
 * App.realNameToken and the key held by AppBlueToothManager. Every call launches its own
 * coroutine, so several calls in flight may emit in any order.
 */
package com.android.develop.request.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.develop.app.App
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.Constants
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.bean.BookExperienceOrder
import com.android.develop.request.bean.Car
import com.android.develop.request.bean.OcrDrive
import com.android.develop.request.bean.RealNameToken
import com.android.develop.request.repository.CarControlRepository
import com.android.develop.request.repository.CommonRepository
import com.android.develop.request.repository.LoveCarRepository
import com.android.develop.request.repository.TBoxRepository
import com.android.develop.utils.DeviceUtils
import com.android.develop.utils.vehicleControlType
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.request.RResult
import com.solbetro.develop.library.common.utils.JsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Describe 爱车中心，车联相关接口
 */
class LoveCarViewModel(
    private val repository: LoveCarRepository,
    private var carControlRepository: CarControlRepository,
    private var commonRepository: CommonRepository,
    private var tBoxRepository: TBoxRepository
) : BViewModel() {

    // 获取验证码
    fun getCode(phoneNumber: String, type: String) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; the same launch, loading, request and emit shape repeats in every method below.
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is signalled before the request. The error branch passes two leading false
            // positional arguments, then named ones; every method in this class follows that
            // pattern.
            emitUIState(showLoading = true)
            // On success the tag "getCode" carries result.data; on error the server message and
            // code are forwarded with no tag.
            when (val result = repository.getCode(phoneNumber, type)) {
                is RResult.Success -> emitUIState(showUIGet = "getCode", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 上传车辆信息
    fun uploadCarMsg(ocrDrive: OcrDrive) {
        // ignoreLoading is true at the start and in both outcomes, so all three emissions for this
        // request agree.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // Serialises the OCR result into an application/json body, with the class given to
            // JsonUtils explicitly.
            val body = JsonUtils.toJson(ocrDrive, OcrDrive::class.java)
                .toRequestBody("application/json".toMediaType())
            when (val result = repository.uploadCarMsg(body)) {
                is RResult.Success -> {
                    // bindCar is cleared on success and again on failure, so after any upload
                    // attempt SignManager.bindCar reads null whatever the server answered.
                    SignManager.bindCar = null
                    emitUIState(showUIGet = "uploadCarMsg", uiModel = result.data, ignoreLoading = true)
                }

                is RResult.Error -> {
                    SignManager.bindCar = null
                    emitUIState(false, false, showUIGetFailed = result.error, errorCode = result.code, ignoreLoading = true)
                }
            }
        }
    }

    // 解绑车辆
    fun unBindCarMsg(vin: String) {
        // Unbinding by VIN through the car-centre repository; see unBindCar for the
        // vehicle-control one.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.unBindCarMsg(vin)) {
                is RResult.Success -> {
                    // As in uploadCarMsg, bindCar is reset on both outcomes, so callers cannot use
                    // it to tell success from failure.
                    SignManager.bindCar = null
                    emitUIState(showUIGet = "unBindCarMsg", uiModel = result.data)
                }

                is RResult.Error -> {
                    SignManager.bindCar = null
                    emitUIState(false, false, showUIGetFailed = result.error, errorCode = result.code)
                }
            }
        }
    }

    // 校验验证码
    fun verifyCode(type: String, code: String) {
        // The emission tag is the caller's own type argument rather than a fixed string, so a
        // screen that verifies several code types tells the results apart by that value.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.verifyCode(type, code)) {
                is RResult.Success -> emitUIState(showUIGet = type, uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 获取地区省份
    fun loadRegionProvinces(dealerType: String) {
        // dealerType is passed through unchanged, and the provinces come back under the tag
        // "provinces".
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result = repository.loadRegionProvinces(dealerType)) {
                is RResult.Success -> emitUIState(showUIGet = "provinces", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 预约体验
    fun bookingExperience(bookingExperience: BookExperienceOrder) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The booking order object is serialised whole into the JSON body; no fields are
            // checked or added here.
            val body = JsonUtils.toJson(bookingExperience, BookExperienceOrder::class.java)
                .toRequestBody("application/json".toMediaType())
            when (val result = repository.bookingExperience(body)) {
                is RResult.Success -> emitUIState(showUIGet = "booking", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 上传行驶证
    fun uploadDriveCard(picturePath: String) {
        // The start and both outcomes all pass ignoreLoading true.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // The file is opened only when OkHttp writes the body, not while the part is built
            // here, so this line does not check the path.
            val file = File(picturePath)
            val requestFile = file.asRequestBody("image/*".toMediaType())
            val body =
                MultipartBody.Part.createFormData("file", file.name, requestFile)
            // The request goes up under the "content" argument. Unlike most error paths here, this
            // failure also sets the tag "error", so observers keyed on showUIGet still see it.
            when (val result =
                repository.uploadFile("content", body)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "uploadDriveCard", uiModel = result.data, ignoreLoading = true)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "error",
                    errorCode = result.code,
                    ignoreLoading = true
                )
            }
        }
    }

    // 获取经销商列表
    fun loadDealers(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The caller's filter map is sent as the JSON body as it is, with no keys added or
            // checked.
            val body = JsonUtils.toJson(map, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            when (val result = repository.loadDealers(body)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "dealerList", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 行驶证识别
    fun ocrVerify(url: String) {
        // The url argument is handed to repository.ocrFile as it is.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Success is tagged "ocrDriveCard" and failure "ocrDriveCardFail", so the screen can
            // react to both by tag.
            when (val result = repository.ocrFile(url)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "ocrDriveCard", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "ocrDriveCardFail",
                    errorCode = result.code
                )
            }
        }
    }

    // 获取车控签署验证码
    fun getCarControlSignCode(templateId: String = "SID001", mobile: String) {
        // templateId also becomes the emission tag, so a caller that passes another template gets
        // its result under that id instead of the default one.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result =
                carControlRepository.getSignCode(mobile, templateId)) {
                is RResult.Success ->
                    emitUIState(showUIGet = templateId, uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 获取绑定车辆
    fun loadBindCar() {
        // Single bound car, emitted under "bindCar"; the list form is loadBindCarList.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result =
                carControlRepository.loadBindCar()) {
                is RResult.Success ->
                    emitUIState(showUIGet = "bindCar", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 获取车辆绑定状态
    fun checkBindCarResult(vin: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Every error, whatever its cause, is reported with errorCode CConstants.requestUnBind
            // and tag "checkUnBind", so the observer treats it the same as the unbound case and
            // never sees the server code.
            when (val result = carControlRepository.checkBindCarResult(vin)) {
                is RResult.Success -> emitUIState(showUIGet = "checkBind", uiModel = result.data)
                is RResult.Error ->
                    emitUIState(
                        false, false,
                        showUIGetFailed = result.error,
                        errorCode = CConstants.requestUnBind,
                        showUIGet = "checkUnBind"
                    )
            }
        }
    }

    // 设置默认车辆
    fun setDefaultCar(car: Car) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Only the VIN is sent. On success the passed Car is changed in place, so a list
            // holding that object shows it as default without a reload; other cars keep their
            // earlier defaultVehicle values.
            when (val result =
                carControlRepository.setDefaultCar(car.vin)) {
                is RResult.Success -> {
                    car.defaultVehicle = true
                    emitUIState(showUIGet = "setDefaultCar", uiModel = result.data)
                }

                is RResult.Error ->
                    emitUIState(
                        false, false,
                        showUIGetFailed = result.error,
                        showUIGet = "setDefaultCarError",
                        errorCode = result.code
                    )
            }
        }
    }

    // 解绑定车辆
    fun unBindCar(car: Car) {
        // Vehicle-control unbind, separate from unBindCarMsg, and it does not touch
        // SignManager.bindCar.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // 解绑路径 /vehicle/v2/control/{vin} 取车架号
            when (val result =
                carControlRepository.unBindCar(car.vin)) {
                is RResult.Success -> {
                    // Emits the Car that was passed in rather than the response data, so the
                    // observer gets the removed car itself.
                    emitUIState(showUIGet = "unBindCar", uiModel = car)
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 绑定的车辆列表
    fun loadBindCarList(ignoreLoading: Boolean = false) {
        viewModelScope.launch(Dispatchers.Main) {
            // The caller's ignoreLoading is forwarded to all three emissions, so a silent refresh
            // stays silent on both outcomes.
            emitUIState(showLoading = true, ignoreLoading = ignoreLoading)
            when (val result =
                carControlRepository.loadBindList()) {
                is RResult.Success -> {
                    // An unchecked generic cast: element types are checked only when each car is
                    // read in the loop below.
                    val data  = result.data as MutableList<Car>
                    // App.hasBindVinList is rebuilt from scratch on each successful load. If the
                    // server returns two cars, it holds exactly their two VINs afterwards, repeats
                    // included. On error its earlier contents stay.
                    App.hasBindVinList.clear()
                    data?.let { cars ->
                        for (car in cars) {
                            App.hasBindVinList.add(car.vin)
                        }
                    }
                    emitUIState(showUIGet = "bindCarList", uiModel = result.data, ignoreLoading = ignoreLoading)
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code, ignoreLoading = ignoreLoading
                )
            }
        }
    }

    // 获取车控服务时间
    fun getCarServiceTime() {
        // Fetches the server timestamp for car control and emits it under "getCarServiceTime" with
        // no local processing.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result =
                carControlRepository.getCarServiceTimestamp()) {
                is RResult.Success -> {
                    emitUIState(showUIGet = "getCarServiceTime", uiModel = result.data)
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 验证车控密码
    fun verifyCarPwd(password: String) {
        // The password is passed to the repository as given, with no hashing or trimming in this
        // method.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result =
                carControlRepository.verifyCarPwd(password)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "verifyCarPwd", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 车控
    fun controlCar(
        controlId: String,
        cmdName: String,
        parameters: List<String>?,
        acType: String = ""
    ) {
        // The tracking event is queued before the command. addTracking launches its own coroutine,
        // so the tracking and control requests run apart, either may finish first, and a tracking
        // failure does not stop the command.
        addTracking(type = "3", vehicleControlType = vehicleControlType(cmdName, acType).toString())
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // Body shape is cmdName plus parameters. parameters is left out entirely when null, so
            // cmdName "lock" with null parameters yields a map holding only cmdName.
            val map: HashMap<String, Any> = HashMap()
            map["cmdName"] = cmdName
            if (parameters != null) {
                map["parameters"] = parameters
            }
            val body = JsonUtils.toJson(map, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            // The success tag joins command and acType, so cmdName "cmd" with acType "t" gives
            // "cmd_t". With the default acType, the tag is cmdName alone.
            when (val result =
                carControlRepository.controlCar(controlId, body)) {
                is RResult.Success -> emitUIState(
                    showUIGet = if (acType != "") "${cmdName}_$acType" else cmdName,
                    uiModel = result.data
                )

                is RResult.Error ->
                    if (cmdName == "lock" || cmdName == "unlock") {
                        // Lock and unlock failures get their own tags, errorLock or errorUnlock,
                        // and keep the server code.
                        emitUIState(
                            false, false,
                            showUIGet = if (cmdName == "lock") "errorLock" else "errorUnlock",
                            showUIGetFailed = result.error,
                            errorCode = result.code
                        )
                    } else {
                        // Every other command's failure has no tag and errorCode -1 in place of
                        // the server code, so observers cannot tell which command failed from this
                        // emission.
                        emitUIState(
                            false, false,
                            showUIGetFailed = result.error,
                            errorCode = -1
                        )
                    }
            }
        }
    }

    // 获取车控结果
    fun checkCarControlStatus(
        controlId: String,
        cmdId: String,
        parameters: List<String>?,
        acType: String = ""
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // Same map shape as controlCar but keyed by cmdId. This map is what is handed to
            // getCarControlStatus.
            val map: HashMap<String, Any> = HashMap()
            map["cmdId"] = cmdId
            if (parameters != null) {
                map["parameters"] = parameters
            }
            val body = JsonUtils.toJson(map, HashMap::class.java)
                .toRequestBody("application/json".toMediaType())
            // Both outcomes keep ignoreLoading true, and failures are tagged "controlStatusError"
            // so the caller can tell them apart from command errors.
            when (val result =
                carControlRepository.getCarControlStatus(controlId, map)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "controlStatus", uiModel = result.data, ignoreLoading = true)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "controlStatusError",
                    errorCode = result.code,
                    ignoreLoading = true
                )
            }
        }
    }

    // 获取 MQTT 信息
    fun loadMQTT() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // The topic list is always the fixed Constants.TOPIC_ARR, never a value from the
            // caller.
            when (val result =
                carControlRepository.loadMQTT(Constants.TOPIC_ARR)) {
                is RResult.Success -> emitUIState(showUIGet = "", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 车辆电量
    fun loadBattery() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Battery data comes from the vehicle-control repository and is emitted under
            // "loadBattery" with no local change.
            when (val result = carControlRepository.getBattery()) {
                is RResult.Success ->
                    emitUIState(showUIGet = "loadBattery", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 盲盒是否开启
    fun loadBlindBox() {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // Reads the base list under the "blind_box_state" key; ignoreLoading stays true on
            // both outcomes.
            when (val result =
                repository.loadLoadBaseList("blind_box_state")) {
                is RResult.Success ->
                    emitUIState(showUIGet = "blindBox", uiModel = result.data, ignoreLoading = true)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code,
                    ignoreLoading = true
                )
            }
        }
    }

    // 获取实名认证token
    fun loadRealToken(mobile: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // mobile is passed as both the second and third arguments, after the fixed
            // "app_3rd_credentials" value. The default mobile is forwarded unchanged.
            when (val result =
                carControlRepository.loadRealAuthToken("app_3rd_credentials", mobile, mobile)) {
                is RResult.Success -> {
                    // The access token is stored in App.realNameToken before the emission, so an
                    // observer reacting to "loadRealToken" can already read it. On failure the
                    // earlier token is left untouched.
                    App.realNameToken = (result.data as RealNameToken).accessToken
                    emitUIState(
                        showUIGet = "loadRealToken",
                        uiModel = result.data,
                        ignoreLoading = true
                    )
                }

                is RResult.Error -> {
                    emitUIState(
                        false, false,
                        showUIGetFailed = result.error,
                        errorCode = result.code,
                        ignoreLoading = true
                    )
                }
            }
        }
    }

    // 获取实名认证
    fun loadRealName(vin: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            // The default vin is forwarded as it is. Failure is tagged "loadRealNameFail" so the
            // screen can branch on it.
            when (val result =
                carControlRepository.loadRealAuth(vin)) {
                is RResult.Success ->

                    emitUIState(
                        showUIGet = "loadRealName",
                        uiModel = result.data,
                        ignoreLoading = true
                    )

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "loadRealNameFail",
                    errorCode = result.code,
                    ignoreLoading = true
                )
            }
        }
    }

    // 获取ICCID
    fun getICCID(vin: String = "") {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // ICCID lookup by VIN, emitted under "iccid"; errors carry no tag.
            when (val result =
                carControlRepository.getICCID(vin)) {
                is RResult.Success -> emitUIState(showUIGet = "iccid", uiModel = result.data)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code
                )
            }
        }
    }

    // 添加埋点
    fun addTracking(
        type: String = "",
        pageUrl: String = "",
        vehicleControlType: String = "",
        secondLevelType: String = "",
        id: String = "",
        name: String = "",
    ) {
        // Each call sends one event with the device number from DeviceUtils.trackingEquipmentNo().
        // Every other field defaults, so callers fill only what applies. Both outcomes pass
        // ignoreLoading true.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            when (val result =
                commonRepository.addTracking(
                    type,
                    DeviceUtils.trackingEquipmentNo(),
                    pageUrl,
                    vehicleControlType, secondLevelType, id, name
                )) {
                is RResult.Success -> emitUIState(
                    showUIGet = "addTracking",
                    uiModel = result.data,
                    ignoreLoading = true
                )

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    errorCode = result.code,
                    ignoreLoading = true
                )
            }
        }
    }

    // 同步蓝牙钥匙，syncStatus 为 10 时保存蓝牙钥匙
    fun syncBluetoothKey(controlId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // Calls resetBluetoothKey even though the method is named sync; the response is read
            // as a Bluetooth object.
            when (val result =
                carControlRepository.resetBluetoothKey(controlId)) {
                is RResult.Success -> {
                    val bluetooth = result.data as Bluetooth
                    // A null syncStatus counts as 0, so only an explicit 10 stores the key in
                    // AppBlueToothManager. Any other value still emits the data under
                    // "syncBluetoothKey" and leaves the stored key as it was.
                    if ((bluetooth.syncStatus ?: 0) == 10) {
                        AppBlueToothManager.instance.setBluetooth(bluetooth)
                    }
                    emitUIState(showUIGet = "syncBluetoothKey", uiModel = result.data)
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "syncBluetoothKeyError",
                    errorCode = result.code
                )
            }
        }
    }

    // 获取蓝牙钥匙，syncStatus 为 10 时保存蓝牙钥匙
    fun getBluetoothKey(controlId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            when (val result =
                carControlRepository.getBluetoothKey(controlId)) {
                is RResult.Success -> {
                    // Same rule as syncBluetoothKey: the key is stored only when syncStatus is 10,
                    // and the data is emitted under "loadBluetoothKey" either way.
                    val bluetooth = result.data as Bluetooth
                    if ((bluetooth.syncStatus ?: 0) == 10) {
                        AppBlueToothManager.instance.setBluetooth(bluetooth)
                    }
                    emitUIState(showUIGet = "loadBluetoothKey", uiModel = result.data)
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "loadBluetoothKeyError",
                    errorCode = result.code
                )
            }
        }
    }

    // 获取admin token
    fun loadAdminToken(appId: String, appKey: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // appId and appKey are sent as given. Success and failure carry separate tags,
            // "loadAdminToken" and "loadAdminTokenError".
            when (val result =
                carControlRepository.loadAdminToken(appId, appKey)) {
                is RResult.Success -> emitUIState(
                    showUIGet = "loadAdminToken",
                    uiModel = result.data
                )

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "loadAdminTokenError",
                    errorCode = result.code
                )
            }
        }
    }

    // 获取 TBOX 状态
    fun loadTBoxStatus(vin: String, wakeUpTimes: Int = 0) {
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true)
            // wakeUpTimes is not sent; it only decides ignoreLoading on success.
            when (val result = tBoxRepository.loadTBoxStatus(vin)) {
                is RResult.Success -> {
                    // ignoreLoading is true while wakeUpTimes is below 3: the default 0, 1 or 2
                    // give true, and 3 or more give false. The start and error emissions do not
                    // pass it.
                    emitUIState(
                        showUIGet = "loadTBoxStatus",
                        uiModel = result.data,
                        ignoreLoading = wakeUpTimes < 3
                    )
                }

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "loadTBoxStatusError",
                    errorCode = result.code
                )
            }
        }
    }

    // 唤醒TBOX
    fun tBoxWakeUp(vin: String) {
        // The start and success emissions pass ignoreLoading true. The error emission, tagged
        // "tBoxWakeError", leaves it at emitUIState's default.
        viewModelScope.launch(Dispatchers.Main) {
            emitUIState(showLoading = true, ignoreLoading = true)
            when (val result =
                tBoxRepository.tBoxWakeUp(vin)) {
                is RResult.Success ->
                    emitUIState(showUIGet = "tBoxWakeUp", uiModel = result.data, ignoreLoading = true)

                is RResult.Error -> emitUIState(
                    false, false,
                    showUIGetFailed = result.error,
                    showUIGet = "tBoxWakeError",
                    errorCode = result.code
                )
            }
        }
    }

}
