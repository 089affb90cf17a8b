/*
 * Collects a mobile number for verification-code login and requests a code for it, then opens the
 * code-entry screen with that number once the code result arrives. The text callback keeps mMobile
 * current and enables the button only for 11 characters. The agreement checkbox must be activated
 * before any request is sent.
 */
package com.android.develop.ui.sign

import android.widget.ImageView
import android.widget.LinearLayout

import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.AgreementUtils
import com.android.develop.utils.EdittextUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.widget.UnDoubleClickButton

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe：获取验证码登录
 *
 */
class SignInGetCodeActivity : BVMActivity<SignViewModel>() {

    /**
     * Written by the text callback and read both when requesting the code and when navigating
     * afterwards.
     */
    var mMobile = ""

    override fun initVM(): SignViewModel = getViewModel(SignViewModel::class)

    override fun layoutId(): Int = R.layout.activity_sign_in_get_code

    override fun initUI() {
        super.initUI()
        App.app.signActivityList.add(this)
        EdittextUtils.bindClear(findViewById(R.id.inputGetCodeMobile), findViewById(R.id.clearMobileIv)) {
            mMobile = it
            // Requires exactly 11 characters. For example, 10 or 12 characters leave the button
            // disabled.
            findViewById<UnDoubleClickButton>(R.id.pwdLoginBtn).isEnabled = (mMobile.length == 11)
        }
        // 获取验证码
        findViewById<UnDoubleClickButton>(R.id.pwdLoginBtn).setOnClickListener {
            if (!findViewById<ImageView>(R.id.ivAgreement).isActivated()) {
                show("请阅读并同意协议")
                return@setOnClickListener
            }
            // The result arrives in onModelRefresh as a "getCode" model.
            mViewModel.getCode(mMobile)
        }


        // 添加隐私政策
        AgreementUtils.setAgreement(findViewById(R.id.agreementContent))
        findViewById<LinearLayout>(R.id.policyLv).setOnClickListener {
            findViewById<ImageView>(R.id.ivAgreement).setActivated(
                !findViewById<ImageView>(R.id.ivAgreement).isActivated()
            )
        }
    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "getCode") {
            // Passes the same mMobile that was used for the request, with "0" and two null
            // arguments, to the code-entry screen.
            AppRouter.goSignInByCode("0", null, null, mMobile)
        }
    }


}
