/*
 * Locates the device and lists nearby dealers for rescue, with a button that dials the company
 * phone. On start, initUI registers RescueDelegate for Dealer items and asks for location
 * permission. When permission is granted, initLocal starts a MapLocalUtils whose callback writes
 * the coordinates into mapParam and calls loadDealers. The view model's reply comes back through
 * onModelRefresh as "dealerList" and is bound into the list. Pull to refresh runs the permission
 * and location steps again, and onDestroy releases the locator.
 */
package com.android.develop.ui.carcontrol

import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.Dealer
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.utils.MapLocalUtils
import com.android.develop.utils.requestCallPhone
import com.baidu.mapapi.model.LatLng
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.tools.utils.VMStr
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 一键救援
 */
class RescueActivity : BVMActivity<LoveCarViewModel>() {

    /**
     * Holds one locator at a time, replaced each time location starts.
     */
    var mapLocalUtils: MapLocalUtils? = null
    /**
     * Reused across requests, so each location fix overwrites the same three keys.
     */
    var mapParam: HashMap<String, Any> = HashMap()


    override fun initVM(): LoveCarViewModel = getViewModel()

    override fun initData() {
        findViewById<SmartRefreshLayout>(R.id.rescueRefresh).setOnRefreshListener {
            // Closes the refresh indicator after 500 ms, whether or not the dealer load has
            // finished.
            it.finishRefresh(500)
            resetRequest()
            getLocalPermission()
        }
    }

    override fun initUI() {
        super.initUI()
        setTopTitle("一键救援")
        initRecycle()
        getLocalPermission()
        findViewById<RelativeLayout>(R.id.callMobileRv).setOnClickListener {
            // Hyphens are removed before dialing, so "400-123-4567" becomes "4001234567".
            requestCallPhone(mActivity, VMStr.byRes(R.string.phone_company).replace("-", ""))
        }
    }

    private fun initRecycle() {
        // The delegate has no listener; its rows dial dealer phones themselves.
        adapter.register(Dealer::class.java, RescueDelegate())
        adapter.setItems(items)
        findViewById<RecyclerView>(R.id.rescueRecycle).adapter = adapter
    }

    /**
     * 获取定位权限
     * */
    fun getLocalPermission() {
        PermissionManager.requestLocalPermissions(mActivity, object : PermissionManager.PCallback {
            override fun onComplete() {
                initLocal()
            }

            // When permission is refused, nothing is requested and the list stays as it was.
            override fun onReject() {
            }
        })
    }

    private fun initLocal() {
        // Destroys any previous locator first, so repeated refreshes do not leave several running.
        mapLocalUtils?.destroy()
        mapLocalUtils = MapLocalUtils(mActivity, null, false, false)
        mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
            override fun callBack(latLng: LatLng) {
                // The dealer type sent is always "0" from this screen.
                mapParam["dealerType"] = "0"
                mapParam["lat"] = latLng.latitude
                mapParam["lng"] = latLng.longitude
                mViewModel.loadDealers(mapParam)
            }
        })
        mapLocalUtils?.start()
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "dealerList" -> {
                // This cast is unchecked and assumes the view model posts a MutableList<Dealer>
                // under this type; other types are ignored.
                val data = model.data as MutableList<Dealer>
                bindListData(data)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_rescue

    override fun onDestroy() {
        super.onDestroy()
        // Releases the locator so location callbacks stop after the screen is gone.
        mapLocalUtils?.destroy()
    }
}
