/*
 * Shows nearby charging stations or car parks on a Baidu map, with a bottom panel that holds
 * either a result list or a detail card for one place. initUI reads the routed arguments, sets the
 * list height limits and click handlers, then wires the list, the map and marker taps. Each
 * location fix from MapLocalUtils starts a PoiSearchManager search for that point. Its results
 * fill the list and become markers whose extra info holds their list index, so a marker tap can
 * fetch the matching item and show its card. The map view follows the activity's resume and pause,
 * and onDestroy releases the search manager and the locator.
 */
package com.android.develop.ui.carcontrol

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.model.PoiBean
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.MapLocalUtils
import com.android.develop.utils.PoiSearchManager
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
import com.solbetro.develop.library.tools.utils.VMDimen

import kotlinx.android.synthetic.main.activity_poi_search.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PoiSearchActivity : BVMActivity<LoveCarViewModel>() {

    /**
     * Set in initMap. The current-location button and each search callback go through it, and
     * onDestroy releases it.
     */
    var mapLocalUtils: MapLocalUtils? = null

    /** 充电(charge) or 停车(carPark) */
    @Autowired(name = "type")
    lateinit var type: String

    @Autowired(name = "dealerType")
    lateinit var dealerType: String

    /**
     * These defaults are replaced in initUI with 200dp and the screen height minus 100dp. They are
     * the two ends of the list height animation.
     */
    var minHeight = 200
    var maxHeight = 1000
    /**
     * isExpandList is true while the list sits at maxHeight. isAnimation is set by the animator's
     * start and end callbacks and blocks overlapping animations.
     */
    var isExpandList = false
    var isAnimation = false

    override fun initVM(): LoveCarViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_poi_search

    override fun initUI() {
        super.initUI()
        // Injection must come before type is read, or the lateinit access throws
        // UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        minHeight = VMDimen.dp2px(200)
        setTopWhiteColor()
        maxHeight = VMDimen.screenHeight - VMDimen.dp2px(100)

        // Any other type leaves the default title in place.
        if (type == "charge") {
            setTopTitle("充电地图")
        } else if (type == "carPark") {
            setTopTitle("停车场")
        }
        // Stays hidden until a search returns at least one result.
        bottomPoiLv.visibility = View.GONE

        expandRv.setOnClickListener {
            // If the detail card is showing, the first tap only brings the list back at its
            // current height. Later taps toggle the height.
            if (poiRecycle.visibility == View.GONE) {
                poiRecycle.visibility = View.VISIBLE
                lookMore.visibility = View.GONE
                nearDealerLayout.visibility = View.GONE
            } else {
                // Ignoring taps mid-animation keeps isExpandList in step with the height actually
                // reached.
                if (isAnimation) return@setOnClickListener
                isExpandList = !isExpandList
                // From collapsed, the flag flips to true, so the list animates from minHeight to
                // maxHeight and the location button is hidden under it.
                val startHeight = if (isExpandList) minHeight else maxHeight
                val endHeight = if (isExpandList) maxHeight else minHeight
                if (isExpandList) {
                    currentLocal.visibility = View.GONE
                } else {
                    currentLocal.visibility = View.VISIBLE
                }
                handleExpand(startHeight, endHeight)
            }
        }

        currentLocal.setOnClickListener {
            mapLocalUtils?.start()
        }

        initRecycle()
        initMap()
        markerClick()
    }

    private fun markerClick() {
        // The index comes from addMarkers and equals the item's list position. Markers without it,
        // such as the location marker, give null and are skipped.
        mapView.map.setOnMarkerClickListener { marker ->
            marker.extraInfo?.getInt("index")?.let { index ->
                if (getItems().size > index) {
                    val poi = getItems()[index] as PoiBean
                    // Storing the index lets showPoi show the distance tag only for the first
                    // result (sort 0).
                    poi.sort = index
                    showPoi(poi)
                }
            }
            // Returning false leaves the map's default marker handling in place.
            return@setOnMarkerClickListener false
        }
    }

    private fun initMap() {
        mapLocalUtils = MapLocalUtils(mActivity, mapView, isMoveCenter = false)
        mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
            override fun callBack(t: LatLng) {
                // Every location fix, including one from the current-location button, runs a fresh
                // search of this type around that point.
                PoiSearchManager.startPoi(type, t, object : CommonCallBack<List<PoiBean>> {
                    override fun callBack(poiInfos: List<PoiBean>) {
                        bottomPoiLv.visibility = if (poiInfos.isNotEmpty()) View.VISIBLE else View.GONE
                        resetRequest()
                        bindListData(poiInfos)
                        addMarkers(poiInfos, t)
                        if (poiInfos.isNotEmpty()) {
                            // The map is scaled using the user's point and the first result. Empty
                            // coordinate strings become 0.0.
                            mapLocalUtils?.scaleMap(
                                t,
                                LatLng(
                                    if (TextUtils.isEmpty(poiInfos[0].latitude)) 0.0 else poiInfos[0].latitude!!.toDouble(),
                                    if (TextUtils.isEmpty(poiInfos[0].longitude)) 0.0 else poiInfos[0].longitude!!.toDouble()
                                )
                            )
                        }
                    }
                })
            }
        })
        mapLocalUtils?.start()
    }

    fun addMarkers(poiInfos: List<PoiBean>, centerLatLng: LatLng) {
        // clear also removes the location marker, so it is added back straight away.
        mapView.map.clear()
        mapLocalUtils?.addLocalMarker(centerLatLng)

        val markerOptionsList: MutableList<OverlayOptions> = ArrayList()

        // One icon is shared by all markers. Any type other than "charge" gets the parking icon.
        val bitmap = BitmapDescriptorFactory.fromResource(
            if (type == "charge") R.drawable.ic_charge else R.drawable.ic_park
        )
        // Marker i carries index i, so the list order and the marker order must match. Blank
        // coordinates fall back to 0.0.
        for (i in poiInfos.indices) {
            val latLng = LatLng(
                if (TextUtils.isEmpty(poiInfos[i].latitude)) 0.0 else poiInfos[i].latitude!!.toDouble(),
                if (TextUtils.isEmpty(poiInfos[i].longitude)) 0.0 else poiInfos[i].longitude!!.toDouble()
            )
            val extraInfo = Bundle()
            extraInfo.putInt("index", i)
            markerOptionsList.add(
                MarkerOptions()
                    .position(latLng)
                    .icon(bitmap)
                    .extraInfo(extraInfo)
            )
        }
        // Skips the overlay call when there are no results.
        if (markerOptionsList.isNotEmpty())
            mapView.map.addOverlays(markerOptionsList)
    }

    @SuppressLint("SetTextI18n")
    private fun showPoi(poiInfo: PoiBean?) {
        // Centres on the chosen place. Missing or empty coordinates fall back to 0.0.
        mapLocalUtils?.setCenterLatLng(LatLng(poiInfo?.latitude?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0, poiInfo?.longitude?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0))
        // Swaps the panel from list to card. A tap on expandRv swaps it back.
        poiRecycle.visibility = View.GONE
        lookMore.visibility = View.VISIBLE
        nearDealerLayout.visibility = View.VISIBLE
        currentLocal.visibility = View.VISIBLE
        if (poiInfo != null) {
            nearTitleTv.text = poiInfo.name

            nearDistanceTv.visibility = if (poiInfo.sort != null && poiInfo.sort == 0) View.VISIBLE else View.GONE
            // A null distance is shown as "0.00", followed by the address.
            nearDesc.text = "${poiInfo.distanceExplain ?: "0.00"} ${poiInfo.address}"
            nearCallTv.visibility = if (!TextUtils.isEmpty(poiInfo.phone)) View.VISIBLE else View.GONE
            // The listener is replaced on every call, so it always uses the place currently shown.
            nearCallTv.setOnClickListener {
                requestCallPhone(mActivity, poiInfo.phone ?: "")
            }
            nearDealerTypeTv.text = poiInfo.type ?: ""
            DealerUtils.setDealerType(nearDealerTypeTv, poiInfo.colourId)
            nearRouteTv.setOnClickListener {
                // With no map app found, only a toast is shown.
                if (getMapList(mActivity).isEmpty()) {
                    Toast.makeText(mActivity, "未找到地图应用", Toast.LENGTH_SHORT).show()
                } else {
                    showSelectMapDialog(
                        mActivity,
                        RouteInfo().apply {
                            latitude = poiInfo.latitude.toString()
                            longitude = poiInfo.longitude.toString()
                            startName = poiInfo.name ?: ""
                        }
                    )
                }
            }
            // Limit the title width so it leaves room for the distance tag
            nearTitleTv?.post {
                // post runs after layout, so the widths are measured. For example, with a 360px
                // layout, 40dp=120px, 5dp=15px and a 90px tag, maxWidth = 360-120-90-15 = 135px.
                val dealerWith = if (nearDistanceTv.visibility == View.GONE) 0 else nearDistanceTv.width
                nearTitleTv.maxWidth = nearDealerLayout.width - VMDimen.dp2px(40) - dealerWith - VMDimen.dp2px(5)
            }
        }
    }

    private fun handleExpand(startHeight: Int, endHeight: Int) {
        // Second guard, for callers other than the expand button.
        if (isAnimation) return
        val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        valueAnimator?.apply {
            duration = 300
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            // Each frame writes the animated height into the list's layout params. Reassigning the
            // params triggers a relayout.
            addUpdateListener {
                val outCome = it.animatedValue
                val layoutParams = poiRecycle.layoutParams
                layoutParams.height = outCome as Int
                poiRecycle.layoutParams = layoutParams
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { isAnimation = false }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) { isAnimation = true }
            })
            start()
        }
    }

    private fun initRecycle() {
        // Taps on list rows do nothing. Place details open only from map markers.
        val delegate = PoiDelegate(object : BItemDelegate.BItemListener<PoiBean> {
            override fun onClick(v: View, data: PoiBean, position: Int) {}
        })
        getAdapter().register(PoiBean::class.java, delegate)
        // The adapter and the marker tap both read getItems(), so marker indexes resolve against
        // the same list.
        getAdapter().setItems(getItems())
        poiRecycle?.adapter = getAdapter()
    }

    override fun initData() {
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
    }

    override fun onResume() {
        super.onResume()
        // The Baidu MapView needs the activity's resume and pause forwarded to it.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared search manager and the locator so no callbacks reach this destroyed
        // activity.
        PoiSearchManager.destroy()
        mapLocalUtils?.destroy()
    }
}
