/*
 * Wraps the one-tap phone-number login SDK in a single shared manager. isSignIn returns true for a
 * signed-in user; otherwise it asks for phone-state permission and then calls initAuthSdk, or goes
 * to password sign-in if permission is refused. initAuthSdk and resetListenerBySignOut each build
 * a TokenResultListener and a new helper around it, then configure the helper. The listener turns
 * SDK result codes into navigation and event-bus posts: "aliAuthSignToken" carries the token and
 * "aliAuthSignCancel" reports a cancel. Both fields are shared mutable state that each init
 * overwrites, and callbacks read the helper field when they run.
 */
package com.android.develop.aliAuth

import android.Manifest
import android.app.Activity
import android.util.Log

import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.router.AppRouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.solbetro.develop.library.common.common.ZPermission
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.router.CRouter
import com.solbetro.develop.library.tools.permission.VMPermissionBean

class AuthLoginManager private constructor() {

    companion object {
        /**
         * The JVM getter is renamed so that it does not clash with the explicit getInstance()
         * below, which Java callers use.
         */
        @get:JvmName("instanceHolder")
        val instance: AuthLoginManager = SingletonHolder.holder

        fun getInstance(): AuthLoginManager = instance

        // 一键登录 SDK 鉴权密钥
        val secretInfo: String = "YOUR_AUTH_SDK_SECRET_INFO"
    }

    // 获取运营商token的监听器
    var mTokenResultListener: TokenResultListener? = null

    // 获取一键登录的实例
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * Each call replaces both fields. isNeedFinish controls whether the given activity is finished
     * after the sign-in route opens, after a token arrives, or after a non-cancel failure.
     */
    fun initAuthSdk(activity: Activity,isNeedFinish: Boolean = true) {
        // 获取到运营商token监听器

        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                val tokenRet = TokenRet.fromJson(s)
                // Going by the log text, this code means the authorization page came up, and the
                // app then opens "/App/SignIn".
                if ("600024" == tokenRet.code) {
                    AppRouter.go("/App/SignIn")
                    if (isNeedFinish){
                        activity.finish()
                    }
                    Log.e("zjun", "唤起授权页成功：$s")
                } else if ("600000" == tokenRet.code) {
                    // 点击一键登录返回
                    LDEventBus.post("aliAuthSignToken", tokenRet.token!!)
                    // The token is posted before the loading indicator is hidden. The !! throws if
                    // a 600000 result has no token.
                    mPhoneNumberAuthHelper?.hideLoginLoading()
                    if (isNeedFinish){
                        activity.finish()
                    }
                }
            }

            override fun onTokenFailed(s: String) {
                val tokenRet = TokenRet.fromJson(s)

                Log.e("zjun", "唤起授权失败：$s")
                // 1、关闭授权页
                if ("700000" == tokenRet.code) {// 取消点击，返回验证码页面，无需调用其他处理，请退出当前页面
                    LDEventBus.post("aliAuthSignCancel", true)
                    mPhoneNumberAuthHelper!!.setAuthListener(null)
                    // 授权页失败页面会自动关闭，是否授权页显示由mPhoneNumberAuthHelper.setUIClickListener回调的返回来控制
                    mPhoneNumberAuthHelper?.quitLoginPage()
                } else {
                    // 2、其他失败，使用密码登录并关闭当前页
                    LDEventBus.post("aliAuthSignCancel", true)
                    // Any other failure falls back to password sign-in and also finishes the
                    // activity when isNeedFinish is set.
                    CRouter.go("/App/SignInByPassword")
                    mPhoneNumberAuthHelper!!.setAuthListener(null)
                    mPhoneNumberAuthHelper?.quitLoginPage()// 授权页失败页面会自动关闭
                    if (isNeedFinish){
                        activity.finish()
                    }
                }
            }
        }
        // The helper is built with the listener just created. The !! calls below depend on this
        // assignment, and so do the callbacks.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(App.appContext, mTokenResultListener!!)
        // .getInstance后请立即调用setAuthListener()和setLoggerEnable()用于设置接收获取token的回调和打印日志。
        //.setLoggerEnable(true)函数用于调试时使用，正式上线前，请删除这两行代码。
        // setLoggerEnable
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(true)
        // 设置秘钥
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(secretInfo)
        // Button clicks are only logged here, and nothing is returned that would change the page's
        // display.
        mPhoneNumberAuthHelper!!.setUIClickListener { code, context, jsonObj ->
            // 自定义UI和sdk默认UI按钮接口回调（用户点击登录页面的每一个按钮，都会调用这个回调）
            Log.e("zjun", "唤起授权失败：$code")
        }

        // 注：此句代码放在每次需要调用取号或者拉起授权页的地方前面即可
        // 如不提前check加速域名的联通性，各家运营商会在拉取号码的时候进行联通性检测，建议提前check
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    /**
     * 关闭授权页，调用完quitLoginPage()之后依然可以接收到token结果，之后再根据业务逻辑处理关闭操作
     */
    fun closeAuth() {
        // The listener is cleared before the page is quit, the same order the failure callbacks
        // use.
        mPhoneNumberAuthHelper?.setAuthListener(null)
        // 授权页失败页面会自动关闭，是否授权页显示由mPhoneNumberAuthHelper.setUIClickListener回调的返回来控制
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    /**
     * Repeats the initAuthSdk wiring without an activity. Navigation uses the ...WithClear routes,
     * nothing is finished, and no UI click listener is set.
     */
    fun resetListenerBySignOut() {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                val tokenRet = TokenRet.fromJson(s)
                if ("600024" == tokenRet.code) {
                    AppRouter.goSignInWithClear()
                    Log.e("zjun", "唤起授权页成功：$s")
                } else if ("600000" == tokenRet.code) {
                    // 点击一键登录返回
                    LDEventBus.post("aliAuthSignToken", tokenRet.token!!)
                    mPhoneNumberAuthHelper?.hideLoginLoading()
                }
            }

            override fun onTokenFailed(s: String) {
                val tokenRet = TokenRet.fromJson(s)
                Log.e("zjun", "唤起授权失败：$s")
                // 1、关闭授权页
                mPhoneNumberAuthHelper!!.setAuthListener(null)
                if ("700000" == tokenRet.code) {// 取消点击，返回验证码页面，无需调用其他处理，请退出当前页面
                    LDEventBus.post("aliAuthSignCancel", true)
                } else {
                    // 2、其他失败，跳转密码登录
                    AppRouter.goSignByPwdWithClear()

                }
            }
        }
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(App.appContext, mTokenResultListener!!)
        mPhoneNumberAuthHelper!!.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper!!.setAuthSDKInfo(secretInfo)
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    /**
     * 判断用户是否已经登录，如果未登录则弹出认证页面
     */
    fun isSignIn(activity: Activity,isNeedFinishCurrentActivity: Boolean = false): Boolean {
        // When the user is already signed in, no permission request or SDK work happens.
        if (SignManager.isSingIn(false)) {
            return true
        }
        ZPermission.setEnableDialog(false).addPermission(
            VMPermissionBean(
                Manifest.permission.READ_PHONE_STATE,
                "手机状态",
                "请给予手机状态权限"
            )
        ).requestPermission(activity) { isGranted ->
            if (isGranted) {
                // 登录流程不缓存当前界面
                App.app.signActivityList.clear()
                // Starts the SDK only after the sign-in activity list has been cleared.
                initAuthSdk(activity,isNeedFinishCurrentActivity)

            } else {
                App.app.signActivityList.clear()
                // A refused permission skips the SDK completely.
                CRouter.go("/App/SignInByPassword")

            }
        }
        // Returns false whatever the permission callback later does, so callers cannot read the
        // auth outcome from this value.
        return false
    }

    /**
     * The single instance is created when the companion first reads holder to initialise instance.
     */
    private object SingletonHolder {
        val holder = AuthLoginManager()
    }
}
