/*
 * Hosts the home screen: a bottom radio group switches five tab fragments inside one container,
 * and routes from push extras, deep links and event-bus messages are handled on top of it. initUI
 * builds the tabs and handles an incoming link. initData then routes push extras, registers
 * event-bus observers and asks the view model for hidden modules and the latest version. Results
 * come back through onModelRefresh keyed by type. Tab state lives in the five fragment fields plus
 * mCurrentIndex, and every tab change goes through switchTab and then swithFragment.
 */
package com.android.develop.ui.main

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebStorage
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.app.App
import com.android.develop.appupdate.AppUpdateDialog
import com.android.develop.common.CommonCallBack
import com.android.develop.common.Constants
import com.android.develop.common.SignManager
import com.android.develop.notify.NotifyManager
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.CheckVersion
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.router.AppRouter
import com.android.develop.utils.MapLocalUtils
import com.android.develop.utils.Z5497Workaround
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.tools.utils.VMSystem
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 首页
 */
class MainActivity : BVMActivity<CommonViewModel>() {
    /**
     * Tab indexes passed to swithFragment and stored in mCurrentIndex. They run from 1 to 5, so
     * the initial mCurrentIndex of -1 never matches any of them.
     */
    companion object {
        var frag_discover = 1
        var frag_new = 2
        var frag_lover_car = 3
        var frag_mall = 4
        var frag_mine = 5
    }
    /**
     * Holds the code from a "loginCarGetByH5" event until the "SID001" result arrives in
     * onModelRefresh, which posts the code back and clears it.
     */
    var h5Code: String = ""
    var appUpdateDialog: AppUpdateDialog? = null

    /**
     * Push routing extras read in initData. Missing extras become empty strings, so no branch
     * matches them.
     */
    var toType: String = ""
    var toUrl: String = ""

    var innerType: String = ""
    var innerId: String = ""

    override fun layoutId() = R.layout.activity_main

    override fun initUI() {
        super.initUI()
        // Privacy consent is passed to the location and map SDKs here, before the first tab or any
        // later location request can use them.
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setAgreePrivacy(App.app, true)
        Z5497Workaround.assistActivity(this)
        ARouter.getInstance().inject(this)
        //初始化主页底部导航
        initBottomRadioGroup()
        setUserViewByRoleId()
        val intent = intent
        // The intent data is checked only when a URI is present. A "sitech" scheme initializes the
        // SDKs before handleOutLink opens the page.
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                if (uri.getScheme() != null && uri.getScheme().equals("sitech")) {
                    App.app.initSdk()
                }
                handleOutLink(intent)
            }
        }
        //角标清空
        NotifyManager.clearNotify()
        // Clears app notifications and resets the launcher badge each time the activity UI is
        // built.
        JPushInterface.setBadgeNumber(mActivity, 0)
    }

    override fun initData() {
        toType = intent.getStringExtra("toType") ?: ""
        toUrl = intent.getStringExtra("toUrl") ?: ""
        innerType =intent.getStringExtra("innerType") ?: ""
        innerId = intent.getStringExtra("innerId") ?: ""
        // Routes by the pair toType/innerType. "0"/"0" opens an activity detail page and "0"/"1"
        // an information detail page, each after 500 ms. "0"/"2" opens a goods page at once, but
        // only when innerId is non-empty. "1" opens toUrl with any app that handles ACTION_VIEW.
        // Any other pair opens nothing.
        if (toType == "0" && innerType == "0") {
            Handler().postDelayed({
                AppRouter.goCommonWeb(url = Constants.getActiveDetailWeb(innerId))
            }, 500)
        } else if (toType == "0" && innerType == "1") {
            Handler().postDelayed({
                AppRouter.goCommonWeb(url = Constants.getInformationDetailWeb(innerId))
            }, 500)
        } else if (toType == "0" && innerType == "2") {
            if (!TextUtils.isEmpty(innerId)) {
                AppRouter.goCommonWeb(url =Constants.getGoodsDetail(innerId))
            }
        } else if (toType == "1" && !TextUtils.isEmpty(toUrl)) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(toUrl)
            startActivity(intent)
        }
        // 启动百度定位
        LDEventBus.observe(this, name = "getMainLatLng", Boolean::class.java) {
            getLocalPermission()
        }
        LDEventBus.observe(this, name = "loginCarGetByH5", String::class.java) { code ->
            h5Code = code
            // Requests a car-control sign code for the current user's phone number, or for an
            // empty string when no user is signed in. The reply arrives in onModelRefresh with
            // type "SID001".
            mViewModel.getCarControlSignCode("SID001", SignManager.getCurrUser()?.phonenumber ?: "")
        }
        // 登录失效 需要重新登录 账号在其他设备登录
        LDEventBus.observe(this, name = "appTokenInvalid", Boolean::class.java) {
            // The toast is throttled before signOut runs, so repeated invalid-token events within
            // 3 seconds show one message but still sign out each time.
            showOtherLogin()
            SignManager.signOut()
        }
        // 用户切换后的视图数据初始化
        LDEventBus.observe(this,"userSwitch", Boolean::class.java){
            setUserViewByRoleId()
        }
        // 退出登录后的视图数据初始化
        LDEventBus.observe(this,"signOut", Boolean::class.java){
            setUserViewByRoleId()
        }
        // 注销后的视图数据初始化
        LDEventBus.observe(this,"UnRegister", Boolean::class.java){
            setUserViewByRoleId()
        }
        //清除车控相关状态
        LDEventBus.observe(this,"carOtherSign", Boolean::class.java){
            SignManager.putCarControl(null)
        }
        //刷新相册
        LDEventBus.observe(this,"updateAlbum", String::class.java){
            val path = it
            // Has the media scanner index the saved file so it shows up in the gallery. The scan
            // callback also broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the scanned URI.
            MediaScannerConnection.scanFile(
                mActivity,
                arrayOf<String>(path), null, { path, uri ->
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    sendBroadcast(intent)
                })
        }
        // Both requests answer through onModelRefresh, with types "hide_module" and
        // "checkVersion".
        mViewModel.loadBaseListByType("hide_module")
        mViewModel.checkVersion()
    }

    var otherLoginTime : Long = 0

    private fun showOtherLogin(){

        // Shows the message at most once per 3000 ms. With the last toast at t=10000, an event at
        // 12000 is dropped and one at 13500 shows it again.
        if(System.currentTimeMillis() - otherLoginTime > 3000) {
            otherLoginTime = System.currentTimeMillis()
            show("该账户在其他设备登录")

        }
    }

    /**
     * 处理深层链接
     */
    private fun handleOutLink(intent: Intent?) {
        if (intent != null) {
            val uri = intent.data
            if (uri != null) {
                if (uri.getScheme() != null && uri.getScheme().equals("sitech")) {
                    val mUri: String = uri.toString()
                    try {
                        val data = mUri.substring(mUri.indexOf("sitech://") + 9,mUri.length)
                        var url = data
                        if (!data.startsWith("http")) {
                            if (CConstants.baseHost().startsWith("https")) {
                                url = "https://$data"
                            } else {
                                url = "http://$data"
                            }
                        }
                        // 仅打开本应用 H5 域名下的页面
                        if (Uri.parse(url).host != Uri.parse(Constants.baseH5LinkUrl).host) return
                        AppRouter.goCommonWeb(url = url)
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    override fun initVM() = getViewModel<CommonViewModel>()

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // Dispatches view-model results by type. Any type not listed here is ignored.
        if (model.type == "SID001") {
            LDEventBus.post("loginCarByH5", h5Code)
            h5Code = ""
        } else if (model.type == "checkVersion") {
            val version = model.data as CheckVersion
            // The dialog appears only when there is a download URL, the server's innerNo is
            // greater than the installed version code, and appType is 2. An enforceFlag of "1"
            // shows it as a forced update.
            if (!TextUtils.isEmpty(version.downloadUrl)
                && (version.innerNo) > VMSystem.getVersionCode()
                && version.appType == 2
            ) {
                appUpdateDialog = AppUpdateDialog(
                    mActivity,
                    version.downloadUrl ?: "",
                    version.versionNo ?: "",
                    version.versionLog ?: ""
                )
                appUpdateDialog?.show(version.enforceFlag == "1")
            }
        } else if (model.type == "hide_module") {
            // The mall tab stays visible only when no entry in the list has dictLabel "shop". When
            // data is null, the current App.isHasMall value is applied unchanged.
            model.data?.let {
                val list = (model.data as MutableList<BaseListInfo>).filter { it.dictLabel == "shop" }
                App.isHasMall = list.isNullOrEmpty()
            }
            findViewById<RadioButton>(R.id.rbMall).visibility = if(App.isHasMall)View.VISIBLE else View.GONE
        }
    }

    /**
     * Lazily created tab fragments. A null field means the fragment was neither added nor
     * recovered by restoreFrags.
     */
    var discoverFragment: DiscoverFragment? = null
    var smallNewFragment: SmallNewFragment? = null

    var loveCarFragment: LoveCarFragment? = null

    var mallFragment: MallFragment? = null

    var mineFragment: MineFragment? = null

    private fun initBottomRadioGroup() {
        // Shows the discover tab first. The listener is attached afterwards, so later taps on a
        // radio button, or setting isChecked, route through switchTab.
        switchTab(R.id.rbDiscover)
        findViewById<RadioGroup>(R.id.rgBottomGroup).setOnCheckedChangeListener { _, checkedId -> switchTab(checkedId) }
    }

    public fun setTabBarView(visible: Int) {
        findViewById<RadioGroup>(R.id.rgBottomGroup).visibility = visible
    }

    /**
     * Maps a radio button id to a tab index, defaulting to discover. It then checks the given
     * button so the bar matches the tab even when called from code.
     */
    public fun switchTab(rbtnId: Int) {
        when (rbtnId) {
            R.id.rbDiscover -> {
                swithFragment(frag_discover)
            }
            R.id.rbNew -> {
                swithFragment(frag_new)
            }
            R.id.rbLoveCar -> {
                swithFragment(frag_lover_car)
            }
            R.id.rbMall -> {
                swithFragment(frag_mall)
            }
            R.id.rbMine -> {
                swithFragment(frag_mine)
            }
            else -> {
                swithFragment(frag_discover)
            }
        }
        (findViewById<View>(rbtnId) as RadioButton).isChecked = true
    }

    /**
     * Index of the visible tab. It starts at -1, so the first swithFragment call always runs.
     */
    var mCurrentIndex = -1

    private fun swithFragment(fragmentIndex: Int) {
        // Reselecting the current tab does nothing, so no tracking event is sent and no refresh
        // happens.
        if (mCurrentIndex == fragmentIndex) {
            return
        }
        mCurrentIndex = fragmentIndex
        val supportFragmentManager: FragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // Fragments recovered by the FragmentManager are bound to the fields first, so they get
        // hidden and reused instead of added a second time. The hide-all step then runs before the
        // target is shown.
        restoreFrags()
        hideFrag(transaction)

        // Records a tracking code per tab: discover "6", new "7", love car "8", mall "9", and any
        // other index "10".
        mViewModel.addTracking(when (fragmentIndex) {
            frag_discover -> {
                "6"
            }
            frag_new -> {
                "7"
            }
            frag_lover_car -> {
                "8"
            }
            frag_mall -> {
                "9"
            }
            else -> {
                "10"
            }
        })

        // A tab seen for the first time is added to the container. An existing one is shown and
        // refreshed by hand with onResume, or with updateData for the new tab, because hide/show
        // does not trigger those callbacks.
        if (fragmentIndex == frag_discover) {
            if (discoverFragment == null) {
                discoverFragment = DiscoverFragment()
                transaction.add(R.id.mainFrameLayout, discoverFragment!!)
            } else {
                transaction.show(discoverFragment!!)
                discoverFragment!!.onResume()
            }
        } else if (fragmentIndex == frag_new) {
            if (smallNewFragment == null) {
                smallNewFragment = SmallNewFragment()
                transaction.add(R.id.mainFrameLayout, smallNewFragment!!)
            } else {
                transaction.show(smallNewFragment!!)
                smallNewFragment!!.updateData()
            }
        } else if (fragmentIndex == frag_lover_car) {
            if (loveCarFragment == null) {
                loveCarFragment = LoveCarFragment()
                transaction.add(R.id.mainFrameLayout, loveCarFragment!!)
            } else {
                transaction.show(loveCarFragment!!)
                loveCarFragment!!.onResume()
            }
        } else if (fragmentIndex == frag_mall) {
            if (mallFragment == null) {
                mallFragment = MallFragment()
                transaction.add(R.id.mainFrameLayout, mallFragment!!)
            } else {
                transaction.show(mallFragment!!)
                mallFragment!!.onResume()
            }
        } else if (fragmentIndex == frag_mine) {
            if (mineFragment == null) {
                mineFragment = MineFragment()
                transaction.add(R.id.mainFrameLayout, mineFragment!!)
            } else {
                transaction.show(mineFragment!!)
                mineFragment!!.onResume()
            }
        } else {
            if (discoverFragment == null) {
                discoverFragment = DiscoverFragment()
                transaction.add(R.id.mainFrameLayout, discoverFragment!!)
            } else {
                discoverFragment!!.onResume()
                transaction.show(discoverFragment!!)
            }
        }
        transaction.commit()
    }

    /**
     * Matches each null field to the first fragment of that class already in the manager, such as
     * after the activity is recreated.
     */
    private fun restoreFrags() {
        val frags = supportFragmentManager.fragments
        if (discoverFragment == null) discoverFragment = frags.filterIsInstance<DiscoverFragment>().firstOrNull()
        if (smallNewFragment == null) smallNewFragment = frags.filterIsInstance<SmallNewFragment>().firstOrNull()
        if (loveCarFragment == null) loveCarFragment = frags.filterIsInstance<LoveCarFragment>().firstOrNull()
        if (mallFragment == null) mallFragment = frags.filterIsInstance<MallFragment>().firstOrNull()
        if (mineFragment == null) mineFragment = frags.filterIsInstance<MineFragment>().firstOrNull()
    }

    private fun hideFrag(transaction: FragmentTransaction?) {
        if (discoverFragment != null && transaction != null) {
            transaction.hide(discoverFragment!!)
        }
        if (smallNewFragment != null && transaction != null) {
            transaction.hide(smallNewFragment!!)
        }
        if (loveCarFragment != null && transaction != null) {
            transaction.hide(loveCarFragment!!)
        }
        if (mallFragment != null && transaction != null) {
            transaction.hide(mallFragment!!)
        }
        if (mineFragment != null && transaction != null) {
            transaction.hide(mineFragment!!)
        }
    }


    private var currentTime: Long = 0

    override fun onBackPressed() {
        // 发现页和商城页的网页返回
        if (mCurrentIndex == frag_discover) {
            if (discoverFragment != null && discoverFragment?.webBack() == true) {
                return
            }
        } else if (mCurrentIndex == frag_mall) {
            if (mallFragment != null && mallFragment?.webBack() == true) {
                return
            }
        }
        // Two presses within 2000 ms exit. The first press at t=5000 shows the hint, and a second
        // at 6500 clears all WebStorage data and finishes the activity.
        if ((System.currentTimeMillis() - currentTime) >= 2000) {
            show("再按一次退出")
            currentTime = System.currentTimeMillis()
        } else {
            WebStorage.getInstance().deleteAllData()
            finish()
        }
    }
    var mapLocalUtils: MapLocalUtils? = null

    fun getLocalPermission() {
        // The location helper is created on the first grant and reused after that, while start
        // runs on every grant. A rejection does nothing, so no "sendMainLatLng" event is posted.
        PermissionManager.requestLocalPermissions(mActivity, object : PermissionManager.PCallback {
            override fun onComplete() {
                if (mapLocalUtils == null) {
                    mapLocalUtils = MapLocalUtils(mActivity,null)
                    mapLocalUtils?.addCallback(object : CommonCallBack<LatLng> {
                        override fun callBack(latLng: LatLng) {
                            LDEventBus.post("sendMainLatLng", latLng)
                        }
                    })
                }
                mapLocalUtils?.start()
            }

            override fun onReject() {
            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // integralType 1, 2 and 5 open discover and select its inner tab 3, 2 or 4. Type 3 opens
        // love car and 4 opens mall. Other values change nothing. Any smallNewTaskType opens the
        // new tab.
        if (null != intent && intent.getIntExtra("integralType", -1) != -1) {
            var type: Int = intent.getIntExtra("integralType", -1)
            when (type) {
                1 -> {
                    switchTab(R.id.rbDiscover)
                    discoverFragment?.switchTab(3)
                }
                2 -> {
                    switchTab(R.id.rbDiscover)
                    discoverFragment?.switchTab(2)
                }
                3 -> switchTab(R.id.rbLoveCar)
                4 -> switchTab(R.id.rbMall)
                5 -> {
                    switchTab(R.id.rbDiscover)
                    discoverFragment?.switchTab(4)
                }
            }
        } else if (null != intent && intent.getIntExtra("smallNewTaskType", -1) != -1) {
            switchTab(R.id.rbNew)
        }
        // 处理深层链接
        if (intent != null){
            // A link in a new intent is handled after any tab switch, regardless of the extras.
            handleOutLink(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        try {
            App.app.initSdk()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // When the screen opened for the install permission returns RESULT_OK, the update
            // dialog continues with installApk.
            if (requestCode == AppUpdateDialog.INSTALL_PERMMISION) {
                if (appUpdateDialog != null) {
                    appUpdateDialog?.installApk()
                }
            }
        }
    }

    private fun setUserViewByRoleId(){
    }

}
