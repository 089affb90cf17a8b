/*
 * Account-and-security settings screen: initData attaches a click handler to each SettingView row,
 * and rows that need SMS verification first ask AccountViewModel for a code. The view model's
 * reply arrives in onModelRefresh, whose type string picks the code passed to
 * AppRouter.goVerifyCode along with the signed-in user's phone. The car-control row checks
 * SignManager.carControlUser before choosing a request, and an "UnRegister" event on LDEventBus
 * closes the screen.
 */
package com.android.develop.ui.account

import android.text.TextUtils
import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.SettingView
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.router.CRouter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * desc: 账户与安全页面
 */
class AccountSafeActivity : BVMActivity<AccountViewModel>() {

    /**
     * Assigned only inside the set-password click handler, so reading it before that first click
     * throws because it is lateinit.
     */
    lateinit var mUserInfo: UserInfo

    override fun initVM() = getViewModel<AccountViewModel>()

    override fun initUI() {
        super.initUI()
        setTopTitle("账户与安全")
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // Each reply type maps to its own verify-code type: "getCode" to "2", "SID002" to "102"
        // and "SID004" to "103"; any other type is ignored.
        when (model.type) {
            "getCode" -> {
                // 调设置密码接口
                AppRouter.goVerifyCode("2", SignManager.getCurrUser()!!.phonenumber)
            }

            "SID002" -> {
                //设置车控密码
                AppRouter.goVerifyCode("102", SignManager.getCurrUser()!!.phonenumber)
            }

            "SID004" -> {
                //重置车控密码
                AppRouter.goVerifyCode("103", SignManager.getCurrUser()!!.phonenumber)
            }
        }
    }

    override fun initData() {
        findViewById<SettingView>(R.id.svSetPwd).setOnClickListener {
            mUserInfo = SignManager.getCurrUser() ?: UserInfo()
            mViewModel.getCode(mUserInfo.phonenumber, "2")
        }
        findViewById<SettingView>(R.id.svCarControllerPwd).setOnClickListener {
            //判断是否找车机登录
            if (TextUtils.isEmpty(SignManager.carControlUser?.credential?.accessToken)){
                // TextUtils.isEmpty is also true for null, so a missing car-control user or
                // credential lands here too, routing to the car-mobile screen with SID001 instead
                // of requesting a code.
                CRouter.go("/App/appGetCarMobile", "SID001")
                show("请先登录车控")
            }else {
                //判断是否需要重置密码
                if (SignManager.carControlUser?.securityInit == true) {
                    // securityInit true selects the reset request SID004, while false or null
                    // selects SID002, the set request.
                    mViewModel.getCarControlSignCode("SID004",SignManager.getCurrUser()!!.phonenumber)
                } else {
                    mViewModel.getCarControlSignCode("SID002",SignManager.getCurrUser()!!.phonenumber)
                }
            }
        }
        findViewById<SettingView>(R.id.svAccountBind).setOnClickListener {
            AppRouter.go("/App/Bind")
        }
        findViewById<SettingView>(R.id.svUnregister).setOnClickListener {
            AppRouter.go("/App/AccountUnregister")
        }

        findViewById<SettingView>(R.id.svPersonality).setOnClickListener {
            AppRouter.go("/App/AccountPersonality")
        }

        // UnregisterActivity observes the same event key, so a single post closes both screens.
        LDEventBus.observe(this, "UnRegister", Boolean::class.java) {
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_account_safe
}
