/*
 * Shows the frag_active layout backed by an ActiveModel view model. It loads no data and ignores
 * model updates; setting up the UI only writes a log line.
 */
package com.android.develop.ui.main

import android.util.Log
import com.android.develop.R
import com.android.develop.request.viewmodel.ActiveModel
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 至尊联盟
 */
class SupremeFragment : BVMFragment<ActiveModel>() {
    override fun layoutId(): Int = R.layout.frag_active

    override fun initVM(): ActiveModel = getViewModel()

    override fun onModelRefresh(model: BViewModel.UIModel) {

    }

    override fun initUI() {
        super.initUI()
        Log.e("DevLog","SupremeFragment")
    }

    override fun initData() {
    }

}
