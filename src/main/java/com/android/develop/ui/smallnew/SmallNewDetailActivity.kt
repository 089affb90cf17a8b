/*
 * Shows a refresh-only list of banners for one "type" taken from the intent. initData resets the
 * request state and asks loadDetailBanner for that type. The "bannerList" result comes back to
 * onModelRefresh and is bound through SmallDetailDelegate.
 */
package com.android.develop.ui.smallnew

import com.android.develop.R
import com.android.develop.databinding.ActivitySmallDetailBinding
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 了解详情 / 参数配置（路由 /App/SmallNewDetail，参数 "type"：detail 或 config，即所取 Banner 的类型）
 */
class SmallNewDetailActivity : BVMActivity<SmallNewViewModel>() {

    /**
     * A missing extra means "detail"; any value other than "config" gets the detail title but is
     * still sent to loadDetailBanner as is.
     */
    private val type: String by lazy { intent.getStringExtra("type") ?: "detail" }
    private val binding get() = mBinding as ActivitySmallDetailBinding

    override fun initVM(): SmallNewViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_small_detail

    override fun initUI() {
        super.initUI()
        setTopTitle(if (type == "config") "参数配置" else "了解详情")
        adapter.register(BannerInfo::class.java, SmallDetailDelegate())
        binding.SmallDetailRecycle.adapter = adapter
        // Load-more is off, so each refresh replaces the list with a single request.
        binding.SmallDetailRefresh.setEnableLoadMore(false)
        binding.SmallDetailRefresh.setOnRefreshListener {
            it.finishRefresh(500)
            // Refresh reruns initData, so each pull resets the request state before loading again.
            initData()
        }
    }

    override fun initData() {
        resetRequest()
        mViewModel.loadDetailBanner(type)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "bannerList") {
            @Suppress("UNCHECKED_CAST")
            bindListData(model.data as List<BannerInfo>)
        }
    }
}
