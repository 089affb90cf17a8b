/*
 * Lists the user's invite records in a RecyclerView inside a SmartRefreshLayout, with one
 * InviteDelegate row per record. initData requests the first page. Pull-to-refresh calls
 * resetRequest and reloads, and load-more requests the current page. Results arrive in
 * onModelRefresh and go to bindListData.
 */
package com.android.develop.ui.mine

import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R
import com.android.develop.request.bean.Invite
import com.android.develop.request.viewmodel.CommonViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe: 邀约记录
 * 
 */
class InviteListActivity : BVMActivity<CommonViewModel>() {

    override fun layoutId(): Int = R.layout.activity_invite_list

    override fun initVM(): CommonViewModel = getViewModel()

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // UIModels of any other type are ignored.
        if (model.type == "inviteList") {
            bindListData(model.data as MutableList<Invite>)
        }
    }

    override fun initUI() {
        super.initUI()
        findViewById<SmartRefreshLayout>(R.id.inviteRefresh).setOnRefreshListener {
            resetRequest()
            mViewModel.loadInviteList()
            // The refresh indicator closes after 500 ms whether or not the request has finished;
            // load-more does the same before it even issues its request.
            it.finishRefresh(500)
        }
        findViewById<SmartRefreshLayout>(R.id.inviteRefresh).setOnLoadMoreListener {
            it.finishLoadMore(500)
            mViewModel.loadInviteList(page)
        }

        initRecycle()
        setEmptyNoDataTip("暂无邀约记录")
    }

    private fun initRecycle() {
        adapter.items = items
        // Every Invite in items is drawn by InviteDelegate.
        adapter.register(Invite::class.java, InviteDelegate())
        findViewById<RecyclerView>(R.id.inviteListRecycle).adapter = adapter
    }

    override fun initData() {
        mViewModel.loadInviteList()
    }
}
