/*
 * Implements password sign-in and WeChat sign-in for the sign-in flow, and links to the
 * verification-code screen. Text-change callbacks copy the mobile and password into fields and
 * gate the login button. Both login paths stop until the agreement checkbox is activated. Results
 * come back through onModelRefresh as typed UI models. A password login and a bound WeChat account
 * both end in loadUserInfo and then the "user" step. An unbound WeChat account routes to mobile
 * binding, using the token and user id saved during authorization.
 */
package com.android.develop.ui.sign

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.utils.WechatClientNotExistException

import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.common.SignManager
import com.android.develop.push.PushManager
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.AgreementUtils
import com.android.develop.utils.EdittextUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import com.solbetro.develop.library.tools.utils.VMStr
import com.solbetro.develop.library.tools.utils.VMSystem
import com.solbetro.develop.library.tools.utils.logger.VMLog

import java.util.HashMap

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe：密码登录
 *
 */
class SignInByPwdActivity : BVMActivity<SignViewModel>() {

    // 微信授权信息
    var wxCode = ""
    /**
     * Filled from the WeChat profile map when present; otherwise keeps its previous value,
     * starting from empty.
     */
    var wxNickname = ""
    var wxAvatar = ""

    /**
     * Starts true, matching a password field that is masked by default; each tap on the eye icon
     * flips it.
     */
    var isHidePwd = true
    var mMobile = ""
    var mPwd = ""

    // 用来在第三方未绑定的情况下跳到绑定界面使用
    var accessToken = ""

    override fun initVM(): SignViewModel = getViewModel(SignViewModel::class)

    override fun layoutId(): Int = R.layout.activity_sign_in_by_pwd

    override fun initUI() {
        super.initUI()
        // Registers this screen in the app-wide list, which finishSignActivitys is later called on
        // after a successful login.
        App.app.signActivityList.add(this)
        SignManager.getPrevUser()

        findViewById<TextView>(R.id.codeLoginTv).setOnClickListener {
            AppRouter.go("/App/SignInGetCode")
        }
        // The callback receives the current text; storing it here is what signInByPwd later sends.
        EdittextUtils.bindClear(findViewById(R.id.inputMobile), findViewById(R.id.clearMobileIv)) {
            mMobile = it
            verifyConfirmEnable()

        }
        EdittextUtils.bindClear(findViewById(R.id.inputPwd), null) {
            mPwd = it
            verifyConfirmEnable()
        }
        // Swaps the transformation method and the icon together, so the icon always reflects
        // whether the text is masked.
        findViewById<ImageView>(R.id.eyeIv).setOnClickListener {
            isHidePwd = !isHidePwd
            if (isHidePwd) {
                findViewById<ImageView>(R.id.eyeIv).setImageResource(R.drawable.ic_eye_close)
                findViewById<EditText>(R.id.inputPwd).transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.inputPwd).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                findViewById<ImageView>(R.id.eyeIv).setImageResource(R.drawable.ic_eye_open)
            }
            // Moves the cursor back to the end after the masking change, so typing continues after
            // the last character.
            findViewById<EditText>(R.id.inputPwd).setSelection(findViewById<EditText>(R.id.inputPwd).length())
        }

        // 添加隐私政策
        AgreementUtils.setAgreement(findViewById(R.id.agreementContent))
        findViewById<LinearLayout>(R.id.policyLv).setOnClickListener {
            // The activated state of ivAgreement is the only record of consent; both login buttons
            // read it at click time.
            findViewById<ImageView>(R.id.ivAgreement).setActivated(
                !findViewById<ImageView>(R.id.ivAgreement).isActivated()
            )
        }
        // 密码登录
        findViewById<UnDoubleClickButton>(R.id.pwdLoginBtn).setOnClickListener {
            val editText = findViewById<EditText>(R.id.inputMobile)
            hideSoftKeyboard(editText)
            hideSoftKeyboard(findViewById<EditText>(R.id.inputPwd))
            // Consent is checked on click rather than in verifyConfirmEnable, so the button can be
            // enabled while consent is still missing.
            if (!findViewById<ImageView>(R.id.ivAgreement).isActivated()) {
                show("请阅读并同意协议")
                return@setOnClickListener
            }
            // Uses the field values last reported by the text callbacks, not a fresh read of the
            // EditTexts.
            mViewModel.signInByPwd(mMobile, mPwd)
        }
        // 微信登录
        findViewById<ImageView>(R.id.signWx).setOnClickListener {
            if (!findViewById<ImageView>(R.id.ivAgreement).isActivated()) {
                show("请阅读并同意协议")
                return@setOnClickListener
            }
            openWeChatAuthorization()
        }
    }


    override fun initData() {}



    /**
     * Requires a non-empty mobile and at least 6 password characters. For example, a 5-character
     * password keeps the button disabled, and a sixth character enables it.
     */
    private fun verifyConfirmEnable() {
        findViewById<UnDoubleClickButton>(R.id.pwdLoginBtn).isEnabled = (mMobile.isNotEmpty() && mPwd.length >= 6)
    }

    /**
     * Each type is a step in a chain. "signIn" or "signThird" triggers loadUserInfo, and its
     * "user" result finishes the flow. "thirdNoAccount" hands the saved WeChat token and id to the
     * binding screen. Any other type is ignored.
     */
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "thirdNoAccount") {
            AppRouter.bindMobile("1", accessToken, wxCode)
        } else if (model.type == "signThird") {
            mViewModel.loadUserInfo()
        } else if (model.type == "signIn") {
            mViewModel.loadUserInfo()
        } else if (model.type == "user") {
            // Closes any open one-tap auth page before the sign-in screens are finished.
            AuthLoginManager.getInstance().closeAuth()
            show("登录成功")
            App.app.finishSignActivitys()
        }
    }

    /**
     * 打开微信授权界面
     */
    private fun openWeChatAuthorization() {
        // A null platform ends the attempt with a message, and no listener is installed.
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        if (wechat == null) {
            show("获取微信平台信息失败，暂时无法使用微信登录")
            return
        }
        // Clears any stored WeChat authorization, so each tap asks the user to authorize again.
        wechat.removeAccount(true)
        wechat.SSOSetting(false)


        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, map: HashMap<String, Any>) {
                VMLog.i("授权成功 $i $map")

                // userId and token are kept in fields because a later "thirdNoAccount" result
                // needs them for binding.
                wxCode = platform.db.userId
                accessToken = platform.db.token

                val nickname = map["nickname"]
                if (nickname != null) {
                    wxNickname = nickname as String
                }

                val headimgurl = map["headimgurl"]
                if (headimgurl != null) {
                    wxAvatar = headimgurl as String
                }
                // "1" is the same third-party type later passed to bindMobile, along with the push
                // id and the optional profile values.
                mViewModel.signCheckThird(
                    "1",
                    accessToken, wxCode,
                    PushManager.resId,
                    wxAvatar, wxNickname
                )
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                VMLog.i("授权失败 $i ${throwable.message}")
                if (throwable is WechatClientNotExistException) {
                    // The error and cancel messages are wrapped in runInUIThread so the toast is
                    // raised on the UI thread.
                    VMSystem.runInUIThread({ show(VMStr.byRes(R.string.wechat_client_inavailable)) })
                } else {
                    VMSystem.runInUIThread({ show("微信登录失败 $i ${throwable.message}") })
                }
            }

            override fun onCancel(platform: Platform, i: Int) {
                VMLog.i("授权取消 $i")
                VMSystem.runInUIThread({ show("微信登录取消") })
            }
        }
        // Starts the authorization; the outcome arrives only through the listener set above.
        wechat.showUser(null)
    }
}
