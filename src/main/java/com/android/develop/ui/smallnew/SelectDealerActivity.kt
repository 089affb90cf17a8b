/*
 * Shows dealers near the user's current position on a Baidu map, with a bottom area that is either
 * a resizable list or a single-dealer card. initUI injects the routed extras and wires the clicks.
 * initData builds the query map and starts location. Each location callback stores the position
 * and asks the view model to load dealers. onModelRefresh handles the "dealerList" result: it
 * fills the list, redraws the markers and scales the map between the user and the first dealer.
 * Tapping a marker finds its dealer through the index stored in the marker's extra bundle.
 */
package com.android.develop.ui.smallnew

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.MapLocalUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMDimen
import kotlinx.android.synthetic.main.activity_select_dealer.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectDealerActivity : BVMActivity<SmallNewViewModel>() {

    @Autowired
    lateinit var title:String
    @Autowired
    lateinit var type:String

    var currentLatLng: LatLng? = null
    @Autowired
    lateinit var dealerType: String
    @Autowired
    lateinit var provinceId: String
    @Autowired
    lateinit var cityId: String
    /**
     * Pixel heights of nearRecycle for the collapsed and expanded states; initUI replaces these
     * placeholder values with density-based ones.
     */
    var minHeight = 200
    var maxHeight = 1000
    /**
     * Guards against starting a second height animation while one runs; the animator listener in
     * handleExpand sets and clears it.
     */
    var isAnimation = false
    var isExpandList = false
    /**
     * Query sent to loadDealers. dealerType, provinceId and cityId are set once in initData, while
     * lng and lat are overwritten on every location fix.
     */
    var mapParam: HashMap<String, Any> =HashMap()
    var mapLocalUtils: MapLocalUtils? = null

    override fun initUI() {
        super.initUI()
        setTopBGColor(VMColor.byRes(R.color.white))
        bottomDealerLv.visibility = View.GONE
        minHeight = VMDimen.dp2px(200)
        // For example, on a 2000 px screen at density 3, maxHeight is 2000 - 300 = 1700 and
        // minHeight is 600.
        maxHeight = VMDimen.getScreenHeight()-VMDimen.dp2px(100)
        // title is a lateinit field read on the next line, so injection must happen before
        // setTopTitle.
        ARouter.getInstance().inject(this)
        setTopTitle(title)
        initRecycle()
        expandRv.setOnClickListener {
            // When the single-dealer card is showing, the first tap just brings the list back and
            // hides the card, without any animation.
            if(nearRecycle.visibility== View.GONE) {
                nearRecycle.visibility = View.VISIBLE
                lookMore.visibility = View.GONE
                nearDealerLayout.visibility = View.GONE
                return@setOnClickListener
            }
            if (isAnimation) return@setOnClickListener
            // Starting from collapsed, isExpandList becomes true and the list animates from
            // minHeight to maxHeight, for example 600 to 1700. The location button is hidden while
            // the list is expanded.
            isExpandList = !isExpandList
            val start = if (isExpandList) minHeight else maxHeight
            val end = if (isExpandList) maxHeight else minHeight
            if (isExpandList) {
                currentLocal.visibility = View.GONE
            } else {
                currentLocal.visibility = View.VISIBLE
            }
            handleExpand(start, end)
        }
        currentLocal.setOnClickListener {
            mapLocalUtils?.start()
        }
        // The "index" in the marker's extraInfo is the position set in addMarkers. The size check
        // skips markers whose index is no longer in items.
        mapView.map.setOnMarkerClickListener {
            it.extraInfo?.let {
                val index = it.getInt("index")
                if (items.size > index) {
                    val dealer = items[index] as Dealer
                    // sort records the dealer's list position. showDealer shows the distance label
                    // only when sort is 0.
                    dealer.sort=index
                    showDealer(dealer)
                }
            }
            false
        }
    }

    /**
     * Switches the bottom area from the list to a card for one dealer and binds its name,
     * description, phone, type and route actions.
     */
    private fun showDealer(dealer: Dealer?) {
        nearRecycle.visibility=View.GONE
        lookMore.visibility = View.VISIBLE
        nearDealerLayout.visibility = View.VISIBLE
        currentLocal.visibility = View.VISIBLE
        dealer?.run {
            nearTitleTv.text = dealer?.name
            nearDistanceTv.visibility=if(dealer?.sort==0)View.VISIBLE else View.GONE
            nearDesc.text = "${dealer?.distanceExplain?:"0.00"} ${dealer?.address}"
            nearCallTv.visibility = if (!TextUtils.isEmpty(dealer?.phone)) View.VISIBLE else View.GONE
            nearCallTv.setOnClickListener {
                requestCallPhone(mActivity, dealer?.phone ?: "")
            }
            nearDealerTypeTv.text = dealer?.type ?: ""
            DealerUtils.setDealerType(nearDealerTypeTv, dealer?.colourId)
            nearRouteTv.setOnClickListener {
                // With no map app installed, a toast is shown instead of the map-choice dialog.
                if (getMapList(mActivity).size == 0) {
                    Toast.makeText(mActivity, "未找到地图应用", Toast.LENGTH_SHORT).show()
                } else {
                    val info = RouteInfo()
                    info.latitude = dealer?.latitude.toString()
                    info.longitude = dealer?.longitude.toString()
                    info.startName = dealer?.name ?: ""
                    showSelectMapDialog(mActivity,info)
                }
            }
            nearTitleTv?.run {
                // post runs after layout, so the measured widths are real rather than 0. For
                // example, with a 1000 px layout, density 3 and a 200 px distance label, maxWidth
                // is 1000 - 120 - 200 - 15 = 665.
                post {
                    // Limit the title width so it leaves room for the distance label
                    val distanceWidth = if (nearDistanceTv.visibility == View.GONE) 0 else nearDistanceTv.width
                    val layoutWidth = nearDealerLayout.width
                    val maxWidth = layoutWidth - VMDimen.dp2px(40) - distanceWidth - VMDimen.dp2px(5)
                    nearTitleTv.maxWidth = maxWidth
                }
            }
        }
    }

    /**
     * 改变bottom控件
     */
    private fun handleExpand(start: Int, end: Int) {
        // Animates nearRecycle's height from start to end over 300 ms by writing
        // layoutParams.height on each frame.
        if (isAnimation) return
        val valueAnimator = ValueAnimator.ofInt(start, end)
        //设置过渡时间
        valueAnimator.duration = 300
        valueAnimator.repeatCount = 0
        valueAnimator.repeatMode = ValueAnimator.RESTART
        valueAnimator.addUpdateListener { animation ->
            val curValue = animation.animatedValue as Int
            val layoutParams = nearRecycle.layoutParams
            layoutParams.height = curValue
            nearRecycle.layoutParams = layoutParams
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimation = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimation = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    override fun layoutId(): Int = R.layout.activity_select_dealer

    override fun initVM() = getViewModel<SmallNewViewModel>()

    override fun initData() {
        // dealerType is always sent; provinceId and cityId are added only when non-empty, so blank
        // filters are left out of the query.
        mapParam["dealerType"] = dealerType
        if (!TextUtils.isEmpty(provinceId)) {
            mapParam["provinceId"] = provinceId
        }
        if (!TextUtils.isEmpty(cityId)) {
            mapParam["cityId"] = cityId
        }
        initMap()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "dealerList" -> {
                // An empty result hides the bottom list but still clears the map and redraws the
                // user's marker.
                val list = model.data as MutableList<Dealer>
                bottomDealerLv.visibility = if(list.size>0) View.VISIBLE else View.GONE
                bindListData(list)
                addMarkers(list)
                // Scaling needs a known user position. A dealer with a blank latitude or longitude
                // uses 0.0 for it.
                if (list.size > 0 && currentLatLng != null && mapLocalUtils != null) {
                    mapLocalUtils?.scaleMap(currentLatLng!!,LatLng(if (TextUtils.isEmpty(list[0].latitude)) 0.0 else list[0].latitude!!.toDouble(),
                                    if (TextUtils.isEmpty(list[0].longitude)) 0.0 else list[0].longitude!!.toDouble()))
                }
            }
        }
    }

    private fun initRecycle() {
        // Item taps act only when type is "select": the dealer is returned under "model" with
        // RESULT_OK and the screen closes. Other types ignore the tap.
        adapter.register(Dealer::class.java, DealerDelegate(object : BItemDelegate.BItemListener<Dealer> {
            override fun onClick(v: View, data: Dealer, position: Int) {
                if (type == "select") {
                    val intent = Intent()
                    intent.putExtra("model", data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }))
        // The marker-click handler in initUI looks dealers up in this same items list by index.
        adapter.items = items
        nearRecycle?.run {
            adapter = this@SelectDealerActivity.adapter
        }
    }

    private fun initMap() {
        mapLocalUtils = MapLocalUtils(mActivity, mapView, isDrawable = false)
        // Every fix, including those after the location button restarts location, triggers a new
        // dealer query with the updated coordinates.
        mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
            override fun callBack(latLng: LatLng) {
                currentLatLng = latLng
                mapParam["lng"] = latLng.longitude
                mapParam["lat"] = latLng.latitude
                mViewModel.loadDealers(mapParam)
            }
        })
        mapLocalUtils?.start()
    }

    private fun addMarkers(dealers: MutableList<Dealer>) {
        // clear removes every overlay, so the user's own marker is re-added before the dealer
        // markers.
        mapView.map.clear()
        currentLatLng?.let {
            mapLocalUtils?.addLocalMarker(it)
        }
        val overlayOptions = ArrayList<OverlayOptions>()
        val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_dealer)
        // The do-while is guarded by size > 0. Each marker stores its list index, and blank
        // coordinates fall back to 0.0.
        var i = 0
        val size = dealers.size
        if (size > 0) {
            do {
                val latLng = LatLng(if (TextUtils.isEmpty(dealers[i].latitude)) 0.0 else dealers[i].latitude!!.toDouble(),
                        if (TextUtils.isEmpty(dealers[i].longitude)) 0.0 else dealers[i].longitude!!.toDouble())
                val bundle = Bundle()
                bundle.putInt("index", i)
                val temp = MarkerOptions().position(latLng).icon(descriptor).extraInfo(bundle)
                overlayOptions.add(temp)
                i++
            } while (i < size)
        }
        // All dealer markers are added in one batch call.
        if (overlayOptions.size > 0) {
            mapView.map.addOverlays(overlayOptions)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards lifecycle events to the Baidu MapView.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the location helper created in initMap.
        mapLocalUtils?.destroy()
    }

}
