/*
 * Fragment bound to an ActiveModel view model that inflates frag_active and, on UI setup, only
 * logs a trace after the base setup; data loading and model-refresh handling are left empty.
 */
package com.android.develop.ui.main

import android.util.Log
import com.android.develop.R
import com.android.develop.request.viewmodel.ActiveModel
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ActiveFragment : BVMFragment<ActiveModel>() {

    override fun initVM(): ActiveModel {
        return getViewModel(ActiveModel::class)
    }

    override fun layoutId(): Int {
        return R.layout.frag_active
    }

    override fun initUI() {
        super.initUI()
        Log.e("DevTrace", "ActiveFragment")
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
    }

    override fun initData() {
    }

}
