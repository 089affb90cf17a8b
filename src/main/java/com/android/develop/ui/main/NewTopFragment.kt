/*
 * Shows the top page of the new-car screen: a looping image banner, buttons for booking, detail,
 * configuration and a blind-box web page, and a blind-box label. initUI wires the clicks and
 * starts the banner with one placeholder page. initData and refresh ask the view model for banner
 * and blind-box data, and the results come back through onModelRefresh, chosen by their type
 * string. The banners list is shared with the adapter, so it is changed in place and the adapter
 * is then told to redraw.
 */
package com.android.develop.ui.main

import android.view.View
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.common.Constants
import com.android.develop.model.BannerBean
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.BannerUtils
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.frag_small_new_top.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 新车顶部布局
 */
class NewTopFragment : BVMFragment<SmallNewViewModel>() {
    override fun layoutId(): Int = R.layout.frag_small_new_top

    override fun initVM(): SmallNewViewModel = getViewModel()

    var bannerAdapter: SmallNewBannerAdapter? = null
    /**
     * The same list instance is handed to SmallNewBannerAdapter, so replacing it instead of
     * clearing it would leave the adapter showing the old pages.
     */
    var banners = ArrayList<BannerBean>()

    override fun initUI() {
        super.initUI()
        experienceTv.setOnClickListener {
            // Tracking and the booking route run only when isSignIn returns true; otherwise this
            // listener does nothing more.
            if (AuthLoginManager.getInstance().isSignIn(requireActivity())) {
                mViewModel.addTracking("7", "", "", "5", "", "")
                AppRouter.goBookingExperience()
            }
        }
        knowDetailTv.setOnClickListener { AppRouter.goSmallNewDetail("detail") }//了解详情
        paramConfigTv.setOnClickListener { AppRouter.goSmallNewDetail("config") }//参数配置

        // One placeholder page lets the banner show something before the server list arrives.
        banners.add(BannerBean(resId = R.drawable.shape_splash_default))
        bannerAdapter = SmallNewBannerAdapter(requireContext(), banners)
        BannerUtils.setBannerAdapter(newBanner, bannerAdapter)
        newBanner.setIndicator(RectangleIndicator(requireContext()))
        newBanner.setLoopTime(3000)
        newBanner.start()

        // Constants.h5BlindBox is read at click time, so it opens the URL stored by the latest
        // "blindBox" result.
        blindBoxTv.setOnClickListener { AppRouter.goCommonWeb(url = Constants.h5BlindBox) }//参与盲盒活动

    }

    override fun initData() {
        mViewModel.loadDetailBanner("5")
        mViewModel.loadBlindBox()
    }

    /**
     * Called by SmallNewFragment on pull-to-refresh; it reloads the same two sources as initData.
     */
    fun refresh(){
        mViewModel.loadDetailBanner("5")
        loadBlindBox()
    }
    fun loadBlindBox() {
        mViewModel.loadBlindBox()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "bannerList" -> {
                val list = model.data as MutableList<BannerInfo>
                // An empty list keeps the current pages, the placeholder at first, rather than
                // blanking the banner.
                if (list.size > 0) {
                    banners.clear()
                    list.forEach {
                        // Only skipUrl is carried over from each BannerInfo, and the adapter loads
                        // the picture from it.
                        banners.add(BannerBean(skipUrl = it.skipUrl, resId = R.drawable.bg_small_new_top))
                    }
                    bannerAdapter?.notifyDataSetChanged()
                }
            }
            "blindBox" -> {
                // Null data leaves the label untouched. Only the first entry is used: its
                // dictValue is appended to h5BlindBoxBase to form the click URL, and its dictLabel
                // becomes the text. An empty list hides the label.
                model.data?.let {
                    val list = model.data as MutableList<BaseListInfo>
                    if (list.size > 0) {
                        Constants.h5BlindBox = Constants.h5BlindBoxBase + list[0].dictValue
                        blindBoxTv.visibility = View.VISIBLE
                        blindBoxTv.text = list[0].dictLabel
                    } else {
                        blindBoxTv.visibility = View.GONE
                    }
                }
            }
        }
    }

}
