/*
 * Lists feedback types in a list that refreshes on pull and closes when a success event arrives.
 * initData asks CommonViewModel.loadBaseListByType for "feedback_type", and the same string comes
 * back as the UIModel type that onModelRefresh binds into the shared items list. Each row uses
 * FeedbackTypeDelegate, which opens the reason screen for that type. Pull-to-refresh runs
 * resetRequest and sends the same request again.
 */
package com.android.develop.ui.mine

import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.viewmodel.CommonViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 意见反馈
 */
class FeedbackActivity : BVMActivity<CommonViewModel>(){

    override fun initVM(): CommonViewModel = getViewModel()

    override fun initUI() {
        super.initUI()

        initRecycle()

        findViewById<SmartRefreshLayout>(R.id.feedTypeRefresh).setOnRefreshListener {
            resetRequest()
            //反馈意见类型
            mViewModel.loadBaseListByType("feedback_type")
            // The indicator closes after 500 ms, whether or not the request has finished.
            it.finishRefresh(500)
        }

    }

    /**
     * The "feedbackSuccess" observer is tied to this activity as owner, and any event on it closes
     * the screen.
     */
    override fun initData() {

        //反馈意见类型
        mViewModel.loadBaseListByType("feedback_type")

        //反馈意见成功
        LDEventBus.observe(this, "feedbackSuccess", Boolean::class.java) {
            //关闭界面
            finish()
        }
    }

    /**
     * 初始化问题列表
     */
    private fun initRecycle(){
        adapter.apply {
            register(BaseListInfo::class.java, FeedbackTypeDelegate())
            // The adapter shares the activity's items list, which bindListData fills.
            items = this@FeedbackActivity.items
        }

        findViewById<RecyclerView>(R.id.feedbackTypeRecycle).adapter = adapter

    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // The type string must match the argument given to loadBaseListByType, or the data is
        // never bound.
        if(model.type == "feedback_type"){
            //反馈意见类型
            bindListData((model.data as MutableList<BaseListInfo>))
        }

    }

    override fun layoutId(): Int = R.layout.activity_feedback
}
