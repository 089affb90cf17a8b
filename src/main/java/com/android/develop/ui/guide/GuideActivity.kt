/*
 * Shows the guide banner and the button that leaves it for the main screen. initUI seeds one local
 * drawable page. initData then asks the view model for banner data. onModelRefresh rebuilds the
 * pages from a "bannerList" result and calls notifyDataSetChanged. The begin button appears on the
 * last selected page, when there are zero or one pages, or on "bannerError".
 */
package com.android.develop.ui.guide

import android.view.View
import com.android.develop.R
import com.android.develop.model.BannerBean
import com.android.develop.request.bean.BannerInfo
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.utils.BannerUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.router.CRouter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.activity_guide.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GuideActivity: BVMActivity<CommonViewModel>() {

    /**
     * Starts with one local page in initUI. A non-empty result replaces all of its pages, and
     * onPageSelected reads its size to find the last page.
     */
    var banners = ArrayList<BannerBean>()
    var bannerAdapter: GuideBannerAdapter? = null


    override fun initUI() {
        super.initUI()

        guideBeginTV.setOnClickListener {
            CRouter.goMain()
            finish()
        }

        banners.add(
            BannerBean(
                resId = R.drawable.bg_guide_1
            )
        )

        // Created after the seed page is added, so the banner has one page before any data
        // arrives.
        bannerAdapter = GuideBannerAdapter(mActivity, banners)
        BannerUtils.setBannerAdapter(guideBanner, bannerAdapter)

        guideBanner.setIndicator(CircleIndicator(mActivity))

    }

    override fun initData() {

        guideBanner.addOnPageChangeListener(object:OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // With three pages, position 2 shows the button and positions 0 and 1 hide it.
                guideBeginTV.visibility = if(position == banners.size - 1) View.VISIBLE else View.GONE
            }

        })

        // The result comes back through onModelRefresh as type "bannerList" or "bannerError".
        mViewModel.loadDetailBanner("4")
    }


    override fun initVM(): CommonViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_guide

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "bannerList"){
            // Each BannerInfo becomes a page that keeps the local drawable and carries skipUrl,
            // which the adapter loads instead when it is non-empty.
            val list = model.data as MutableList<BannerInfo>
            // An empty list leaves the current pages in place.
            if (list.size > 0){
                banners.clear()
                list.forEach {
                    banners.add(
                        BannerBean(
                            resId = R.drawable.bg_guide_1,
                            skipUrl = it.skipUrl
                        )
                    )
                }

                bannerAdapter?.notifyDataSetChanged()
            }

            // With zero or one pages there is no swipe to a last page, so the button is shown
            // here.
            if (banners.size ==0 || banners.size ==1){
                guideBeginTV.visibility = View.VISIBLE
            }


        }else if(model.type == "bannerError"){
            guideBeginTV.visibility = View.VISIBLE
        }
    }
}
