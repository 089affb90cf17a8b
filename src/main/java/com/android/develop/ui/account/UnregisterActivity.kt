/*
 * Account-unregister screen: tapping the button requests a type "5" code for the signed-in user's
 * phone, the "getCode" reply opens verification with type "5", and an "UnRegister" event on
 * LDEventBus closes the screen.
 */
package com.android.develop.ui.account

import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * desc: 注销账号页面
 */
class UnregisterActivity : BVMActivity<AccountViewModel>() {
    override fun initVM() = getViewModel<AccountViewModel>()

    override fun layoutId() = R.layout.activity_unregister

    override fun initUI() {
        super.initUI()
        findViewById<UnDoubleClickButton>(R.id.unRegisterTv).setOnClickListener {
            // With no signed-in user the phone falls back to an empty string and the request is
            // still sent.
            val phone = SignManager.getCurrUser()?.phonenumber ?: ""
            mViewModel.getCode(phone, "5")
        }
    }

    override fun initData() {
        LDEventBus.observe(this, "UnRegister", Boolean::class.java) {
            finish()
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "getCode") {
            // The phone is read from SignManager again, with the same empty-string fallback as the
            // request.
            val phone = SignManager.getCurrUser()?.phonenumber ?: ""
            AppRouter.goVerifyCode("5", phone)
        }
    }
}
