/*
 * Shows a paged list of hot topics and returns the one the user taps to the calling activity.
 * initUI wires pull-to-refresh and load-more to PublishViewModel.loadTopic with the inherited page
 * and limit, and initData makes the first request. Replies arrive in onModelRefresh under the type
 * "topic", where the page goes to bindListData and load-more stays enabled only while hasMore
 * holds.
 */
package com.android.develop.ui.publish

import android.app.Activity
import android.content.Intent
import android.view.View
import com.android.develop.R
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Topic
import com.android.develop.request.viewmodel.PublishViewModel
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.activity_topic.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe：选择热门话题
 */
class TopicActivity : BVMActivity<PublishViewModel>() {

    override fun initVM(): PublishViewModel = getViewModel()

    override fun layoutId(): Int {
        return R.layout.activity_topic
    }

    override fun initUI() {
        super.initUI()
        setTopTitle("热门话题")
        topicRefresh.setOnRefreshListener {
            // resetRequest runs before loadTopic so the refresh request uses the reset page
            // values.
            resetRequest()
            mViewModel.loadTopic(page, limit)
            // finishRefresh(500) ends the indicator after 500 ms, whether or not the request has
            // finished.
            it.finishRefresh(500)
        }
        topicRefresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            mViewModel.loadTopic(page, limit)
        }
        initRecycleView()
    }

    override fun initData() {
        mViewModel.loadTopic(page, limit)
    }

    /**
     * 初始化 RecycleView 相关
     */
    private fun initRecycleView() {
        adapter.setItems(items)
        adapter.register(Topic::class.java, TopicDelegate(mActivity, object : BItemDelegate.BItemListener<Topic> {
            override fun onClick(v: View, data: Topic, position: Int) {
                val intent = Intent()
                // The chosen Topic is returned under the extra key "model" with RESULT_OK, and the
                // caller must read it under that key.
                intent.putExtra("model", data)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }))
        topicRecycle.adapter = adapter
    }

    /**
     * 对请求返回数据统一处理
     */
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "topic") {
            // This is an unchecked cast: a "topic" reply is expected to carry a Paging<Topic>.
            val paging = model.data as Paging<Topic>
            bindListData(paging.list)
            topicRefresh.setEnableLoadMore(hasMore)
        }
    }

}
