/*
 * Shows a paged list of booking records for the type passed in by the router, with pull-to-refresh
 * and load-more on one SmartRefreshLayout. initUI injects the extras, picks the title and
 * empty-list text, wires both gestures to the view model's loadBookingList and registers the item
 * delegate. initData fetches the first page. Each result comes back through onModelRefresh as a
 * Paging object tagged "bookingList", which is bound to the shared item list and decides whether
 * load-more stays enabled.
 */
package com.android.develop.ui.smallnew

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.request.bean.DealerBooking
import com.android.develop.request.bean.Paging
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BookingListActivity : BVMActivity<SmallNewViewModel>() {

    // Filled in from the intent extras by BookingListActivity$$ARouter$$Autowired, which keeps
    // these values when an extra is absent
    var type: String = "1"
    var title: String = "预约记录"

    override fun initVM(): SmallNewViewModel {
        return getViewModel()
    }

    override fun initUI() {
        super.initUI()
        // Extras must be injected before type and title are read below.
        ARouter.getInstance().inject(this)
        setEmptyNoDataTip("暂无预约记录")
        // A title that contains this marker switches both the header and the empty-list tip to the
        // service wording.
        if (title.contains("我的")) {
            findViewById<TextView>(R.id.titleTv).text = "服务预约记录"
            setEmptyNoDataTip("暂无服务记录")
        }
        findViewById<SmartRefreshLayout>(R.id.bookingRefresh)
            .setOnRefreshListener {
                // Refresh starts over from the first page, in pages of the same size as load-more.
                resetRequest()
                mViewModel.loadBookingList(limit = limit, type = type)
                // The header closes after 500 ms whether or not the response has arrived.
                it.finishRefresh(500)
            }
        findViewById<SmartRefreshLayout>(R.id.bookingRefresh)
            .setOnLoadMoreListener {
                // This uses the same fixed 500 ms delay as refresh, and the next page is requested
                // with the current page counter.
                it.finishLoadMore(500)
                mViewModel.loadBookingList(page, limit, type)
            }
        initRecycle()
    }

    private fun initRecycle(){
        // Each DealerBooking in items is drawn by DealerBookingDelegate, and registration happens
        // before the list is attached to the RecyclerView.
        adapter.register(DealerBooking::class.java, DealerBookingDelegate(object : BItemDelegate.BItemListener<DealerBooking> {
            override fun onClick(v: View, data: DealerBooking, position: Int) {
                // Items are not clickable in this list
            }
        }))
        adapter.setItems(items)
        findViewById<RecyclerView>(R.id.bookingListRecycle).adapter = adapter
    }

    override fun initData() {
        mViewModel.loadBookingList(limit = limit, type = type)
    }

    /**
     * 刷新 ViewModel 中存储的数据
     */
    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "bookingList") {
            (model.data as Paging<DealerBooking>).also {
                bindListData(it.list, it.totalCount)
                // Load-more is enabled or disabled again on every response from hasMore, which is
                // read after the page has been bound.
                findViewById<SmartRefreshLayout>(R.id.bookingRefresh).setEnableLoadMore(hasMore)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_booking_list
    }
}
