/*
 * Sign-in page that sits under the one-tap authorization page. initData asks the auth helper for a
 * login token with a 5000 ms timeout. The token arrives over the "aliAuthSignToken" event and goes
 * to signInByAli together with PushManager.resId. The view model answers through onModelRefresh.
 * "aliSign" records whether the account is new and then loads user info. "user" closes the auth
 * page and ends the whole sign-in flow. A failure hands over to the password page.
 */
package com.android.develop.ui.sign

import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.push.PushManager
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe：登录入口，一键登录授权页之下的页面：拉起授权页，用授权页交回的 token 登录
 */
class SignInActivity : BVMActivity<SignViewModel>() {

    /**
     * Set when "aliSign" arrives and read when "user" arrives, so the value relies on that order
     * of results.
     */
    var isNeedMoveInterest = false

    override fun initVM(): SignViewModel = getViewModel(SignViewModel::class)

    override fun layoutId(): Int = R.layout.activity_sign_in

    override fun initUI() {
        super.initUI()
        // Registered so that finishSignActivitys can close this page together with the rest of the
        // sign-in flow once the user is loaded.
        App.app.signActivityList.add(this)
        // 点击一键登录后 AuthLoginManager 发出运营商 token
        LDEventBus.observe(this, "aliAuthSignToken", String::class.java) {
            mViewModel.signInByAli(it, PushManager.resId)
        }
        // 取消授权页，返回上一页
        LDEventBus.observe(this, "aliAuthSignCancel", Boolean::class.java) {
            finish()
        }
    }

    override fun initData() {
        // If the helper is null, no token is requested and the page stays open waiting for an
        // event.
        AuthLoginManager.instance.mPhoneNumberAuthHelper?.getLoginToken(mActivity, 5000)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "aliSign" -> {
                // Only isRegister equal to 1 counts as a new account and leads to the interest
                // page; any other value ends with the success toast.
                isNeedMoveInterest = (model.data as UserInfo).isRegister == 1
                mViewModel.loadUserInfo()
            }
            "aliSignFail" -> {
                // 一键登录失败，改用密码登录
                AuthLoginManager.instance.closeAuth()
                AppRouter.go(AppRouter.appSignInByPassword)
                finish()
            }
            "user" -> {
                AuthLoginManager.instance.closeAuth()
                if (isNeedMoveInterest) {
                    AppRouter.goInterestResult(mActivity)
                } else {
                    show("登录成功")
                }
                App.app.finishSignActivitys()
            }
        }
    }
}
