/*
 * Shows a car's position on a Baidu TextureMapView, taken from a CarPositionMsg extra or else from
 * Constants.carPositionModel. The car marker and the map centre are set first, and then
 * MapLocalUtils starts locating the user. Each fix redraws both markers, shows the distance to the
 * car, and fits the map to both points. The activity forwards resume and pause to the map view and
 * destroys MapLocalUtils on exit.
 */
package com.android.develop.ui.carcontrol

import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.Constants
import com.android.develop.model.CarPositionMsg
import com.android.develop.request.bean.RouteInfo
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.utils.MapLocalUtils
import com.android.develop.utils.StringUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.showSelectMapDialog
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 车辆位置地图：extra "carPosition"（CarPositionMsg），没有时取 Constants.carPositionModel；
 * 显示车辆标记、地址、更新时间、与我的距离，可导航
 */
class CarPositionMapActivity : BVMActivity<LoveCarViewModel>() {
    private var mapLocalUtils: MapLocalUtils? = null
    /**
     * Set in both branches of initUI, before any listener or the location callback reads it.
     */
    private lateinit var carLatLng: LatLng
    private var address = ""

    override fun initVM(): LoveCarViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_car_potion_map

    override fun initUI() {
        super.initUI()
        val mapView = findViewById<TextureMapView>(R.id.mapView)
        val position = intent.getParcelableExtra<CarPositionMsg>("carPosition")
        if (position != null) {
            // A null lat or lon becomes 0.0, so the marker is placed at 0,0 rather than the page
            // failing.
            carLatLng = LatLng(position.lat ?: 0.0, position.lon ?: 0.0)
            address = position.address ?: ""
            findViewById<TextView>(R.id.timeTv).text = position.time ?: ""
        } else {
            val model = Constants.carPositionModel
            // Coordinates from the fallback model are strings. Text that cannot be parsed becomes
            // 0.0.
            carLatLng = LatLng(model.glat.toDoubleOrNull() ?: 0.0, model.glng.toDoubleOrNull() ?: 0.0)
            address = model.address
            findViewById<TextView>(R.id.timeTv).text = model.timestamp
        }
        findViewById<TextView>(R.id.carAddressTv).text = address
        findViewById<View>(R.id.titleBackRv).setOnClickListener { finish() }
        findViewById<View>(R.id.nearRouteTv).setOnClickListener {
            // When no map app is found, a toast is shown instead of the chooser dialog.
            if (getMapList(mActivity).isEmpty()) {
                Toast.makeText(mActivity, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                // The route target is the car's coordinates as strings, with its address in
                // startName.
                showSelectMapDialog(mActivity, RouteInfo().apply {
                    latitude = carLatLng.latitude.toString()
                    longitude = carLatLng.longitude.toString()
                    startName = address
                })
            }
        }
        mapLocalUtils = MapLocalUtils(mActivity, mapView, isMoveCenter = false)
        mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
            override fun callBack(t: LatLng) {
                // Clearing removes every overlay, so the car marker has to be added again along
                // with the new location marker.
                mapView.map.clear()
                addCarMarker(mapView)
                mapLocalUtils?.addLocalMarker(t)
                findViewById<TextView>(R.id.distanceTv).text =
                    "距您" + StringUtils.getDistance(DistanceUtil.getDistance(t, carLatLng).toInt())
                mapLocalUtils?.scaleMap(carLatLng, t)
            }
        })
        // Each tap starts a new location pass, and its fix runs the same callback.
        findViewById<View>(R.id.currentLocal).setOnClickListener { mapLocalUtils?.start() }
        // The car marker and centre are set before start(), so the car shows before the first fix
        // arrives.
        addCarMarker(mapView)
        mapLocalUtils?.setCenterLatLng(carLatLng)
        mapLocalUtils?.start()
    }

    private fun addCarMarker(mapView: TextureMapView) {
        mapView.map.addOverlay(MarkerOptions().position(carLatLng)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_self)))
    }

    override fun initData() {}

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.mapView).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapLocalUtils?.destroy()
    }
}
