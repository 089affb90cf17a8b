/*
 * Shows nearby dealers in both a list and a gallery-style banner, driven by the device location.
 * initData asks for location permission, limited to once per 10 seconds. Once permission is
 * granted, getNearDealer creates a single MapLocalUtils, and each location fix it reports fills
 * mapParam and calls loadDealers on the view model. The result comes back in onModelRefresh as
 * "dealerList". There, up to two dealers are picked and pushed into the list adapter and into the
 * shared banners list that the banner adapter reads.
 */
package com.android.develop.ui.main

import android.os.Handler
import android.view.View
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.Dealer
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.smallnew.NewDealerDelegate
import com.android.develop.utils.BannerUtils
import com.android.develop.utils.MapLocalUtils
import com.baidu.mapapi.model.LatLng
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import kotlinx.android.synthetic.main.frag_small_new_bottom.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 底部 fragment，展示附近经销商
 */

class NewBottomFragment : BVMFragment<SmallNewViewModel>() {

    /**
     * The same list instance is handed to DealerBannerAdapter, so updates must clear and refill it
     * in place and then notify the adapter.
     */
    var banners: ArrayList<Dealer> = arrayListOf()
    var bannerAdapter: DealerBannerAdapter? = null
    var dealer: Dealer? = null


    override fun initVM(): SmallNewViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.frag_small_new_bottom

    override fun initUI() {
        super.initUI()
        // Starts in the empty state with the dealer section hidden until a non-empty result
        // arrives.
        showEmptyNoData()
        examinationCenterLayout.visibility=View.GONE

        moreDealerIv.setOnClickListener {
            AppRouter.go("/App/ExperienceCenter")
        }


        initRecycle()
        initBanner()
    }

    private fun initBanner() {
        bannerAdapter= DealerBannerAdapter(requireContext(),banners)


        BannerUtils.setBannerAdapter(storeBanner,bannerAdapter)

        storeBanner.setLoopTime(6000)
        storeBanner.setBannerGalleryEffect(10, 10, 10)

    }

    private fun initRecycle() {
        getAdapter().register(Dealer::class.java, NewDealerDelegate(object : BItemDelegate.BItemListener<Dealer> {
            override fun onClick(view: View, data: Dealer, position: Int) {



            }
        }
        ))
        getAdapter().setItems(getItems())
        centerRecycle?.adapter=getAdapter()


    }

    override fun initData() {
        getLocalPermission()

    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when(model.type){
            "dealerList"->{
                // Example: colourIds ["2","3","1"] give arrays [dealer "3", dealer "1"]. If every
                // colourId is "2", arrays stays empty.
                val list= model.data as MutableList<Dealer>
                val arrays= arrayListOf<Dealer>()

                // 取第一个 colourId 不为 "2" 的和第一个 colourId 为 "1" 的经销商
                for(i in list){
                    if (i.colourId!="2"){
                        arrays.add(i)
                        break
                    }
                }
                for(i in list){
                    if (i.colourId=="1"){
                        arrays.add(i)
                        break
                    }
                }

                bindListData(arrays)
                // Banners are replaced here. Each "dealerList" result replaces what is already
                // shown.
                banners.clear()
                banners.addAll(arrays)
                bannerAdapter?.notifyDataSetChanged()
                // The 100 ms delay lets the banner take in the new items before it jumps to index
                // 1. This happens only when a second item exists. The safe call covers a view that
                // is gone by then.
                Handler().postDelayed(({
                    if (arrays.size>1){
                        storeBanner?.setCurrentItem(1, false)

                    }

                }),100)
                if (arrays.size>0){
                    hideEmptyView()
                    examinationCenterLayout.visibility=View.VISIBLE
                }else{
                    showEmptyNoData()
                    examinationCenterLayout.visibility=View.GONE
                }

            }


        }
    }

    // 用于请求定位权限
    var lastLocalTime=0L
    var mapLocalUtils: MapLocalUtils? = null
    var mapParam:HashMap<String,Any> = HashMap()

    /**
     * Does nothing once mapLocalUtils exists, that is, after a permission grant has already
     * started location.
     */
    fun executeLocalPermission(){
        // 只请求定位权限一次
        if (mapLocalUtils==null){
            PermissionManager.requestLocalPermissions(requireActivity(),object : PermissionManager.PCallback{
                override fun onComplete() {
                    // 请求数据
                    getNearDealer()
                }

                override fun onReject() {


                }
            })
        }
    }

    /**
     * 重复去获取定位权限，10秒内只请求一次
     */
    fun getLocalPermission(){
        // The synthetic view is null before the layout is inflated or after it is destroyed. In
        // that case no permission request is made.
        if(examinationCenterLayout==null){
            return
        }
        // Example: calls at 0 ms and 4000 ms make only the first request. A call at 12000 ms goes
        // through and resets the timestamp.
        if (System.currentTimeMillis()-lastLocalTime<10000) return
        lastLocalTime=System.currentTimeMillis()
        PermissionManager.requestLocalPermissions(requireActivity(),object : PermissionManager.PCallback{
            override fun onComplete() {
                // 请求数据
                getNearDealer()
            }

            override fun onReject() {

            }
        })
    }

    private fun getNearDealer(){
        // The utility and its callback are created only once, so repeated grants do not stack
        // callbacks. start runs on every call.
        if (mapLocalUtils==null){
            mapLocalUtils = MapLocalUtils(requireActivity(),null)

            mapLocalUtils!!.addCallback(object : CommonCallBack<LatLng>{
                override fun callBack(data: LatLng) {
                    // mapParam is reused, so each location fix overwrites the previous coordinates
                    // before the request is sent.
                    mapParam["lng"]=data.longitude
                    mapParam["lat"]=data.latitude
                    mapParam["level"]=""
                    mViewModel.loadDealers(mapParam)
                }

            })

        }

        mapLocalUtils?.start()

    }

}
