package com.android.develop.request.api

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
import com.solbetro.develop.library.common.request.RResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 车辆控制相关接口
 */
interface CarControlRequest {

    /**
     * 用车控账号进行登录
     */
    @POST("sitechid/v2/login")
    suspend fun signInCarControl(@Body body: RequestBody): RResponse<CarControlUser>

    /**
     * 刷新令牌
     */
    @FormUrlEncoded
    @POST("sitechid/v2/refreshtoken")
    suspend fun refreshToken(@Field("refreshToken") refreshToken: String?): RResponse<Credential>

    /**
     * 获取服务端时间戳
     */
    @GET("sitechid/v5/timestamp")
    suspend fun getCarServiceTimestamp(): RResponse<CarServiceTimestamp>

    /**
     * 获取跳转 MQTT 应用用的接口
     */
    @GET("iot/v1/mqtt/app/conf/routing")
    suspend fun loadMQTT(@Query("routingId") routingId: List<String>):RResponse<Any?>

    /**
     * 激励首页状态
     */
    @GET("vehicle/v4/control/home/stat")
    suspend fun loadCarStat(): RResponse<CarStatusDetail?>

    /**
     * 获取绑定车辆
     */
    @GET("vehicle/v4/control/list")
    suspend fun loadBindCars(): RResponse<List<Car>?>

    /**
     * 获取模拟蓝牙钥匙
     */
    @Headers("isNeedCmdToke:true")
    @GET("vehicle/v3/control/{controlId}/bluetooth")
    suspend fun loadBluetoothKey(@Path("controlId") controlId: String): RResponse<Bluetooth?>

    /**
     * 更新模拟蓝牙钥匙
     */
    @PUT("vehicle/v3/control/{controlId}/bluetooth")
    @Headers("isNeedCmdToke:true")
    suspend fun resetBluetoothKey(@Path("controlId") controlId: String): RResponse<Bluetooth?>

    /**
     * 设置默认车辆
     */
    @POST("vehicle/v4/control/switch/{vin}")
    suspend fun setDefaultCar(@Path("vin") vin: String): RResponse<List<Car>?>

    /**
     * 绑定车辆
     */
    @POST("vehicle/v2/control/bind")
    suspend fun bindCar(@Body body: RequestBody): RResponse<Any?>

    /**
     * 查询绑定车辆结果
     */
    @GET("vehicle/v2/control/bind")
    suspend fun checkBindCarResult(@Query("vin") vin: String): RResponse<Any?>

    /**
     * 解绑车辆
     */
    @DELETE("/vehicle/v2/control/{vin}")
    suspend fun unBindCar(@Path("vin") vin: String): RResponse<Any?>

    /**
     * 获取车控验证码
     */
    @GET("sitechid/v2/captcha/{mobile}")
    suspend fun getCarCode(@Path("mobile") mobile: String, @Query("templateId") templateId: String): RResponse<Any?>

    /**
     * 校验车控验证码
     */
    @POST("sitechid/v2/captcha/{mobile}")
    suspend fun verifyCarCode(@Path("mobile") mobile: String, @Body body: RequestBody): RResponse<Any?>

    /**
     * 校验车控密码
     */
    @FormUrlEncoded
    @POST("sitechid/v5/control/token-pwd")
    suspend fun verifyCarPwd(@Field("password") password: String): RResponse<CmdToken?>

    /**
     * 开启车门密码
     */
    @FormUrlEncoded
    @POST("sitechid/v5/user/security/password-init")
    suspend fun openCarNumberPwd(@Field("password") password: String): RResponse<Any?>

    /**
     * 修改车门密码
     */
    @Headers("isNeedCmdToke:true")
    @FormUrlEncoded
    @POST("sitechid/v5/user/security/password-reset")
    suspend fun restCarNumberPwd(@Field("password") password: String): RResponse<Any?>

    /**
     * 获取监控详情-批量打包
     */
    @GET("vehicle/v3/control/battery/infodef")
    suspend fun getBattery(): RResponse<BatteryInfo?>

    /**
     * 车辆控制
     */
    @Headers("isNeedCmdToke:true")
    @POST("vehicle/v2/control/{controlId}/cmd")
    suspend fun controlCar(@Path("controlId") controlId: String, @Body body: RequestBody): RResponse<CarControl?>

    /**
     * 获取车控状态
     */
    @GET("vehicle/v2/control/{controlId}/cmd")
    suspend fun getCarControlStatus(@Path("controlId") controlId: String, @QueryMap map: HashMap<String, Any>): RResponse<CarControl?>

    /**
     * 加载车控服务 admin token
     */
    @GET("sitechid/admin/v2/security/admin-token-build/{appId}")
    suspend fun loadAdminToken(@Path("appId") appId: String, @Query("appKey") appKey: String): RResponse<CarAdminToken>

}
