/*
 * Lists one category of messages in a list with pull-to-refresh and load-more. The category string
 * comes from the intent. Every load passes it to the view model's loadMsgList together with the
 * base class's page value. Results return through onModelRefresh as a "msgList" model, and
 * bindListData adds them to the items and adapter shared with the base class.
 */
package com.android.develop.ui.msg

import com.android.develop.R
import com.android.develop.request.bean.Msg
import com.android.develop.request.viewmodel.MsgViewModel
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import kotlinx.android.synthetic.main.activity_msg_list.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 一类消息的列表；类型由 CRouter.go 以 "str" 传入
 */
class MsgListActivity : BVMActivity<MsgViewModel>() {

    private var type = ""

    override fun layoutId(): Int = R.layout.activity_msg_list

    override fun initVM(): MsgViewModel = getViewModel()

    override fun initUI() {
        super.initUI()
        // A missing extra becomes the empty string, and that empty category is still sent with
        // each loadMsgList call.
        type = intent.getStringExtra("str") ?: ""
        msyRefresh.setOnRefreshListener {
            // resetRequest runs before loadMsgList, so a refresh asks for whatever page the base
            // class resets to.
            resetRequest()
            mViewModel.loadMsgList(page, type)
            it.finishRefresh(500)
        }
        msyRefresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            mViewModel.loadMsgList(page, type)
        }
        adapter.items = items
        adapter.register(Msg::class.java, MsgDelegate())
        msgRecycle.adapter = adapter
    }

    override fun initData() {
        mViewModel.loadMsgList(page, type)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "msgList") {
            bindListData(model.data as MutableList<Msg>)
        }
    }
}
