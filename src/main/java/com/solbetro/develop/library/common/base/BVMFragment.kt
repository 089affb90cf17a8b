/*
 * Fragment counterpart of BVMActivity, with its own layout inflation, loading dialog, toast and
 * empty view instead of BaseActivity's. onCreateView inflates layoutId() and tries a data binding;
 * onViewCreated obtains the ViewModel, subscribes to its UI states, then calls initUI and initData
 * in that order. States drive the loading dialog and error toast unless quiet, then reach
 * onModelRefresh. Paging through bindListData works as in the activity, and onDestroyView removes
 * the subscription and the dialog.
 */
package com.solbetro.develop.library.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.drakeet.multitype.MultiTypeAdapter
import com.solbetro.develop.library.common.common.ToastUtils

/**
 * 带 ViewModel 的 Fragment 基类：处理 ViewModel 发出的界面状态，并提供列表分页数据
 */
abstract class BVMFragment<VM : BViewModel> : Fragment() {

    lateinit var mViewModel: VM

    // 布局为数据绑定布局时的绑定对象
    var mBinding: ViewDataBinding? = null

    // 列表数据与适配器
    val items: MutableList<Any> = ArrayList()

    @JvmName("obtainItems")
    fun getItems(): MutableList<Any> = items

    val adapter: MultiTypeAdapter = MultiTypeAdapter(items)

    @JvmName("obtainAdapter")
    fun getAdapter(): MultiTypeAdapter = adapter

    fun MultiTypeAdapter.setItems(items: List<Any>) {
        this.items = items
    }

    // 分页
    var page: Int = 1
    var limit: Int = 20
    var hasMore: Boolean = false
        private set

    private val pageList = PageList(items, { adapter.notifyDataSetChanged() }, { showEmptyNoData() }, { hideEmptyView() })

    /**
     * The lambda reads the fragment's view on every call; before onCreateView and after
     * onDestroyView it is null, so the empty-view methods then do nothing.
     */
    private val emptyStatus = EmptyStatus { view }

    private var loadingDialog: LoadingDialog? = null

    private var modelObserver: Observer<BViewModel.UIModel>? = null

    abstract fun layoutId(): Int

    abstract fun initVM(): VM?

    abstract fun initData()

    abstract fun onModelRefresh(model: BViewModel.UIModel)

    open fun initUI() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutId(), container, false)
        // Null for a plain layout; subclasses then look views up themselves.
        mBinding = bindLayout(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner, not the fragment, so bound LiveData stops updating once the
        // view is destroyed while the fragment lives on.
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mViewModel = initVM() ?: throw IllegalStateException("initVM() returned null")
        // The subscription is made per view, so each onViewCreated after onDestroyView subscribes
        // again and does not replay the last state.
        modelObserver = observeModels(mViewModel) { model ->
            if (!model.quiet) {
                if (model.showLoading) showLoading() else dismissLoading()
                if (!model.isSuccess && !model.error.isNullOrEmpty()) show(model.error)
            }
            onModelRefresh(model)
        }
        // initUI always runs before initData, and both run after the subscription so their states
        // are seen.
        initUI()
        initData()
    }

    override fun onDestroyView() {
        modelObserver?.let { mViewModel.uiModelLiveData.removeObserver(it) }
        // Cleared so a later view creation starts from a fresh observer.
        modelObserver = null
        // The dialog is built from the fragment's context and dropped with the view; the next
        // showLoading makes a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    fun show(msg: String) {
        // context is null while detached, and the message is then dropped.
        context?.let { ToastUtils.show(it, msg) }
    }

    fun showLoading(cancelable: Boolean = true) {
        // Does nothing while the fragment is detached.
        val context = context ?: return
        // One dialog per view, created lazily and reused by later calls.
        val dialog = loadingDialog ?: LoadingDialog(context).also { loadingDialog = it }
        dialog.setCancelable(cancelable)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismissLoading() {
        // Safe to call when no dialog exists or it is already hidden.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun setEmptyIcon(@DrawableRes resId: Int) = emptyStatus.setIcon(resId)

    fun setEmptyContent(text: String) = emptyStatus.setTip(text)

    fun showEmptyNoData() = emptyStatus.show(true)

    fun hideEmptyView() = emptyStatus.show(false)

    /**
     * 重新从第一页加载
     */
    fun resetRequest() {
        page = 1
    }

    /**
     * 绑定一页列表数据；total 为总数，未知时按本页是否满页判断是否还有更多
     */
    fun bindListData(list: List<Any>?, total: Int = -1) {
        // Same paging rules as BVMActivity: page 1 replaces items, later pages append, and the
        // page counter always advances.
        hasMore = pageList.bind(page == 1, list, total, limit)
        page++
    }
}
