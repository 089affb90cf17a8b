/*
 * Wraps the Baidu location client and an optional map view. The constructor sets the map's zoom,
 * map type, traffic layer and my-location layer. start() builds a fresh LocationClient whose
 * listener sends each usable fix to the shared Constants.localLatLnt, XJTrackManager and the
 * registered callback, and, when following is on, to the map's location layer. Helper methods
 * mark, center or zoom the map, and destroy() stops the client and releases the view. Most map
 * steps are skipped when no view was given, but scaleMap and setCenterLatLng require one.
 */
package com.android.develop.utils

import android.content.Context

import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.common.Constants
import com.android.develop.common.XJTrackManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil

/**
 * description: 地图定位工具类
 */
class MapLocalUtils(
    context: Context,
    mapView: TextureMapView?,
    isMoveCenter: Boolean = true,
    isDrawable: Boolean = true
) {

    /**
     * isMoveCenter: 定位结果是否推送到地图（地图跟随定位）；isDrawable: 是否显示定位图层
     */
    var mContext: Context = context
    /**
     * Set to null by destroy(). mBaiduMap is copied from it once in init and is not cleared.
     */
    var mMapView: TextureMapView? = mapView
    var mBaiduMap: BaiduMap? = null
    /**
     * Copied from isMoveCenter in init. When false, fixes still update the globals and the
     * callback but are not pushed to the map.
     */
    var mIsNeedCurrentLocal = true
    var mIsMyLocationEnabled = true
    private var localIcon: BitmapDescriptor? = null
    /**
     * Read when each fix arrives, so a callback set after start() still receives later fixes.
     */
    var mCommonCallBack: CommonCallBack<LatLng>? = null
    /**
     * Time of the last start() call that was accepted; calls within 2000 ms of it are dropped.
     */
    var lastStarTime: Long = 0
    /**
     * Only assigned in start(); both start() and destroy() check isInitialized before stopping it.
     */
    lateinit var mLocationClient: LocationClient

    /**
     * Runs after the property initializers above, so these flags replace their defaults before
     * initLocalConfig reads mIsMyLocationEnabled.
     */
    init {
        mBaiduMap = mapView?.map
        mIsNeedCurrentLocal = isMoveCenter
        mIsMyLocationEnabled = isDrawable
        initLocalConfig()
    }

    /**
     * Without a map view only the null checks run, and localIcon stays null, which addLocalMarker
     * relies on. With a map, initBaiMap enables the location layer and this method then applies
     * isDrawable, so the later setting wins.
     */
    private fun initLocalConfig(zoomLevel: Float = 18f) {
        if (mBaiduMap != null) {
            initBaiMap(zoomLevel)
        }
        if (mBaiduMap == null) return
        val update = MapStatusUpdateFactory.zoomTo(zoomLevel)
        mBaiduMap?.setMapStatus(update)
        mBaiduMap?.isMyLocationEnabled = mIsMyLocationEnabled
        localIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position)
        val currentMarker = BitmapDescriptorFactory.fromResource(R.drawable.ic_local_position)
        // In FOLLOWING mode the map moves to each location data set by addLocalToMap.
        mBaiduMap?.setMyLocationConfiguration(
            MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.FOLLOWING,
                true,
                currentMarker
            )
        )
    }

    /**
     *@description 开始定位
     */
    fun start(scanSpan: Int = 0) {
        // The lock is the class object, so concurrent start() calls on any instance run one at a
        // time.
        synchronized(MapLocalUtils::class.java) {
            // Example: a call 1500 ms after the last accepted one returns here and leaves the
            // running client alone.
            if (System.currentTimeMillis() - lastStarTime <= 2000) {
                return
            }
            lastStarTime = System.currentTimeMillis()
            // Each accepted call builds and starts a fresh client; the previous one is stopped
            // here.
            if (::mLocationClient.isInitialized) {
                mLocationClient.stop()
            }
            mLocationClient = LocationClient(mContext)
            val option = LocationClientOption();
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            option.scanSpan = scanSpan //设置发起定位请求的间隔
            option.setCoorType("bd09ll") //设置返回经纬度坐标类型
            option.setIsNeedAddress(true)
            option.setNeedDeviceDirect(false)
            option.setOpenGps(true)
            mLocationClient.locOption = option;
            mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // Skips fixes whose latitude prints in scientific notation, as Double does for
                    // very small or very large magnitudes. Only plain decimal latitudes reach the
                    // globals.
                    if (location != null && !location.latitude.toString().contains("E")) {
                        //赋值全局经纬度
                        Constants.localLatLnt.apply {
                            lat = location.latitude
                            lng = location.longitude
                            cityCode = location.cityCode ?: ""
                            cityName = location.city ?: ""
                            provinceName = location.province ?: ""
                        }
                        XJTrackManager.setLocation(location.latitude, location.longitude)
                        XJTrackManager.setProvince(location.province, location.city)
                        mCommonCallBack?.callBack(LatLng(location.latitude, location.longitude))
                        // Only location data is set here; the map itself follows because of
                        // FOLLOWING mode.
                        if (mBaiduMap != null && mIsNeedCurrentLocal) {
                            addLocalToMap(location)
                        }
                    }
                }
            })
            mLocationClient.start()
        }

    }

    /**
     * Enables the location layer unconditionally; initLocalConfig then overrides it with
     * isDrawable.
     */
    private fun initBaiMap(zoomLevel: Float) {
        mBaiduMap?.isMyLocationEnabled = true;
        mBaiduMap?.mapType = BaiduMap.MAP_TYPE_NORMAL
        mBaiduMap?.isTrafficEnabled = true
        val update = MapStatusUpdateFactory.zoomTo(zoomLevel)
        mBaiduMap?.setMapStatus(update)
    }

    /**
     * Feeds the fix's position, accuracy radius and direction into the map's location layer, which
     * draws them with the marker set in initLocalConfig.
     */
    private fun addLocalToMap(location: BDLocation) {
        val data = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(location.direction).latitude(location.latitude)
            .longitude(location.longitude).build();
        mBaiduMap?.setMyLocationData(data)
    }

    /**
     *@description 添加本地位置到地图上
     */
    fun addLocalMarker(currentLatLng: LatLng) {
        // localIcon is set only when init found a map, so this check also keeps the !! below from
        // reaching a null map unless mBaiduMap is reassigned later.
        if (localIcon != null) {
            //Marker
            val options: OverlayOptions = MarkerOptions().position(currentLatLng).icon(localIcon)
            //在地图上标出
            mBaiduMap!!.addOverlay(options)
        }
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun addCallback(commonCallBack: CommonCallBack<LatLng>) {
        this.mCommonCallBack = commonCallBack
    }

    /**
     * Centers on centerLatLng at a zoom that getZoom picks from the distance to nearLatLng. Throws
     * if there is no map.
     */
    fun scaleMap(centerLatLng: LatLng, nearLatLng: LatLng) {
        // 定义地图状态
        val builder = MapStatus.Builder()
        builder.target(centerLatLng)
        builder.zoom(getZoom(centerLatLng, nearLatLng).toFloat())
        //改变地图状态
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Same as scaleMap but always at zoom 18, the same as the default zoom in initLocalConfig.
     */
    fun setCenterLatLng(centerLatLng: LatLng) {
        // 定义地图状态
        val builder = MapStatus.Builder()
        builder.target(centerLatLng)
        builder.zoom(18f)
        //改变地图状态
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Turns the straight-line distance in meters into a zoom level. The first scale strictly
     * greater than the distance gives index i, and the zoom is 18 - i + 3 - 1.
     */
    private fun getZoom(centerLatLng: LatLng, nearLatLng: LatLng): Int {
        val zoomLevels = intArrayOf(
            50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000,
            200000, 500000, 1000000, 2000000
        )
        val distance = DistanceUtil.getDistance(centerLatLng, nearLatLng);
        var index = 0
        // find the first level larger than the distance
        while ((zoomLevels[index]) - distance <= 0) {
            // Example: 3000 m passes 50 through 2000 and stops at 5000, so index is 6 and the zoom
            // is 18 - 6 + 3 = 15, then 14. At 2,000,000 m or more, index passes 15 and the method
            // returns 3.
            index++
            if (index > 15) {
                return 3
            }
        }
        var zoom = 18 - index + 3
        if (zoom <= 3) {
            zoom = 3
        } else {
            zoom -= 1
        }
        return zoom
    }

    /**
     * The client is stopped before the view is destroyed. mBaiduMap is not cleared, so later calls
     * still see a non-null map.
     */
    fun destroy(){
        if (::mLocationClient.isInitialized) {
            mLocationClient.stop()
        }
        mBaiduMap?.setMyLocationEnabled(false)
        mMapView?.onDestroy()
        mMapView = null
    }

}
