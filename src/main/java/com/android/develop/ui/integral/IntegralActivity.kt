/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. initData
 * requests the first page. A pull-down calls resetRequest and reloads without a page argument, and
 * load-more passes the inherited page. Results come back through onModelRefresh under the type
 * "integralNotes". Their list and total count go to bindListData, and hasMore then decides whether
 * further pages may be requested. Rows are drawn by IntegralDelegate, which initRecycle registers
 * for Integral items.
 */
package com.android.develop.ui.integral

import com.android.develop.R
import com.android.develop.request.bean.Integral
import com.android.develop.request.bean.Paging
import com.android.develop.request.viewmodel.IntegralViewModel
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.activity_integral.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 积分明细
 **/
class IntegralActivity : BVMActivity<IntegralViewModel>() {

    override fun initVM(): IntegralViewModel? {
        return getViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_integral
    }

    override fun initUI() {
        super.initUI()


        initRecycle()

        integralRefresh.setOnRefreshListener {
            resetRequest()
            mViewModel.loadIntegralNotes()
            // The refresh indicator closes after 500 ms whether or not the request has answered
            // yet.
            it.finishRefresh(500)
        }
        integralRefresh.setOnLoadMoreListener {
            mViewModel.loadIntegralNotes(page)
             it.finishLoadMore(500)
        }
    }

    override fun initData() {
           mViewModel.loadIntegralNotes()
    }

    private fun initRecycle() {
         adapter.register(Integral::class.java, IntegralDelegate())
         adapter.setItems(items)
         integralRecycle.adapter = adapter
     }


    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "integralNotes" -> {
                // The cast assumes this key always carries a Paging; any other payload type throws
                // here.
                val pageing= model.data as Paging<Integral>
                bindListData(pageing.list,pageing.totalCount)
                // hasMore is read after bindListData has taken the new page and total count.
                integralRefresh.setEnableLoadMore(hasMore)
            }

        }
    }
}
