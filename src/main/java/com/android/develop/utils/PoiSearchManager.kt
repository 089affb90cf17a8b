/*
 * Searches for places near a point and hands the caller a list of PoiBean objects, nearest first.
 * startPoi destroys any PoiSearch held in mPoiSearch, creates a new one, registers a listener and
 * then starts the search. Results arrive later through that listener, which converts and sorts
 * them before invoking the callback. destroy releases the held instance.
 */
package com.android.develop.utils

import android.util.Log
import com.android.develop.common.CommonCallBack
import com.android.develop.model.PoiBean
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil

/**
 * 有关地图的工具类
 */
object PoiSearchManager {
    /**
     * Shared across calls: each startPoi replaces it, and destroy releases it.
     */
    var mPoiSearch: PoiSearch? = null
    val keyWord = "交通设施"

    /**
     * 开始查询
     */
    fun startPoi(type: String, latLng: LatLng, commonCallBack: CommonCallBack<List<PoiBean>>) {
        mPoiSearch?.destroy()
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult) {
                Log.e("poidev", "onGetPoiResult")
                // Only a NO_ERROR result reaches the callback; any other error code returns
                // without calling it, so the caller gets no reply at all.
                if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    val beans = ArrayList<PoiBean>()
                    val poiInfoList = poiResult.allPoi
                    poiInfoList?.forEach {
                        // Straight-line distance in meters from the search center, truncated to an
                        // int. For example, 1234.8 becomes 1234 and is labelled "1.23Km".
                        val distance = DistanceUtil.getDistance(latLng, it.location).toInt()
                        val poiBean = PoiBean()
                        poiBean.address = it.address
                        poiBean.phone = it.phoneNum
                        poiBean.latitude = it.location.latitude.toString()
                        poiBean.longitude = it.location.longitude.toString()
                        poiBean.cityName = it.city
                        poiBean.name = it.name
                        // A type of "charge" picks the first tag, and any other value falls back
                        // to the second, the same choice the search tag below makes.
                        poiBean.type = if (type == "charge") "充电站" else "停车场"
                        poiBean.distance = distance
                        poiBean.distanceExplain = StringUtils.getDistance(distance)
                        beans.add(poiBean)
                    }
                    // Sorting runs only when there are two or more results, and orders them by
                    // ascending distance.
                    if (beans.size > 0 && beans.size > 1) {
                        beans.sortBy {
                            it.distance
                        }
                    }
                    commonCallBack.callBack(beans)
                }
            }

            override fun onGetPoiDetailResult(poiResult: PoiDetailSearchResult) {

            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
        })
        // Searches within 10000 m of latLng and asks only for page 0 with 20 entries, so later
        // pages are never requested.
        mPoiSearch?.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(10000)
                .keyword(keyWord)
                .pageCapacity(20)
                .tag(if (type == "charge") "充电站" else "停车场")
                .pageNum(0)
        )
    }

    fun destroy() {
        mPoiSearch?.destroy()
    }

}
