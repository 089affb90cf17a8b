/*
 * Holds the service root addresses and the numeric result codes shared by network code. Each host
 * function reads the root again on every call, so a root given through a system property takes
 * effect for later calls; service paths are appended under that root.
 */
package com.solbetro.develop.library.common.common

import android.net.Uri

/**
 * 公共常量：服务地址与请求结果码
 */
object CConstants {

    // 生产环境根地址；设置系统属性 sitech.server 时改用该地址（各服务挂在其下）
    private const val PRODUCTION_HOST = "https://api.sitech.example/"

    /**
     * A set but empty property falls back to the production root.
     */
    private fun rootHost(): String = System.getProperty("sitech.server")?.takeIf { it.isNotEmpty() } ?: PRODUCTION_HOST

    // 基础服务
    fun baseHost(): String = rootHost()

    // 车控与会员服务
    fun siteHost(): String = rootHost() + "site/"

    // TBox 服务
    fun siteTBoxHost(): String = rootHost() + "tbox/"

    // 实名认证服务
    fun realNameHost(): String = rootHost() + "realname/"

    // 实名认证 H5 页面
    fun realNameHostUrl(appName: String, phone: String, nickName: String): String {
        // Query values are encoded by Uri.Builder, so names with spaces or non-ASCII text stay
        // valid in the URL.
        return Uri.parse(realNameHost() + "h5/index.html").buildUpon()
            .appendQueryParameter("appName", appName)
            .appendQueryParameter("phone", phone)
            .appendQueryParameter("nickName", nickName)
            .build().toString()
    }

    // 车控平台应用标识（admin token）
    fun carAppId(): String = "sitech_app"

    fun carAppKey(): String = "<car_app_key>"

    // 请求成功
    const val requestSuccessCode = 200

    // 第三方登录未绑定账号，按成功返回
    const val requestThirdNoAccountCode = 6001

    // 网络异常（连接失败、超时等）
    const val requestNetWorkErrorCode = 1001

    // 数据解析等其他异常
    const val requestUnknownErrorCode = 1002

    // 登录 token 失效
    const val requestTokenInvalid = 401

    // 车控 token 失效
    const val requestCarUnAuth = 10008001

    // 车控账号在其他设备登录
    const val requestCarOtherSign = 10008004

    // 实名认证 token 失效
    const val requestRealNameTokenInvalid = 10010001

    // 需要车控密码
    const val requestCarPwdCode = 10008003

    // 没有绑定车辆
    const val requestNoCarCode = 10009001

    // 车辆未绑定（本地判断）
    const val requestUnBind = 4041

    // 被授权人未注册
    const val requestUnRegisterGrant = 10009003

    // 车辆不在线，需改用蓝牙
    val requestNeedBleStatus: List<Int> = listOf(10009002)
}
