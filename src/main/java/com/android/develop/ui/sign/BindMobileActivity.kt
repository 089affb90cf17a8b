/*
 * Asks for a mobile number and requests a verification code for it through SignViewModel. Once the
 * code has been sent, it moves on to code sign-in and passes along the number together with the
 * autowired type, accessToken and openid.
 */
package com.android.develop.ui.sign

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.request.viewmodel.SignViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.EdittextUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.activity_bind_mobile.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe：绑定手机号，发送验证码
 */
class BindMobileActivity : BVMActivity<SignViewModel>() {

    @Autowired
    lateinit var accessToken: String

    @Autowired
    lateinit var openid: String

    @Autowired
    lateinit var type: String

    override fun initVM(): SignViewModel = getViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_bind_mobile
    }

    override fun initUI() {
        super.initUI()
        App.app.signActivityList.add(this)
        // Injection has to run before onModelRefresh reads type, accessToken and openid, because
        // these lateinit fields stay unset until it does.
        ARouter.getInstance().inject(this)
        EdittextUtils.bindClear(inputGetCodeMobile, clearMobileIv) {
            // The confirm button is enabled only when the input is exactly 11 characters, so 10 or
            // 12 characters leave it disabled.
            pwdConfirm.isEnabled = it.length == 11
        }
    }

    override fun initData() {
        pwdConfirm.setOnClickListener {
            mViewModel.getCode(inputGetCodeMobile.text.toString())
        }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "getCode") {
            show("验证码已发送")
            // The number is read from the input again when the reply arrives, so an edit made
            // while the request was pending is the value passed on.
            AppRouter.goSignInByCode(type, accessToken, openid, inputGetCodeMobile.text.toString())
        }
    }

}
