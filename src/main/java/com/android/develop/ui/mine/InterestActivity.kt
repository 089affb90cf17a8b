/*
 * Shows interest categories in a nested list, lets the user toggle interests, and either returns
 * the chosen ones to the caller or submits them. initUI reads the launch extras and sets up the
 * outer adapter, then initData asks the view model for the list. The "loadInterestList" reply
 * pre-marks items whose value is in selectIds. Every toggle in a category row calls bindViewData,
 * which rebuilds selectList from the isSelect flags. In "update" mode confirm returns selectList
 * as the activity result; otherwise it submits the values, and the "submitInterestList" reply
 * reloads user info and finishes.
 */
package com.android.develop.ui.mine

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.request.bean.Interest
import com.android.develop.request.bean.InterestType
import com.android.develop.request.viewmodel.AccountViewModel
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import kotlinx.android.synthetic.main.activity_interest.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 兴趣选择界面
 */
class InterestActivity : BVMActivity<AccountViewModel>() {

    /**
     * Filled from the "type" extra by inject in initUI and read straight after it, so the caller
     * must pass the extra; "update" means edit mode.
     */
    lateinit var type: String

    /**
     * Values to pre-mark when the list arrives; filled from the "selectIds" extra and read
     * unconditionally, so that extra is needed too.
     */
    lateinit var selectIds: ArrayList<String>

    /**
     * Rebuilt from scratch on each bindViewData, so it always mirrors the current isSelect flags.
     */
    var selectList: ArrayList<Interest> = ArrayList()

    override fun initVM(): AccountViewModel {
        return getViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_interest
    }

    override fun initUI() {
        super.initUI()
        ARouter.getInstance().inject(this)
        setTopIcon(R.drawable.ic_close_finish)
        interestJumpTv.visibility = if (type == "update") View.GONE else View.VISIBLE
        commonTopBar?.visibility = if (type == "update") View.VISIBLE else View.GONE

        initRecycle()
        interestConfirmTv.setOnClickListener {
            if (selectList.size == 0) {
                show("至少选择一个")
                return@setOnClickListener
            }
            if (type == "update") {
                val intent = Intent()
                intent.putParcelableArrayListExtra("model", selectList)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Only each interest's value is sent, not the whole object.
                mViewModel.submitInterestList(selectList.map { it.value }.toMutableList())
            }
        }
        interestJumpTv.setOnClickListener {
            // Skipping closes the screen without submitting anything.
            onBackPressed()
        }
    }

    private fun initRecycle() {
        // The inner lists refresh only themselves on a tap, so this callback is how the activity
        // learns that the selection changed.
        val interestTypeDelegate = InterestTypeDelegate(object :InterestTypeDelegate.SelectCallBack{
            override fun callBack() {
                bindViewData()
            }
        })
        adapter.register(InterestType::class.java, interestTypeDelegate)
        adapter.items = items
        interestTypeRecycle.adapter = adapter
    }

    override fun initData() {
        mViewModel.loadInterestList()
    }

    private fun bindViewData() {
        selectList.clear()
        items?.let {
            (it as List<InterestType>).forEach {
                it.list?.let {
                    it.forEach {
                        if (it.isSelect) {
                            selectList.add(it)
                        }
                    }
                }
            }
        }
        // For example, two interests ticked in two categories give a size of 2, so confirm is
        // enabled; with none ticked it is disabled.
        interestConfirmTv.isEnabled = selectList.size > 0
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "loadInterestList" -> {
                val data = model.data as MutableList<InterestType>
                // For example, selectIds ["3"] marks every item whose value is "3", in whichever
                // category it sits.
                if (selectIds.size > 0) {
                    if (data != null) {
                        for (interestType in data) {
                            interestType.list?.let {
                                for (item in it) {
                                    if (selectIds.contains(item.value)) {
                                        item.isSelect = true
                                    }
                                }
                            }
                        }
                    }
                }
                bindListData(data)
                adapter.notifyDataSetChanged()
                // Runs after binding so that the pre-marked items already count toward selectList
                // and the confirm state.
                bindViewData()
            }
            "submitInterestList" -> {
                mViewModel.loadUserInfo()
                finish()
            }
        }
    }
}
