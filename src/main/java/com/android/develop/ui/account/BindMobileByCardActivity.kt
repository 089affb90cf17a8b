/*
 * Shows the card-selection layout for binding a mobile number; it gets AccountViewModel through
 * Koin but loads no data and reacts to no view model events.
 */
package com.android.develop.ui.account

import com.android.develop.R
import com.android.develop.request.viewmodel.AccountViewModel
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * desc: 绑定手机(选择卡)页面
 */
class BindMobileByCardActivity : BVMActivity<AccountViewModel>() {

    override fun initVM() = getViewModel<AccountViewModel>()

    override fun layoutId() = R.layout.activity_bind_mobie_by_card


    override fun initData() {


    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
    }

}
