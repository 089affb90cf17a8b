/*
 * Shows the success screen after feedback is sent, and its single button closes it.
 */
package com.android.develop.ui.mine

import com.android.develop.R
import com.solbetro.develop.library.common.base.BaseActivity
import com.solbetro.develop.library.common.widget.UnDoubleClickButton

/**
 * 提交反馈意见成功提示
 */
class FeedbackResultActivity : BaseActivity() {

    override fun initUI() {
        super.initUI()

        //我知道了
        findViewById<UnDoubleClickButton>(R.id.submitKnowTv).setOnClickListener {
            //销毁页面
            finish()
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_feedback_result

}
