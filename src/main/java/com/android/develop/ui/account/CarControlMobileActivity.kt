/*
 * Sends a car-control SMS code to the signed-in user's phone, then opens the verification page.
 * The phone is shown masked. Tapping the button requests a code for templateId. When a UIModel
 * whose type equals templateId comes back, the page routes to the code page with type "101" and
 * closes.
 */
package com.android.develop.ui.account

import android.widget.TextView
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.StringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * desc: 车控登录：向账号手机号发送车控验证码（模板 id 为参数 "str"，如 SID001），再去验证码页（101）
 */
class CarControlMobileActivity : BVMActivity<AccountViewModel>() {

    private val templateId: String by lazy { intent.getStringExtra("str") ?: "SID001" }
    /**
     * Becomes "" when nobody is signed in. That empty value is still sent with the code request
     * and passed to the verification page.
     */
    private val phone: String by lazy { SignManager.getCurrUser()?.phonenumber ?: "" }

    override fun initVM() = getViewModel<AccountViewModel>()

    override fun layoutId() = R.layout.activity_car_control_mobile

    override fun initUI() {
        super.initUI()
        findViewById<TextView>(R.id.carVerifyMobileTv).text = StringUtils.phoneDesensitization(phone)
        findViewById<UnDoubleClickButton>(R.id.carVerifyCodeTv).setOnClickListener {
            mViewModel.getCarControlSignCode(templateId, phone)
        }
    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // The response is matched by the template id itself, so another template id passed in the
        // intent needs a response with that same type.
        if (model.type == templateId) {
            AppRouter.goVerifyCode("101", phone)
            finish()
        }
    }
}
