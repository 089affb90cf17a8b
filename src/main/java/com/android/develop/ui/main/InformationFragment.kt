/*
 * Shows the frag_active layout backed by an ActiveModel obtained from Koin. initUI only runs the
 * base setup and writes a log line, and initData and onModelRefresh do nothing, so the screen has
 * no behaviour of its own.
 */
package com.android.develop.ui.main

import android.util.Log

import com.android.develop.R
import com.android.develop.request.viewmodel.ActiveModel
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class InformationFragment : BVMFragment<ActiveModel>() {

    override fun layoutId(): Int = R.layout.frag_active

    override fun initVM(): ActiveModel = getViewModel()

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {

    }
    override fun initUI(){
        super.initUI()

        Log.e("DevTag", "InformationFragment")

    }
}
