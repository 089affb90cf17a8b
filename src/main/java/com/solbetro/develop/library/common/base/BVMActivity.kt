/*
 * Extends BaseActivity with a ViewModel, an optional data binding of the content view, and a paged
 * list behind a MultiTypeAdapter. Once the layout is set, onContentCreated binds the root view,
 * obtains the ViewModel from initVM and subscribes to its UI states; unless a state is quiet it
 * drives the loading dialog and error toast, then every state reaches onModelRefresh. bindListData
 * passes each page to PageList, which replaces or appends into items and toggles the empty view,
 * while page and hasMore track the next request. The subscription is removed in onDestroy.
 */
package com.solbetro.develop.library.common.base

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.drakeet.multitype.MultiTypeAdapter

/**
 * 带 ViewModel 的 Activity 基类：处理 ViewModel 发出的界面状态，并提供列表分页数据
 */
abstract class BVMActivity<VM : BViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    @JvmName("obtainViewModel")
    fun getMViewModel(): VM = mViewModel

    // 布局为数据绑定布局时的绑定对象
    var mBinding: ViewDataBinding? = null

    // 列表数据与适配器
    val items: MutableList<Any> = ArrayList()

    @JvmName("obtainItems")
    fun getItems(): MutableList<Any> = items

    /**
     * Wraps the same items list that PageList writes into, so a page shows up after the
     * notifyDataSetChanged call.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(items)

    @JvmName("obtainAdapter")
    fun getAdapter(): MultiTypeAdapter = adapter

    /**
     * Points the adapter at another list; bindListData keeps writing into items, not the list
     * passed here.
     */
    fun MultiTypeAdapter.setItems(items: List<Any>) {
        this.items = items
    }

    // 分页
    var page: Int = 1
    var limit: Int = 20
    var hasMore: Boolean = false
        private set

    /**
     * After each page the adapter is refreshed and the empty view from BaseActivity is shown or
     * hidden by whether items is empty.
     */
    private val pageList = PageList(items, { adapter.notifyDataSetChanged() }, { showEmptyNoData() }, { hideEmptyView() })

    private var modelObserver: Observer<BViewModel.UIModel>? = null

    abstract fun initVM(): VM?

    abstract fun onModelRefresh(model: BViewModel.UIModel)

    internal override fun onContentCreated() {
        // The first child of the content frame is the view inflated by setContentView(layoutId())
        // in BaseActivity.onCreate.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        mBinding = bindLayout(root)
        mBinding?.lifecycleOwner = this
        // initVM must return a ViewModel; it is needed by the subscription below.
        mViewModel = initVM() ?: throw IllegalStateException("initVM() returned null")
        // This runs before initUI and initData in BaseActivity.onCreate, so states emitted from
        // those are already observed.
        modelObserver = observeModels(mViewModel) { model ->
            if (!model.quiet) {
                if (model.showLoading) showLoading() else dismissLoading()
                // A toast appears only for a failed state with non-empty error text; successful
                // states never toast.
                if (!model.isSuccess && !model.error.isNullOrEmpty()) show(model.error)
            }
            onModelRefresh(model)
        }
    }

    override fun onDestroy() {
        // observeForever is not tied to the lifecycle, so without this removal the ViewModel would
        // keep calling into a destroyed activity.
        modelObserver?.let { mViewModel.uiModelLiveData.removeObserver(it) }
        super.onDestroy()
    }

    /**
     * 重新从第一页加载
     */
    fun resetRequest() {
        // Only the counter is reset; items is cleared on the next bindListData, because page is 1
        // then.
        page = 1
    }

    /**
     * 绑定一页列表数据；total 为总数，未知时按本页是否满页判断是否还有更多
     */
    fun bindListData(list: List<Any>?, total: Int = -1) {
        // page == 1 decides replace versus append, so resetRequest before the first request of a
        // refresh is what clears old rows.
        hasMore = pageList.bind(page == 1, list, total, limit)
        // Advances even when the page was null or empty, so a later call asks for the following
        // page.
        page++
    }
}

/**
 * 列表分页数据：第一页替换、之后追加，并切换空数据视图
 */
internal class PageList(
    private val items: MutableList<Any>,
    private val notify: () -> Unit,
    private val showEmpty: () -> Unit,
    private val hideEmpty: () -> Unit
) {
    /**
     * Replaces items on the first page and appends otherwise, refreshes, toggles the empty view,
     * and returns whether more pages remain.
     */
    fun bind(firstPage: Boolean, list: List<Any>?, total: Int, limit: Int): Boolean {
        if (firstPage) {
            items.clear()
        }
        // A null list adds nothing but still refreshes and can show the empty view.
        list?.let { items.addAll(it) }
        notify()
        if (items.isEmpty()) showEmpty() else hideEmpty()
        // With total known: after pages of 20, 20 and 5 with total 45, items.size 45 is not below
        // 45, so false. Unknown (-1): limit 20 and a page of 20 gives true, a page of 7 or a null
        // list gives false.
        return if (total >= 0) items.size < total else (list?.size ?: 0) >= limit
    }
}

/**
 * 数据绑定布局返回绑定对象，普通布局返回 null
 */
internal fun bindLayout(root: android.view.View): ViewDataBinding? {
    return try {
        // DataBindingUtil.bind throws IllegalArgumentException for a view not inflated from a
        // data-binding layout; that case becomes null and mBinding stays unset.
        DataBindingUtil.bind(root)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * 订阅 ViewModel 的界面状态：每个状态都送达（不合并），订阅前已有的状态不重发
 */
internal fun observeModels(viewModel: BViewModel, handler: (BViewModel.UIModel) -> Unit): Observer<BViewModel.UIModel> {
    // observeForever would at once replay the value held now; the identity check below drops
    // exactly that object, so only states set after subscribing reach the handler.
    val stale = viewModel.uiModelLiveData.value
    val observer = Observer<BViewModel.UIModel> { model ->
        if (model != null && model !== stale) {
            handler(model)
        }
    }
    viewModel.uiModelLiveData.observeForever(observer)
    return observer
}
