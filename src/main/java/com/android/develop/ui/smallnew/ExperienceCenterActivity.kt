/*
 * Shows dealers near the user's location, filtered by province or city and by dealer level.
 * initData seeds a nationwide "全国" area entry with empty ids, requests the provinces and levels,
 * and asks for location permission. Once permission is granted, a locator reports coordinates, and
 * loadDealers builds the request parameters from the location and the current filters. Results
 * come back through onModelRefresh, keyed by a type string. The city and level choosers share one
 * overlay and one confirm button, whose listener is replaced each time a chooser opens.
 */
package com.android.develop.ui.smallnew

import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.City
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.Province
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.android.develop.ui.widget.AreaPicker
import com.android.develop.utils.CommonPickerUtils
import com.android.develop.utils.MapLocalUtils
import com.baidu.mapapi.model.LatLng
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 体验中心
 */
class ExperienceCenterActivity : BVMActivity<SmallNewViewModel>() {

    override fun layoutId() = R.layout.activity_experience_center

    override fun initVM() = getViewModel<SmallNewViewModel>()

    /**
     * The current locator; getLatLng replaces it.
     */
    var mapLocalUtils: MapLocalUtils? = null
    /**
     * Both stay 0.0 until the first location fix, so a filter change made before then sends 0.0
     * coordinates.
     */
    var longitude = 0.0
    var latitude = 0.0
    var provinces = mutableListOf<Province>()
    var dealerLevels = mutableListOf<BaseListInfo>()

    /**
     * Rebuilt on every request by loadDealers.
     */
    var mapParam: HashMap<String, Any> = HashMap()
    /**
     * An empty id means no filter: provinceId and cityId are left out of the request when empty,
     * while level is always sent, even when empty.
     */
    var provinceId = ""
    var cityId = ""
    var level = ""

    override fun initUI() {
        super.initUI()
        initRecycle()

        // Tapping the mask closes the overlay without applying the choice.
        findViewById<LinearLayout>(R.id.pickerMaskLL).setOnClickListener {
            findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.GONE
        }

        findViewById<TextView>(R.id.centerCityTv).setOnClickListener {
            if (provinces.size == 0) {
                mViewModel.loadRegionProvinces()
            }

            resetPickerView()

            findViewById<TextView>(R.id.pickerTitleTV).text = "选择城市"
            findViewById<AreaPicker>(R.id.pickerAreaView).visibility = View.VISIBLE

            // Replacing the listener makes confirm apply whichever chooser was opened last.
            findViewById<TextView>(R.id.pickerConfirmTV).setOnClickListener {
                findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.GONE

                // Reloads only when the chosen city differs: picking "全国" (rid "") while cityId is
                // already "" does nothing.
                if (cityId != findViewById<AreaPicker>(R.id.pickerAreaView).getCity().rid ?: "") {

                    // The header shows the province name, while both ids are stored for the
                    // request.
                    findViewById<TextView>(R.id.centerCityTv).text = findViewById<AreaPicker>(R.id.pickerAreaView).getProvince().name
                    provinceId = findViewById<AreaPicker>(R.id.pickerAreaView).getProvince().rid
                    cityId = findViewById<AreaPicker>(R.id.pickerAreaView).getCity().rid

                    loadDealers()
                }
            }
        }

        findViewById<TextView>(R.id.centerTypeTv).setOnClickListener {
            // The fetched levels arrive later through onModelRefresh, so the wheel built below
            // uses only the levels already loaded.
            if (dealerLevels.size == 0) {
                mViewModel.loadDealerLevel()
            }

            findViewById<TextView>(R.id.pickerTitleTV).text = "选择级别"
            resetPickerView()
            findViewById<WheelPicker>(R.id.wheelPicker).visibility = View.VISIBLE

            // The labels keep the order of dealerLevels, so the wheel position indexes straight
            // into that list.
            val ds: MutableList<String> = ArrayList()

            dealerLevels?.forEach {
                ds.add(it.dictLabel)
            }

            CommonPickerUtils.showCommonPicker(findViewById(R.id.wheelPicker), ds)

            findViewById<TextView>(R.id.pickerConfirmTV).setOnClickListener {
                // With no levels loaded, indexing would fail, so confirm does nothing.
                if (dealerLevels.isEmpty()) return@setOnClickListener
                // Example: wheel position 2 sends dealerLevels[2].dictValue as the level and shows
                // its dictLabel in the header.
                level = dealerLevels[findViewById<WheelPicker>(R.id.wheelPicker).currentItemPosition].dictValue
                findViewById<TextView>(R.id.centerTypeTv).text = dealerLevels[findViewById<WheelPicker>(R.id.wheelPicker).currentItemPosition].dictLabel

                findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.GONE
                loadDealers()
            }
        }

        findViewById<SmartRefreshLayout>(R.id.centerRefresh).setOnRefreshListener {
            // The spinner stops after 500 ms, whether or not the data has arrived; the refresh
            // itself asks for permission again and relocates.
            it.finishRefresh(500)
            getLocalPermission()
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecycle() {
        adapter.register(
            Dealer::class.java,
            DealerCenterDelegate(
                object : BItemDelegate.BItemListener<Dealer> {
                    // Row clicks are ignored.
                    override fun onClick(v: View, data: Dealer, position: Int) {
                    }
                }))
        adapter.setItems(items)

        findViewById<RecyclerView>(R.id.centerRecycle)?.adapter = adapter
    }

    private fun resetPickerView() {
        findViewById<LinearLayout>(R.id.pickerMaskLL).visibility = View.VISIBLE
        // The date picker is hidden as well, so only the chooser shown after this call is visible.
        findViewById<DatePicker>(R.id.pickerBirthdayView).visibility = View.GONE
        findViewById<AreaPicker>(R.id.pickerAreaView).visibility = View.GONE
        findViewById<WheelPicker>(R.id.wheelPicker).visibility = View.GONE
    }

    override fun initData() {

        // The nationwide entry sits first, with empty ids; confirming it clears both ids, so the
        // request carries no area filter.
        provinces.add(Province().apply {
                rid = ""
                name = "全国"
                list = arrayListOf(
                    City().apply {
                        name = "全国"
                        rid = ""
                    }
                )
            })

        // Dealers are not requested here; they load only after a location arrives.
        mViewModel.loadRegionProvinces()
        mViewModel.loadDealerLevel()
        getLocalPermission()
    }

    fun getLocalPermission() {
        PermissionManager.requestLocalPermissions(mActivity, object : PermissionManager.PCallback {
            override fun onComplete() {
                getLatLng()
            }

            override fun onReject() {
            }
        })
    }

    /**
     * 获取经纬度信息
     */
    private fun getLatLng() {
        // Skips starting a locator when the activity is finishing.
        if (mActivity != null && !isFinishing) {
            // A new locator is created on every call, including each pull to refresh, and the
            // previous one is destroyed.
            mapLocalUtils?.destroy()
            mapLocalUtils = MapLocalUtils(mActivity, null)
            mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
                // Each location callback stores the coordinates and reloads the dealers.
                override fun callBack(latLng: LatLng) {
                    longitude = latLng.longitude
                    latitude = latLng.latitude

                    loadDealers()
                }
            })
            mapLocalUtils?.start()
        }
    }

    private fun loadDealers() {
        resetRequest()

        // A fresh map keeps removed filters from staying in the request, e.g. the old provinceId
        // after switching to "全国".
        mapParam = HashMap()
        mapParam["lng"] = longitude
        mapParam["lat"] = latitude
        mapParam["level"] = level

        if (!TextUtils.isEmpty(provinceId)) mapParam["provinceId"] = provinceId
        if (!TextUtils.isEmpty(cityId)) mapParam["cityId"] = cityId

        mViewModel.loadDealers(mapParam)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {

        // Other type values are ignored.
        if (model.type == "provinces") {
            // Server provinces are appended after the nationwide entry, then handed to the area
            // picker.
            provinces.addAll(model.data as MutableList<Province>)
            findViewById<AreaPicker>(R.id.pickerAreaView).setProvinces(provinces)
        } else if (model.type == "dealer_alltype") {
            // Levels are replaced, not appended.
            dealerLevels.clear()
            dealerLevels.addAll(model.data as MutableList<BaseListInfo>)
        } else if (model.type == "dealerList") {
            bindListData(model.data as MutableList<Dealer>)
        }

    }

}
