/*
 * Exposes each remote car-control, real-name and ICCID call as a suspend function that returns an
 * RResult typed to the bean the server sends back. Every public method only hands a lambda to
 * safeRequest from BaseRepository. That lambda calls a private request method, which awaits one
 * APIRequest service call and passes the raw response to executeResponse. The class keeps no
 * fields, so calls share no state and need no set order, though each must run inside a coroutine.
 * Most calls go through carControlRequest; the two real-name methods use realNameRequest, and
 * getICCID uses commonAPI.
 */
package com.android.develop.request.repository

import com.android.develop.request.api.APIRequest
import com.android.develop.request.bean.BatteryInfo
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.bean.Car
import com.android.develop.request.bean.CarAdminToken
import com.android.develop.request.bean.CarControl
import com.android.develop.request.bean.CarControlUser
import com.android.develop.request.bean.CarServiceTimestamp
import com.android.develop.request.bean.CarStatusDetail
import com.android.develop.request.bean.CmdToken
import com.android.develop.request.bean.Credential
import com.android.develop.request.bean.Iccid
import com.android.develop.request.bean.RealName
import com.android.develop.request.bean.RealNameToken
import com.solbetro.develop.library.common.request.BaseRepository
import com.solbetro.develop.library.common.request.RResult

import java.util.HashMap

import okhttp3.RequestBody

/**
 * 描述：远程控车Repository
 */
class CarControlRepository : BaseRepository() {

    /**
     * 获取已绑定车辆列表
     */
    suspend fun loadBindList(): RResult<MutableList<Car>> {
        // Whatever safeRequest does with the lambda's outcome, including a thrown error, is set in
        // BaseRepository; this method adds nothing on top, and every public method below follows
        // the same shape.
        return safeRequest { requestLoadBindList() }
    }

    private suspend fun requestLoadBindList(): RResult<MutableList<Car>> {
        // The service call is awaited first; only its finished response reaches executeResponse,
        // which turns it into the typed RResult.
        val response = APIRequest.carControlRequest.loadBindCars()
        return executeResponse(response)
    }

    /**
     * 获取绑定车辆状态
     */
    suspend fun loadBindCar(): RResult<CarStatusDetail> {
        // No vin is sent, unlike checkBindCarResult, setDefaultCar and unBindCar, so this call
        // names no car on its own.
        return safeRequest { requestLoadBindCar() }
    }

    private suspend fun requestLoadBindCar(): RResult<CarStatusDetail> {
        val response = APIRequest.carControlRequest.loadCarStat()
        return executeResponse(response)
    }

    /**
     * 验证用户绑定车辆成功与否
     */
    suspend fun checkBindCarResult(vin: String): RResult<Any> {
        return safeRequest { requestBindCarResult(vin) }
    }

    private suspend fun requestBindCarResult(vin: String): RResult<Any> {
        val response = APIRequest.carControlRequest.checkBindCarResult(vin)
        return executeResponse(response)
    }

    /**
     * 设置默认车辆
     */
    suspend fun setDefaultCar(vin: String): RResult<MutableList<Car>> {
        // The result has the same type as loadBindList, a mutable list of Car, rather than Any as
        // unBindCar returns.
        return safeRequest { requestSetDefaultCar(vin) }
    }

    private suspend fun requestSetDefaultCar(vin: String): RResult<MutableList<Car>> {
        val response = APIRequest.carControlRequest.setDefaultCar(vin)
        return executeResponse(response)
    }

    /**
     * 解绑车辆
     */
    suspend fun unBindCar(vin: String): RResult<Any> {
        return safeRequest { requestUnBindCar(vin) }
    }

    private suspend fun requestUnBindCar(vin: String): RResult<Any> {
        // Unbinding yields RResult<Any>, so callers can only tell success from failure by the
        // RResult itself, not by a typed payload.
        val response = APIRequest.carControlRequest.unBindCar(vin)
        return executeResponse(response)
    }

/*=========================== 控车服务器接口 =========================*/

    /**
     * 获取车辆验证码
     */
    suspend fun getSignCode(mobile: String, templateId: String): RResult<Any> {
        return safeRequest { requestSignCode(mobile, templateId) }
    }

    private suspend fun requestSignCode(mobile: String, templateId: String): RResult<Any> {
        // The public name getSignCode maps to the service method getCarCode; mobile and templateId
        // are passed through unchanged in that order.
        val response = APIRequest.carControlRequest.getCarCode(mobile, templateId)
        return executeResponse(response)
    }

    /**
     * 车联网账号登录
     */
    suspend fun signCarControl(body: RequestBody): RResult<CarControlUser> {
        // The caller builds the RequestBody; this layer neither builds nor reads it, and the same
        // holds for bindCar, verifyCarCode and controlCar.
        return safeRequest { requestSignCarControl(body) }
    }

    private suspend fun requestSignCarControl(body: RequestBody): RResult<CarControlUser> {
        val response = APIRequest.carControlRequest.signInCarControl(body)
        return executeResponse(response)
    }

    /**
     * 绑定车辆
     */
    suspend fun bindCar(body: RequestBody): RResult<Any> {
        return safeRequest { requestBindCar(body) }
    }

    private suspend fun requestBindCar(body: RequestBody): RResult<Any> {
        val response = APIRequest.carControlRequest.bindCar(body)
        return executeResponse(response)
    }

    /**
     * 刷新token
     */
    suspend fun refreshToken(refreshToken: String): RResult<Credential> {
        // The refreshToken parameter shares the method's name; the string is forwarded as is, and
        // a Credential comes back.
        return safeRequest { requestRefreshToken(refreshToken) }
    }

    private suspend fun requestRefreshToken(refreshToken: String): RResult<Credential> {
        val response = APIRequest.carControlRequest.refreshToken(refreshToken)
        return executeResponse(response)
    }

    /**
     * 验证车联网输入的验证码号码
     */
    suspend fun verifyCarCode(mobile: String, body: RequestBody): RResult<Any> {
        return safeRequest { requestVerifyCarCode(mobile, body) }
    }

    private suspend fun requestVerifyCarCode(mobile: String, body: RequestBody): RResult<Any> {
        // The mobile string and the body travel together in one verifyCarCode request; neither is
        // checked here.
        val response = APIRequest.carControlRequest.verifyCarCode(mobile, body)
        return executeResponse(response)
    }

    /**
     * 车联网获取服务Timestamp
     */
    suspend fun getCarServiceTimestamp(): RResult<CarServiceTimestamp> {
        // Takes no arguments and returns a CarServiceTimestamp bean from the car-control service.
        return safeRequest { requestServiceTimestamp() }
    }

    private suspend fun requestServiceTimestamp(): RResult<CarServiceTimestamp> {
        val response = APIRequest.carControlRequest.getCarServiceTimestamp()
        return executeResponse(response)
    }

    /**
     * 开启车辆密码
     */
    suspend fun openCarNumberPwd(pwd: String): RResult<Any> {
        return safeRequest { requestOpenCarNumberPwd(pwd) }
    }

    private suspend fun requestOpenCarNumberPwd(pwd: String): RResult<Any> {
        // openCarNumberPwd and resetCarNumberPwd both send only the password string and return
        // Any.
        val response = APIRequest.carControlRequest.openCarNumberPwd(pwd)
        return executeResponse(response)
    }

    /**
     * 重置车辆密码
     */
    suspend fun resetCarNumberPwd(pwd: String): RResult<Any> {
        return safeRequest { requestResetCarNumberPwd(pwd) }
    }

    private suspend fun requestResetCarNumberPwd(pwd: String): RResult<Any> {
        // The reset path calls the service method named restCarNumberPwd, not a method matching
        // its own name.
        val response = APIRequest.carControlRequest.restCarNumberPwd(pwd)
        return executeResponse(response)
    }

    /**
     * 输入密码验证
     */
    suspend fun verifyCarPwd(pwd: String): RResult<CmdToken> {
        // Unlike the two password calls above, verifying the password yields a CmdToken bean
        // instead of Any.
        return safeRequest { requestVerifyCarPwd(pwd) }
    }

    private suspend fun requestVerifyCarPwd(pwd: String): RResult<CmdToken> {
        val response = APIRequest.carControlRequest.verifyCarPwd(pwd)
        return executeResponse(response)
    }

    /**
     * 发送控车指令
     */
    suspend fun controlCar(controlId: String, body: RequestBody): RResult<CarControl> {
        // controlCar and getCarControlStatus take the same controlId and both return CarControl,
        // so a status request can reuse the id passed when sending the command.
        return safeRequest { requestControlCar(controlId, body) }
    }

    private suspend fun requestControlCar(controlId: String, body: RequestBody): RResult<CarControl> {
        val response = APIRequest.carControlRequest.controlCar(controlId, body)
        return executeResponse(response)
    }

    /**
     * 获取远程控车指令执行状态
     */
    suspend fun getCarControlStatus(controlId: String, map: HashMap<String, Any>): RResult<CarControl> {
        // The HashMap is passed to the service as it is; its keys and values are chosen by the
        // caller.
        return safeRequest { requestCarControlStatus(controlId, map) }
    }

    private suspend fun requestCarControlStatus(controlId: String, map: HashMap<String, Any>): RResult<CarControl> {
        val response = APIRequest.carControlRequest.getCarControlStatus(controlId, map)
        return executeResponse(response)
    }

    /**
     * 加载MQTT服务信息
     */
    suspend fun loadMQTT(mutableList: MutableList<String>): RResult<Any> {
        // The list of strings is forwarded whole; an empty list is not filtered here and still
        // reaches the service.
        return safeRequest { requestLoadMQTT(mutableList) }
    }

    private suspend fun requestLoadMQTT(mutableList: MutableList<String>): RResult<Any> {
        val response = APIRequest.carControlRequest.loadMQTT(mutableList)
        return executeResponse(response)
    }

    /** 获取电池状态 */
    suspend fun getBattery(): RResult<BatteryInfo> {
        // Like getCarServiceTimestamp, no argument is sent; the BatteryInfo type is the only thing
        // this layer fixes.
        return safeRequest { requestBattery() }
    }

    private suspend fun requestBattery(): RResult<BatteryInfo> {
        val response = APIRequest.carControlRequest.getBattery()
        return executeResponse(response)
    }

    /** 重置蓝牙Key */
    suspend fun resetBluetoothKey(controlId: String): RResult<Bluetooth> {
        // resetBluetoothKey and getBluetoothKey both take a controlId and return Bluetooth.
        return safeRequest { requestResetBluetoothKey(controlId) }
    }

    private suspend fun requestResetBluetoothKey(controlId: String): RResult<Bluetooth> {
        val response = APIRequest.carControlRequest.resetBluetoothKey(controlId)
        return executeResponse(response)
    }

    /** 获取蓝牙信息 */
    suspend fun getBluetoothKey(controlId: String): RResult<Bluetooth> {
        return safeRequest { requestBluetoothKey(controlId) }
    }

    private suspend fun requestBluetoothKey(controlId: String): RResult<Bluetooth> {
        // The public getBluetoothKey reaches the service through loadBluetoothKey.
        val response = APIRequest.carControlRequest.loadBluetoothKey(controlId)
        return executeResponse(response)
    }

    /** 获取实名认证的 Token */
    suspend fun loadRealAuthToken(type: String, mobile: String, userName: String): RResult<RealNameToken> {
        return safeRequest { requestLoadAuthToken(type, mobile, userName) }
    }

    private suspend fun requestLoadAuthToken(type: String, mobile: String, userName: String): RResult<RealNameToken> {
        // This call and requestLoadAuth go through realNameRequest instead of carControlRequest;
        // type, mobile and userName are passed in that order.
        val response = APIRequest.realNameRequest.loadRealNameToken(type, mobile, userName)
        return executeResponse(response)
    }

    /** 获取实名认证的信息 */
    suspend fun loadRealAuth(vin: String): RResult<RealName> {
        return safeRequest { requestLoadAuth(vin) }
    }

    private suspend fun requestLoadAuth(vin: String): RResult<RealName> {
        val response = APIRequest.realNameRequest.loadRealName(vin)
        return executeResponse(response)
    }

    /** 获取ICCID信息 */
    suspend fun getICCID(vin: String): RResult<Iccid> {
        return safeRequest { requestCCID(vin) }
    }

    private suspend fun requestCCID(vin: String): RResult<Iccid> {
        // The ICCID lookup by vin uses commonAPI, the only call here outside the car-control and
        // real-name services.
        val response = APIRequest.commonAPI.getICCID(vin)
        return executeResponse(response)
    }

    /** 管理员Token */
    suspend fun loadAdminToken(appId: String, appKey: String): RResult<CarAdminToken> {
        return safeRequest { requestAdminToken(appId, appKey) }
    }

    private suspend fun requestAdminToken(appId: String, appKey: String): RResult<CarAdminToken> {
        // appId and appKey are passed straight to loadAdminToken in that order, and the result is
        // a CarAdminToken.
        val response = APIRequest.carControlRequest.loadAdminToken(appId, appKey)
        return executeResponse(response)
    }
}
