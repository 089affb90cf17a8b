/*
 * Screen for entering a new mobile number: the get-code button is enabled only when the input is
 * exactly 11 characters, tapping it asks AccountViewModel for a code of type "3", and the
 * "getCode" reply opens verification with type "13" for the same number.
 */
package com.android.develop.ui.account

import android.widget.EditText
import com.android.develop.R
import com.android.develop.request.viewmodel.AccountViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.EdittextUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * desc: 绑定新手机页面
 */
class BindNewMobileActivity : BVMActivity<AccountViewModel>() {

    override fun initVM() = getViewModel<AccountViewModel>()

    override fun layoutId() = R.layout.activity_bind_new_mobile

    override fun initUI() {
        super.initUI()

        findViewById<UnDoubleClickButton>(R.id.getCodeTv).setOnClickListener {
            mViewModel.getCode(findViewById<EditText>(R.id.inputNewMobile).text.toString(), "3")
        }

        EdittextUtils.bindClear(findViewById<EditText>(R.id.inputNewMobile), null) {
            findViewById<UnDoubleClickButton>(R.id.getCodeTv).isEnabled = it.length == 11
        }
    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // The number is read from the field again when the reply arrives, so an edit made while
        // the request is pending changes what is verified; finish() removes this screen, so
        // returning from verification skips it.
        if (model.type == "getCode") {
            // 跳转短信页面
            AppRouter.goVerifyCode("13", findViewById<EditText>(R.id.inputNewMobile).text.toString())
            finish()
        }
    }
}
