/*
 * Offers navigation through installed map apps. getMapList checks three package names with the
 * package manager, and showSelectMapDialog lists the ones it finds in a MapSelectWindow. The
 * chosen MapType goes to a request function that builds that app's deep-link URI and starts it.
 * The BD link uses the route's bd09ll coordinates directly, while the GEO and TENCENT links first
 * convert them with LatLngUtils.bdToGaoDe. Each link uses routeInfo.startName as the destination
 * label.
 */
package com.android.develop.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.RouteInfo
import com.android.develop.ui.widget.dialog.MapSelectWindow

import java.net.URISyntaxException

/**
 * getMapList checks each constant and pairs it with one MapType.
 */
private const val GEO_PACKAGE_NAME = "com.autonavi.minimap"
private const val BD_PACKAGE_NAME = "com.baidu.BaiduMap"
private const val TENCENT_PACKAGE_NAME = "com.tencent.map"



/**
 * @description : 获取本地可用地图列表
 */
fun getMapList(context: Context): List<MapType> {
    // Entries are added in the order GEO, BD, TENCENT, and that is the order passed to
    // MapSelectWindow.
    val mapListTemp = mutableListOf<MapType>()
    if (isHasMapInfo(context, GEO_PACKAGE_NAME)) {
        mapListTemp.add(MapType.GEO)
    }
    if (isHasMapInfo(context, BD_PACKAGE_NAME)) {
        mapListTemp.add(MapType.BD)
    }
    if (isHasMapInfo(context, TENCENT_PACKAGE_NAME)) {
        mapListTemp.add(MapType.TENCENT)
    }
    return mapListTemp
}


/**
 * Any exception from getPackageInfo, including package-not-found, counts as not installed.
 */
fun isHasMapInfo(context: Context, packageName: String): Boolean {
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}


/**
 *  route 路线规划工具
 */

fun showSelectMapDialog(context: Context, routeInfo: RouteInfo) {
    // Returns silently when no app is found; the list is built again for the window.
    if (getMapList(context).isEmpty()) {
        return
    }
    val window = MapSelectWindow(context, getMapList(context))
    window.setSelectCallback(object : CommonCallBack<MapType> {
        override fun callBack(t: MapType) {
            when (t) {
                MapType.GEO -> {
                    requestGeoRoute(context, routeInfo)
                }
                MapType.BD -> {
                    requestBdRoute(context, routeInfo)
                }
                MapType.TENCENT -> {
                    requestTencentRoute(context,routeInfo)
                }
            }
            // The window is dismissed after the chosen request function has started the app.
            window.dismiss()
        }
    })
    window.show()
}

fun requestBdRoute(context: Context, routeInfo : RouteInfo){
    val intent = Intent()
    // Destination is latitude then longitude in bd09ll, with the name URI-encoded.
    intent.data = Uri.parse(
        "baidumap://map/direction?destination=latlng:${routeInfo.latitude},${routeInfo.longitude}|name:${Uri.encode(routeInfo.startName)}&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"
    )
    context.startActivity(intent)
}

/**
 *@description 高德路线规划
 */
fun requestGeoRoute(context: Context,routeInfo: RouteInfo){
    try {
        // bdToGaoDe takes longitude then latitude, and the code below reads index 1 as latitude
        // and index 0 as longitude. A null result writes "null" into the link.
        val bdToGaoDe = LatLngUtils.bdToGaoDe(routeInfo.longitude.toDouble(), routeInfo.latitude.toDouble())
        val intent = Intent()
        intent.data = Uri.parse(
            "androidamap://route?sourceApplication=softname&dlat=${bdToGaoDe?.get(1)}&dlon=${bdToGaoDe?.get(0)}&dname=${Uri.encode(routeInfo.startName)}&dev=0&m=0&t=0"
        )
        context.startActivity(intent)
    } catch (e: URISyntaxException) {
        e.printStackTrace()
    }
}

/**
 *@description 腾讯路线规划
 */
fun requestTencentRoute(context: Context,routeInfo: RouteInfo){
    // Reuses the GEO conversion; tocoord is written as latitude,longitude.
    val bdToGaoDe = LatLngUtils.bdToGaoDe(routeInfo.longitude.toDouble(), routeInfo.latitude.toDouble())
    val intent = Intent()
    intent.data = Uri.parse(
        "qqmap://map/routeplan?type=drive&to=${Uri.encode(routeInfo.startName)}&tocoord=${bdToGaoDe?.get(1)},${bdToGaoDe?.get(0)}&referer=YOUR_TENCENT_MAP_KEY"
    )
    context.startActivity(intent)
}
