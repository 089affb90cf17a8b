/*
 * Drives the car tab. It shows either a bind-car prompt or the bound car's status, and sends
 * remote commands through LoveCarViewModel: lock or unlock, horn, search light, cooling, heating
 * and trunk. ViewModel replies arrive in onModelRefresh as a UIModel, and the reply's type or code
 * picks the next step. A command therefore runs as a chain: a daily password check, then TBox
 * online polling with SMS wake-ups, then the command itself, then status polling for up to 20
 * seconds. The shared flags isRounding, isCheckingTBox and isStartBluing block overlapping
 * commands, and a failed or timed-out lock or unlock falls back to a Bluetooth door command.
 */
package com.android.develop.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.app.App
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.CommonCallBack
import com.android.develop.common.Constants
import com.android.develop.common.SPManager
import com.android.develop.common.SignManager
import com.android.develop.model.BannerBean
import com.android.develop.model.CarControlFunction
import com.android.develop.model.CarFunction
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.bean.CarAdminToken
import com.android.develop.request.bean.CarControl
import com.android.develop.request.bean.CarServiceTimestamp
import com.android.develop.request.bean.CarStatusDetail
import com.android.develop.request.bean.CmdToken
import com.android.develop.request.bean.Iccid
import com.android.develop.request.bean.RealName
import com.android.develop.request.bean.TBoxStatus
import com.android.develop.request.viewmodel.LoveCarViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.carcontrol.CarDetailActivity
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.ui.widget.dialog.BlindBoxDialog
import com.android.develop.ui.widget.dialog.CarControlPwdDialog
import com.android.develop.utils.BannerUtils
import com.android.develop.utils.carControlFunctions
import com.android.develop.utils.carFunctions
import com.android.develop.utils.trunkControlFunction
import com.android.develop.utils.isCarDoorOpen
import com.android.develop.utils.isTirePressureError
import com.android.develop.utils.doorIsLock
import com.android.develop.utils.isDev400
import com.android.develop.utils.isCloseTrunk
import com.android.develop.utils.showCarPwdDialog
import com.android.develop.utils.PWDUtil
import com.android.develop.utils.TimeUtils
import com.android.develop.utils.UiThreadUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.common.CConstants
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.common.ToastUtils
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.router.CRouter
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMStr
import com.youth.banner.indicator.RectangleIndicator

import kotlinx.android.synthetic.main.frag_love_car.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 描述　: 爱车
 */

class LoveCarFragment : BVMFragment<LoveCarViewModel>() {

    /**
     * Set by roundControlStatus(true). Both the status poll loop and pull-to-refresh compare it
     * against 20000 ms to decide whether a command has gone stale.
     */
    var startComputeTime = 0L // 开始计算车控反馈时间
    /**
     * True while a remote status poll or a Bluetooth door command is running. The control item
     * click handler ignores taps while it is set.
     */
    var isRounding = false // 车辆状态是否在轮询
    /**
     * Set when the Bluetooth door command starts. It is cleared by the Bluetooth result event, by
     * the 20-second fallback in startBleCarControl, or by onDestroy. While it is set,
     * startBluetoothLock returns at once.
     */
    var isStartBluing = false // 是否已经开启蓝牙车控
    /**
     * Both dialogs are kept as fields so showAwardDialog and showRealAuthDialog can check whether
     * the other one is on screen and avoid stacking them.
     */
    var blindBoxDialog: BlindBoxDialog? = null
    var realNameDialog: AppDialog? = null
    /**
     * Kept so that a second showCarPwdDialog call returns while the dialog is showing, and so the
     * "verifyCarPwd" reply can hide the keyboard and dismiss it.
     */
    var carPwdDialog: CarControlPwdDialog? = null
    /**
     * Filled by the password dialog's text callback. It is hashed with the server timestamp and
     * salt in the "getCarServiceTime" branch. In Bluetooth unlock mode it is passed as is to the
     * door command and then cleared.
     */
    var controlPwd = ""
    /**
     * Latest bound-car snapshot from the "bindCar" reply. A null snapshot means no car. Most click
     * handlers and loaders do nothing while it is null or its vin is empty.
     */
    var carStatusDetail: CarStatusDetail? = null
    /**
     * Arguments sent with controlCar and with every status poll. Only AC-open commands set a list
     * (mode plus "Internal"); every accepted tap resets it to null.
     */
    var parameters: MutableList<String>? = null
    /**
     * Passed to controlCar. It is cleared to an empty string on every accepted tap and set to
     * "Cooling" or "Heating" only for an AC-open command.
     */
    var acType = "Cooling"
    /**
     * 1 when the cooling item sent close_ac, 2 when the heating item did. The close_ac reply uses
     * it to decide whether control item type 3 or type 4 shows as executing.
     */
    var closeAcType = 1
    var verifyCarName = "unlock" // 控车指令名称，轮询超时后据此决定蓝牙关锁或弹出密码弹窗后蓝牙开锁

    override fun initVM() = getViewModel<LoveCarViewModel>()

    var cmdId = ""// 指令标识

    override fun layoutId() = R.layout.frag_love_car

    /**
     * Builds the banner, wires the navigation buttons (most of them require sign-in through
     * isSignIn), registers the event-bus observers and sets up both item lists. Every reload
     * triggered from here goes through loadCarData, which only sends a request when a car-control
     * access token exists.
     */
    override fun initUI() {
        super.initUI()

        val bannerList = ArrayList<BannerBean>()
        // The banner holds a single local drawable; pull-to-refresh only calls
        // notifyDataSetChanged on its adapter.
        bannerList.add(BannerBean(resId = R.drawable.bg_love_un_bind))

        val bannerAdapter = LoveCarBannerAdapter(requireContext(), bannerList)
        BannerUtils.setBannerAdapter(loveCarBanner, bannerAdapter)
        loveCarBanner.indicator = RectangleIndicator(requireContext())
        // Banner pages rotate every 3000 ms.
        loveCarBanner.setLoopTime(3000)
        loveCarBanner.start()

        loveExaminationTv.setOnClickListener {
            if (AuthLoginManager.instance.isSignIn(requireActivity())) {
                AppRouter.goBookingExperience()
            }

        }
        customerServeTv.setOnClickListener {
            if (AuthLoginManager.instance.isSignIn(requireActivity())) {
                AppRouter.goCommonWeb("","https://apph5.example/help","")
            }
        }
        loveCenterTv.setOnClickListener {
            if (AuthLoginManager.instance.isSignIn(requireActivity())) {
                PermissionManager.requestLocalPermissions(requireActivity(),
                    object : PermissionManager.PCallback {
                        override fun onComplete() {
                            AppRouter.go("/App/ExperienceCenter")
                        }

                        override fun onReject() {}
                    })
            }
        }
        experienceModeTv.setOnClickListener {
            AppRouter.go("/App/experienceMode")
        }
        loveBookServeTv.setOnClickListener {
            if (AuthLoginManager.instance.isSignIn(requireActivity())) {
                AppRouter.goBookingService()
            }
        }
        loveSeverCenterTv.setOnClickListener {
            if (AuthLoginManager.instance.isSignIn(requireActivity())) {
                show("服务中心")
            }
        }
        loveBindCar.setOnClickListener {
            // The tap is tracked before the sign-in check, so signed-out taps are counted too.
            // Without a car-control access token the user goes to mobile verification tagged
            // "SID001"; with one, straight to the OCR binding screen.
            mViewModel.addTracking("8","","","8")
            if (!AuthLoginManager.instance.isSignIn(requireActivity())) {
                return@setOnClickListener
            }
            val token = SignManager.carControlUser?.credential?.accessToken
            if (TextUtils.isEmpty(token)) {
                CRouter.go("/App/appGetCarMobile", "SID001")
            } else {
                AppRouter.go("/App/appBindCarOcr")
            }
        }
        // The bind, auth, sign, unbind and refresh events all reload the bound car, and the screen
        // redraws when the "bindCar" reply arrives.
        LDEventBus.observe(this, "bindCarInfoEventSuccess", String::class.java) {
            loadCarData()
        }

        LDEventBus.observe(this, "carAuthInfoEvent", Boolean::class.java) {
            loadCarData()
        }

        LDEventBus.observe(this, "carSignEventSuccess", String::class.java) {
            loadCarData()
        }
        LDEventBus.observe(this, "carUnBindDefaultCar", Boolean::class.java) {
            loadCarData()
        }
        LDEventBus.observe(this, "carStatusRefresh", Boolean::class.java) {
            loadCarData()
        }

        kilOilLayout.setOnClickListener {
            // The detail screens read the snapshot from Constants.carDetail, so it is set right
            // before routing. isLFPVin shows its own toast and blocks vins that start with "LFP".
            if (carStatusDetail != null && !isLFPVin()) {
                Constants.carDetail = carStatusDetail!!
                AppRouter.go("/App/appBattery")
            }
        }


        loveCarRefresh.setOnRefreshListener {
            // If the last command started more than 20 seconds ago, a stuck poll is cleared so the
            // control items accept taps again. initData then clears all executing marks anyway and
            // reloads the car. The spinner is closed after 500 ms whether or not the load has
            // returned.
            if (System.currentTimeMillis() - startComputeTime > 20000L) {
                isRounding = false
                carControlFunctions.forEach {
                    it.isExecuting = false
                }
            }
            bannerAdapter.notifyDataSetChanged()
            initData()
            it.finishRefresh(500)

        }

        carView.setOnClickListener {
            if (carStatusDetail != null && !isLFPVin()) {
                Constants.carDetail = carStatusDetail!!
                CRouter.go("/App/appCarCase")
            }
        }

        carStatusLV.setOnClickListener {
            if (carStatusDetail != null && !isLFPVin()) {
                Constants.carDetail = carStatusDetail!!
                CRouter.go("/App/appCarCase")
            }
        }

        carUpdateTime.setOnClickListener {
            loadCarData()
        }

        selectCarTv.setOnClickListener {
            AppRouter.go("/App/appBindCarList")
        }

        carPositionRv.setOnClickListener {
            if (!isLFPVin()) {
                // The map opens only after location permission is granted and only when the
                // snapshot has a position. Constants.carPositionModel hands that position to the
                // map screen.
                PermissionManager.requestLocalPermissions(requireActivity(),
                    object : PermissionManager.PCallback {
                        override fun onComplete() {
                            val carPositionModel = carStatusDetail?.vehicleStat?.position
                            if (carPositionModel != null) {
                                Constants.carPositionModel = carPositionModel
                                AppRouter.goCarMap()
                            }
                        }

                        override fun onReject() {}

                    })
            }
        }


        // Control commands go in a horizontal list; the function list uses its own adapter.
        initControlRecycle()
        initFunctionRecycle()


        // Sign-out, unregister, invalid-token and other-device sign-in events all hide the car
        // area and blank the vin. Vin-gated loads such as the real-name check then stop until the
        // car is reloaded.
        LDEventBus.observe(this, "signOut", Boolean::class.java) {
            hideCarControlView()

        }
        LDEventBus.observe(this, "UnRegister", Boolean::class.java) {
            hideCarControlView()

        }

        LDEventBus.observe(this, "appTokenInvalid", Boolean::class.java) {
            hideCarControlView()
        }

        LDEventBus.observe(this, "realNameTokenInvalid", Boolean::class.java) {
            // With the cached real-name token cleared, the next loadRealNameResult fetches a new
            // token before asking for the status.
            App.realNameToken = ""
        }

        LDEventBus.observe(this, "carOtherSign", Boolean::class.java) {
            hideCarControlView()
        }

        LDEventBus.observe(this, "bluetoothCarControlStatus", Int::class.java) {
            // Handles the Bluetooth door result, and only while a car snapshot exists. Codes 3 and
            // 5 are lock and unlock success; codes 4 and 6 are the matching failures, going by the
            // toasts. Clearing isStartBluing here makes the 20-second fallback in
            // startBleCarControl return early. On success, lockStatus is patched locally so
            // setViews can redraw at once, before loadCarData brings the server state.
            carStatusDetail?.let { carStatusDetail ->
                carControlFunctions.filter { it.type == 0 }[0].isExecuting = false
                isRounding = false
                isStartBluing = false
                when (it) {
                    3 -> {
                        carStatusDetail.vehicleStat.info.lockStatus = "Yes"
                        showBleResultToast(toastMsg = "关锁成功", isRefreshView = true)
                    }
                    4 -> {
                        showBleResultToast(toastMsg = "关锁失败", isRefreshView = false)
                    }
                    5 -> {
                        carStatusDetail.vehicleStat.info.lockStatus = "No"
                        showBleResultToast(toastMsg = "解锁成功", isRefreshView = true)
                    }
                    6 -> {
                        showBleResultToast(toastMsg = "解锁失败", isRefreshView = false)
                    }
                }
                loadCarData()
            }
        }


        LDEventBus.observe(this, "resetBluetoothKey", Boolean::class.java) {
            // A key re-sync is requested only when the car has a non-empty control id.
            val controlId = carStatusDetail?.controlId ?: ""
            if (controlId != "") {
                mViewModel.syncBluetoothKey(controlId)
            }
        }

    }

    /**
     * Shows the toast and refreshes the control list on the UI thread every time; the whole car
     * area is redrawn only when isRefreshView is true, which the callers pass on success.
     */
    private fun showBleResultToast(toastMsg: String = "", isRefreshView:Boolean) {
        UiThreadUtil.runOnUiThread {
            ToastUtils.show(App.appContext, toastMsg)
            adapter.notifyDataSetChanged()
            if (isRefreshView) {
                setViews()
            }
        }
    }

    /**
     * The snapshot object stays; only its vin is blanked, which is enough to stop vin-gated loads
     * and the admin-token fetch in onResume.
     */
    private fun hideCarControlView() {
        bindLayout?.visibility = View.VISIBLE
        carContainLayout?.visibility = View.GONE
        carStatusDetail?.vin = ""
    }

    override fun initData() {
        // Clears executing marks left over from an earlier command before reloading the car.
        carControlFunctions.forEach {
            it.isExecuting = false
        }
        loadCarData()

    }

    /**
     * Loads nothing unless the host MainActivity has this tab selected. After a fresh bind, the
     * blind-box lookup runs. Otherwise a held bindCar vin is checked on the server (answered by
     * "checkBind" or "checkUnBind"), or the real-name status is loaded. After that come the
     * Bluetooth key, a car reload when App.refreshCarStatus is set, and the admin token when a vin
     * exists.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() == null || requireActivity().isFinishing) {
            return
        }
        if ((requireActivity() as MainActivity).mCurrentIndex != MainActivity.frag_lover_car) {
            return
        }
        if (App.bindCarSuccess) {//绑定成功后刷新
            mViewModel.loadBlindBox()
        } else {
            val token = SignManager.carControlUser?.credential?.accessToken
            if (TextUtils.isEmpty(token)) {
                loadRealNameResult()
            } else {
                val bindVin = SignManager.bindCar?.vin ?: ""
                if (!TextUtils.isEmpty(bindVin)) {
                    val vin = SignManager.bindCar?.vin ?: ""
                    mViewModel.checkBindCarResult(vin)
                } else {
                    loadRealNameResult()
                }
            }
        }
        getBluetoothKey()

        if (App.refreshCarStatus) {
            loadCarData()
        }
        if (carStatusDetail != null) {
            val vin = carStatusDetail?.vin ?: ""
            if (vin != "") {
                mViewModel.loadAdminToken(CConstants.carAppId(), CConstants.carAppKey())
            }
        }
    }

    /**
     * Acts only for a car with a control id that is activated. With no local key id it fetches a
     * key; with one, it re-syncs only when SignManager.isNeedRestBluetooth is set. Replies go
     * through loadBlueKey.
     */
    private fun getBluetoothKey() {

        carStatusDetail?.let {

            if (!TextUtils.isEmpty(it.controlId) && it.activation) {
                if (TextUtils.isEmpty(AppBlueToothManager.bluetoothKey.bluetoothId)) {
                    mViewModel.getBluetoothKey(it.controlId ?: "")
                } else {
                    if (SignManager.isNeedRestBluetooth) {
                        mViewModel.syncBluetoothKey(it.controlId ?: "")
                    }
                }
            } else {
                return
            }
        }
    }


    /**
     * Needs a car with a non-empty vin. Without a cached real-name token it first fetches one by
     * phone number, and the "loadRealToken" reply then calls loadRealName with the vin.
     */
    private fun loadRealNameResult() {
        if (carStatusDetail != null && (carStatusDetail?.vin ?: "") != "") {
            val token = App.realNameToken
            if (TextUtils.isEmpty(token)) {
                val phoneNumber = SignManager.currUser?.phonenumber ?: ""
                mViewModel.loadRealToken(phoneNumber)
            } else {
                val vin = carStatusDetail?.vin ?: ""
                mViewModel.loadRealName(vin)
            }
        }

    }

    /**
     * Returns true for vins starting with "LFP" and shows a toast in that case. Callers use it as
     * a guard, so each blocked tap also tells the user why.
     */
    private fun isLFPVin(): Boolean {
        val vin = carStatusDetail?.vin ?: ""
        return if (vin.startsWith("LFP")) {
            ToastUtils.show(requireContext(), VMStr.byRes(R.string.please_old_app))
            true
        } else {
            false
        }
    }

    /**
     * The click position selects the command, so the order of carControlFunctions must match the
     * positions 0 to 5 handled below.
     */
    private fun initControlRecycle() {
        adapter.register(
            CarControlFunction::class.java, ControlDelegate(
                object : BItemDelegate.BItemListener<CarControlFunction> {
                    override fun onClick(v: View, data: CarControlFunction, position: Int) {
                        if (!isLFPVin()) {
                            // A command needs a car-control user with securityInit set; otherwise
                            // the user is told to set a control password.
                            val carControlUser = SignManager.carControlUser
                            if (carControlUser == null || carControlUser.securityInit == false) {
                                show("请前往个人中心设置车控密码")
                                return
                            }
                            // A new command is accepted only when no status poll or TBox check is
                            // running and at least 1000 ms have passed since the last tap. The per-command
                            // counters and AC arguments are reset here, so nothing carries over
                            // from the previous command.
                            if (!isRounding && !isCheckingTBox && (System.currentTimeMillis() - lastControlTime >= 1000)) {
                                lastControlTime = System.currentTimeMillis()
                                weakUpTBoxTimes = 0
                                tboxStatusTimes = 0
                                parameters = null
                                acType = ""

                                // Lock reads the item's isOpen flag, which setViews sets when the
                                // doors are unlocked: an open item sends "lock" and a closed one
                                // sends "unlock". Positions 0 to 4 first pass the daily password
                                // check in isCheckControlDate. The trunk at position 5 goes
                                // straight to the TBox check.
                                when (position) {
                                    0 -> {
                                        verifyCarName = if (data.isOpen) {
                                            "lock"
                                        } else {
                                            "unlock"
                                        }
                                        if (isCheckControlDate()) {

                                            checkTBoxIsOnline()
                                        }

                                    }
                                    1 -> {
                                        verifyCarName = "open_whistle"
                                        if (isCheckControlDate()) {

                                            checkTBoxIsOnline()
                                        }
                                    }
                                    2 -> {
                                        verifyCarName = "open_search_lighting"
                                        if (isCheckControlDate()) {
                                            checkTBoxIsOnline()
                                        }
                                    }
                                    3 -> {
                                        // If the AC item is already open, the command is close_ac
                                        // and closeAcType records which item sent it. Otherwise it
                                        // is open_ac with cooling arguments (position 3) or
                                        // heating arguments (position 4). Opening the AC while
                                        // lockStatus is "Yes" asks for the password again, even
                                        // after the daily check has passed.
                                        if (data.isOpen) {
                                            closeAcType = 1
                                            verifyCarName = "close_ac"
                                        } else {
                                            verifyCarName = "open_ac"
                                            parameters = mutableListOf("Cooling", "Internal")
                                            acType = "Cooling"
                                        }
                                        if (isCheckControlDate()) {
                                            val isOpen =
                                                carStatusDetail?.vehicleStat?.info?.lockStatus
                                                    ?: ""
                                            if (isOpen == "Yes" && verifyCarName == "open_ac") {
                                                showCarPwdDialog()
                                            } else {
                                                checkTBoxIsOnline()
                                            }
                                        }
                                    }
                                    4 -> {
                                        if (data.isOpen) {
                                            closeAcType = 2
                                            verifyCarName = "close_ac"
                                        } else {
                                            verifyCarName = "open_ac"
                                            acType = "Heating"
                                            parameters = mutableListOf("Heating", "Internal")
                                        }
                                        if (isCheckControlDate()) {
                                            val isOpen =
                                                carStatusDetail?.vehicleStat?.info?.lockStatus
                                                    ?: ""
                                            if (isOpen == "Yes" && verifyCarName == "open_ac") {
                                                showCarPwdDialog()
                                            } else {
                                                checkTBoxIsOnline()
                                            }
                                        }

                                    }
                                    5 -> {
                                        verifyCarName = if (data.isOpen) {
                                            "close_trunk"
                                        } else {
                                            "open_trunk"
                                        }
                                        checkTBoxIsOnline()
                                    }

                                }
                            }
                        }
                    }
                })
        )

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.HORIZONTAL
        controlRecycle.layoutManager = manager

        adapter.setItems(carControlFunctions)
        controlRecycle.adapter = adapter
    }

    private fun checkTBoxIsOnline() {
        // Passes weakUpTBoxTimes, the number of wake-ups sent so far, with each status query.
        // isCheckingTBox blocks new taps until the loop ends with an active TBox, the query limit
        // or an error reply.
        val vin = carStatusDetail?.vin ?: ""
        isCheckingTBox = true
        mViewModel.loadTBoxStatus(vin, weakUpTBoxTimes)
    }

    private fun sendControlInstruct() {
        // Sends the command built from the fields set by the last accepted tap, with the control
        // id from the car snapshot. The reply comes back typed by command name and is handled by
        // the matching branch in onModelRefresh.
        mViewModel.controlCar(
            carStatusDetail!!.controlId,
            verifyCarName,
            parameters,
            acType
        )
    }

    /**
     * The daily check compares SPManager.controlDate, written by the "verifyCarPwd" reply, with
     * TimeUtils.getCurrentDay(). On a mismatch the password dialog opens and the caller stops; the
     * command resumes after the password is verified.
     */
    private fun isCheckControlDate(): Boolean {
        if (!TextUtils.isEmpty(SPManager.controlDate) && SPManager.controlDate == TimeUtils.getCurrentDay()) {
            return true
        } else {
            showCarPwdDialog()
        }
        return false
    }

    private fun initFunctionRecycle() {
        // Only the update action is handled: it fetches the SIM ICCID for the vin, and the "iccid"
        // reply opens a top-up web page.
        val adapter = MultiTypeAdapter()
        adapter.register(
            CarFunction::class.java,
            CarFunctionDelegate(false,
                object : BItemDelegate.BItemActionListener<CarFunction> {
                    override fun onClick(
                        v: View,
                        data: CarFunction,
                        position: Int,
                        action: Int
                    ) {
                        if (action == BItemDelegate.ATION_UPDATE) {
                            mViewModel.getICCID(carStatusDetail?.vin ?: "")
                        }
                    }

                })
        )
        adapter.setItems(carFunctions)
        recycleFunction.adapter = adapter

    }

    private fun showAwardDialog() {
        // Skipped while the real-name dialog is up. Clearing SignManager.bindCar makes a later
        // onResume go to the real-name check instead of re-checking the same binding. The button
        // opens the blind-box H5 page prepared in the "blindBox" reply.
        if (realNameDialog != null && realNameDialog!!.isShowing) {
            return
        }
        SignManager.bindCar = null
        blindBoxDialog = BlindBoxDialog(requireActivity())
        blindBoxDialog?.setTitle("")
        blindBoxDialog?.setContent("恭喜您绑定成功，\n有1份福利待领取。")
        blindBoxDialog?.getPositiveTV()?.text = "去领取"

        blindBoxDialog?.setCanceledOnTouchOutside(false)
        blindBoxDialog?.getPositiveTV()?.setOnClickListener {
            AppRouter.goCommonWeb(null, Constants.h5BlindBox)
            blindBoxDialog?.dismiss()
        }
        blindBoxDialog?.show()
    }

    private fun showRealAuthDialog() {
        // Shows at most one of the two prompts at a time and never duplicates itself. The prompt
        // cannot be closed by touching outside; its button opens the real-name screen.
        if (blindBoxDialog != null && blindBoxDialog!!.isShowing) {
            return
        }
        if (realNameDialog != null && realNameDialog!!.isShowing) {
            return
        }

        realNameDialog = AppDialog(requireActivity())
        realNameDialog?.setTitle("实名认证提示")
        realNameDialog?.setContent("车主您好，请完成实名认证，\n以免影响您车辆正常联网功能")
        realNameDialog?.setCanceledOnTouchOutside(false)
        realNameDialog?.getPositiveTV()?.setOnClickListener {
            AppRouter.go("/App/appRealName")
            realNameDialog?.dismiss()
        }
        realNameDialog?.show()
    }

    /**
     * Branch order matters because some branches match on model.code and others on model.type, and
     * the first match wins. For example, a requestCarPwdCode reply only reaches its branch if none
     * of the command-type branches above it matched. Nothing runs once the activity is gone or
     * finishing.
     */
    override fun onModelRefresh(model: BViewModel.UIModel) {

        if (activity == null || requireActivity().isFinishing) {
            return
        }
        if (model.type == "SID001") {//跳转短信验证码校验
            val phoneNumber = SignManager.currUser?.phonenumber ?: ""
            // SID001, SID002 and SID004 replies open SMS code verification for the current phone
            // number, with the codes "101", "102" and "103".
            AppRouter.goVerifyCode("101", phoneNumber)

        } else if (model.code == CConstants.requestCarUnAuth) {
            // An unauthorised car-control reply removes the stored car-control user, so
            // loadCarData sends no requests until the user signs in again.
            SignManager.putCarControl(null)

        } else if (model.type == "SID002") {//跳转短信验证码校验
            val phoneNumber = SignManager.currUser?.phonenumber ?: ""
            AppRouter.goVerifyCode("102", phoneNumber)

        } else if (model.type == "SID004") {//跳转短信验证码校验
            val phoneNumber = SignManager.currUser?.phonenumber ?: ""
            AppRouter.goVerifyCode("103", phoneNumber)

        } else if (model.type == "checkBind") {
            // Uploads the held binding's car info when it has a vin, then looks up the blind box
            // in either case.
            if (!TextUtils.isEmpty(SignManager.bindCar?.vin)) {
                SignManager.bindCar?.let { mViewModel.uploadCarMsg(it) }
            }
            mViewModel.loadBlindBox()

        } else if (model.type == "blindBox") {//盲盒信息
            // Clears the fresh-bind flag so onResume does not repeat the lookup. When at least one
            // entry exists, the award dialog opens. The real-name check follows, and its prompt
            // stays away while the award dialog is showing.
            App.bindCarSuccess = false
            model.data?.let {
                val blindBoxInfos: MutableList<BaseListInfo> =
                    model.data as MutableList<BaseListInfo>
                if (blindBoxInfos.size > 0) {
                    // Only the first entry's dictValue is appended to the blind box page's base link.
                    Constants.h5BlindBox = Constants.h5BlindBoxBase + blindBoxInfos[0].dictValue
                    showAwardDialog()
                }
            }
            loadRealNameResult()
        } else if (model.type == "checkUnBind") {
            SignManager.bindCar = null
            loadRealNameResult()
        } else if (model.code == CConstants.requestNoCarCode) {//没有绑定车辆
            // No bound car: the snapshot is dropped and the bind prompt replaces the car area.
            carStatusDetail = null
            bindLayout.visibility = View.VISIBLE
            carContainLayout.visibility = View.GONE

        } else if (model.type == "bindCar") {//绑定车辆信息
            // The admin token is fetched when a car arrives while no snapshot is held yet. The new
            // snapshot then picks which layout is visible, and setViews redraws.
            if (carStatusDetail == null) {
                mViewModel.loadAdminToken(CConstants.carAppId(), CConstants.carAppKey())
            }
            carStatusDetail = model.data as CarStatusDetail
            if (carStatusDetail == null) {
                bindLayout.visibility = View.VISIBLE
                carContainLayout.visibility = View.GONE
            } else {
                bindLayout.visibility = View.GONE
                carContainLayout.visibility = View.VISIBLE
            }
            setViews()
        } else if (model.type == "getCarServiceTime") {//密码车控，获取服务器时间
            // Second password step: PWDUtil.getFinalString combines the typed password with the
            // server timestamp and salt, and the result is sent for verification.
            val carServiceTimestamp: CarServiceTimestamp =
                model.data as CarServiceTimestamp
            val finalPwd = PWDUtil.getFinalString(
                requireContext(),
                controlPwd,
                carServiceTimestamp.timestamp,
                carServiceTimestamp.salt
            )
            mViewModel.verifyCarPwd(finalPwd)
        } else if (model.type == "verifyCarPwd") {// 密码车控，校验密码是否正确

            // Third password step: storing today's date lets isCheckControlDate pass for the rest
            // of the day. The returned command token and its expiry are saved on the car-control
            // user, then the pending command continues with the TBox check.
            SPManager.controlDate = TimeUtils.getCurrentDay()
            carPwdDialog?.let {
                if (it.isShowing) {
                    hideSoftKeyboard(it.getCodeEditTextView())
                    it.dismiss()
                }
            }
            val cmdTokenDTO = model.data as CmdToken
            val carControl = SignManager.carControlUser
            if (carControl != null) {
                carControl.credential.cmdTokenDTO = cmdTokenDTO
                carControl.credential.expiresIn = cmdTokenDTO.cmdExpiresIn
                SignManager.putCarControl(carControl)
            }

            checkTBoxIsOnline()

        } else if (CConstants.requestNeedBleStatus.contains(model.code)
            && (model.type == "errorLock" || model.type == "errorUnlock")){
            // A failed lock or unlock with a code from requestNeedBleStatus, or with the
            // network-error code, falls back to Bluetooth. Unlock first asks for the password in
            // Bluetooth mode; lock starts at once with no password.
            if (model.type == "errorUnlock") {
                showCarPwdDialog(true)
                return
            }
            startBluetoothLock("")
        } else if ((model.type == "errorLock" || model.type == "errorUnlock") && model.code == CConstants.requestNetWorkErrorCode) {
            if (model.type == "errorUnlock") {
                showCarPwdDialog(true)
            } else {
                startBluetoothLock("")
            }
        } else if (model.type == "lock" || model.type == "unlock") {//开锁与闭锁
            // An accepted command maps its reply to the control item type to mark as executing,
            // then starts status polling. For close_ac, closeAcType picks item type 3 (cooling) or
            // type 4 (heating).
            handleInstructionResult(model, 0)
        } else if (model.type == "open_whistle") {//开启鸣笛
            handleInstructionResult(model, 1)
        } else if (model.type == "open_search_lighting") {//开启寻车灯
            handleInstructionResult(model, 2)
        } else if (model.type == "close_ac") {//关闭空调
            handleInstructionResult(
                model,
                if (closeAcType != 1) 4 else 3
            )
        } else if (model.type == "open_ac_Cooling") {//开启空调(制冷)
            handleInstructionResult(model, 3)
        } else if (model.type == "open_ac_Heating") {//开启空调(制热)
            handleInstructionResult(model, 4)
        } else if (model.type == "close_trunk" || model.type == "open_trunk") {//开启/关闭车控后备箱
            handleInstructionResult(model, 5)
        } else if (model.code == CConstants.requestCarPwdCode) {//需要车机密码
            // The server asks for the control password; the dialog opens and the command flow
            // continues through the password steps.
            showCarPwdDialog()

        } else if (model.type == "controlStatus") {//车机反馈结果

            // Skipped if the control list view no longer exists. A cmdStatus of "0" or "3" polls
            // again after 300 ms without resetting the start time, so the 20-second limit counts
            // from the first poll. "7" is a failure and shows the server description when present.
            // Any other value counts as success.
            if (controlRecycle == null) {
                return
            }
            val statusInfo: CarControl = model.data as CarControl
            if (statusInfo.cmdStatus ?: "" == "0" || statusInfo.cmdStatus ?: "" == "3") {
                Handler().postDelayed({ roundControlStatus(false) }, 300)
            } else if (statusInfo.cmdStatus ?: "" == "7") {//控车失败
                if (!TextUtils.isEmpty(statusInfo.description)) {
                    show(statusInfo.description)
                }
                endRounding()
            } else { //车机控车成功

                // Horn and light leave no lasting state. Their item shows as on only for the car
                // view's animation duration, then a delayed task turns it off again.
                if (verifyCarName == "open_whistle") {//处理鸣笛车控后控车图标自动恢复
                    carView.showWhistle()
                    carControlFunctions[1].isOpen = true
                    controlRecycle?.adapter?.notifyDataSetChanged()
                    Handler().postDelayed(
                        {
                            carControlFunctions[1].isOpen = false
                            controlRecycle?.adapter?.notifyDataSetChanged()
                        }, carView.animationDuration
                    )
                } else if (verifyCarName == "open_search_lighting") {//处理声光寻车车控后控车图标自动恢复
                    carView.showLight()
                    carControlFunctions[2].isOpen = true
                    controlRecycle?.adapter?.notifyDataSetChanged()
                    Handler().postDelayed(
                        {
                            carControlFunctions[2].isOpen = false
                            controlRecycle?.adapter?.notifyDataSetChanged()
                        }, carView.animationDuration
                    )
                }
                endRounding() //控车成功后结束轮询
            }

        } else if (model.type == "controlStatusError") {//车控反馈查询失败
            // A failed status query ends polling the same way a finished command does.
            endRounding()
        } else if (model.type == "loadRealToken") {//实名认证token
            val vin = carStatusDetail?.vin
            if (vin != null) {
                if (!TextUtils.isEmpty(vin)) {
                    mViewModel.loadRealName(vin)
                }

            }
        } else if (model.type == "loadRealNameFail") {//实名认证失败

        } else if (model.type == "loadRealName") {//实名认证结果
            // The real-name entry is the function with type 7. Status 2 gets the completed icon;
            // statuses 1 and 2 suppress the prompt, and any other status opens it.
            val realNameInfo: RealName = model.data as RealName
            val realName = carFunctions.filter { it.type == 7 }
            if (realName.isNotEmpty()) {
                realName[0].resId = if (realNameInfo.realnameStatus == 2) {
                    R.drawable.bg_real_name_has
                } else {
                    R.drawable.bg_real_name
                }
                if (realNameInfo.realnameStatus == 1 || realNameInfo.realnameStatus == 2) {
                } else {
                    showRealAuthDialog()
                }
                recycleFunction.adapter?.notifyDataSetChanged()
            }
        } else if (model.type == "iccid") {//iccid
            val iccid: Iccid = model.data as Iccid
            // The ICCID from the reply is appended to a fixed top-up page address, which opens in
            // the common web screen.
            val iccidH5 = "http://iotpay.lenovoconnect.com/#/pay/" + iccid.iccid
            AppRouter.goCommonWeb("充流量", iccidH5, "has")
        } else if (model.type == "syncBluetoothKey") {//同步蓝牙秘钥
            val bluetooth: Bluetooth = model.data as Bluetooth
            // A sync reply passes true, which restarts the retry counter in loadBlueKey; a plain
            // load reply keeps counting.
            loadBlueKey(bluetooth, true)
        } else if (model.type == "loadBluetoothKey") {//查询蓝牙秘钥
            val bluetooth: Bluetooth = model.data as Bluetooth
            loadBlueKey(bluetooth, false)
        } else if (model.type == "loadBluetoothKeyError" || model.type == "syncBluetoothKeyError") {//同步秘钥失败

        } else if (model.type == "loadAdminToken") {//adminToken
            val adminToken: CarAdminToken = model.data as CarAdminToken
            // The admin token is kept on SignManager for other car calls.
            SignManager.carAdminToken = adminToken.adminToken
        } else if (model.type == "loadTBoxStatus") {//车机在线状态
            val tBoxStatusInfo: TBoxStatus = model.data as TBoxStatus
            // With weakUpMaxTimes and weakUpStatusTimes both 3, the limit is 10 queries. Replies
            // 1, 4 and 7 trigger an SMS wake-up, since (n-1) % 3 == 0. Replies 2, 3, 5, 6, 8 and 9
            // re-query after 5000 ms, and the 10th inactive reply ends the loop with a toast. An
            // "active" channel at any point clears isCheckingTBox and sends the command.
            tboxStatusTimes++
            if (tBoxStatusInfo.channelStatus ?: "" == "active") {//如果在线则发送控车指令
                isCheckingTBox = false
                sendControlInstruct()
                Log.e(TBOX_TAG, tboxStatusTimes.toString() + "次查询，Tbox已在线")
            } else {
                if (tboxStatusTimes >= weakUpMaxTimes * weakUpStatusTimes + 1) {//查询超过指定次数，就结束
                    Log.e(TBOX_TAG, "TBox" + tboxStatusTimes + "查询失败，并结束")
                    isCheckingTBox = false
                    show("车控网络出小差了，请稍后再试")
                } else if ((tboxStatusTimes - 1) % weakUpStatusTimes == 0) {//指定次数后，发送短信唤醒指令，并继续查询
                    Log.e(TBOX_TAG, "第 " + tboxStatusTimes + "查询 并执行短信唤醒")
                    val vin = carStatusDetail?.vin ?: ""
                    mViewModel.tBoxWakeUp(vin)

                } else {//在次数内，正常查询
                    Handler().postDelayed({
                        checkTBoxIsOnline()
                    }, 5000)
                }
            }

        } else if (model.type == "loadTBoxStatusError") {
            // A failed status query ends the TBox loop at once, so taps are accepted again.
            isCheckingTBox = false
            show("TBox状态查询失败")

        } else if (model.type == "tBoxWakeUp") {//唤醒tbox

            // Counts each wake-up sent and re-queries after 5000 ms; the new count is sent with
            // that query.
            weakUpTBoxTimes++
            Log.e(TBOX_TAG, "第 " + weakUpTBoxTimes + " 次执行短信唤醒")
            Handler().postDelayed({
                checkTBoxIsOnline()
            }, 5000)
        } else if (model.type == "tBoxWakeError") {//唤醒失败
            // A failed wake-up ends the TBox loop and tells the user to try later.
            isCheckingTBox = false

            show("车控网络出小差了，请稍后再试")
        }

    }

    /**
     * Runs 300 ms later. A sync status of 10 saves the key locally and clears the re-sync flag.
     * Statuses 3 and 5 fetch the key again while CarDetailActivity.loadBlueKeyCount stays below 3.
     * For example, after a sync reply the count goes from 0 to 1 and 2 with two re-fetches, then
     * reaches 3 and stops. Other statuses are ignored.
     */
    private fun loadBlueKey(bluetooth: Bluetooth, isFirstLoadStatus: Boolean) {
        Handler().postDelayed({
            if (isFirstLoadStatus) {
                CarDetailActivity.loadBlueKeyCount = 0
            }
            if (bluetooth.syncStatus ?: 0 == 10) {//保存到本地
                SignManager.isNeedRestBluetooth = false
                AppBlueToothManager.instance.setBluetooth(bluetooth)
            } else if (bluetooth.syncStatus ?: 0 == 3 || bluetooth.syncStatus ?: 0 == 5) {
                CarDetailActivity.loadBlueKeyCount++
                if (CarDetailActivity.loadBlueKeyCount < 3) {
                    mViewModel.getBluetoothKey(carStatusDetail?.controlId ?: "")
                }
            }

        }, 300)
    }


    /**
     * Keeps cmdId for the status polls. Only the first item of the matching type is marked. If no
     * item has that type, for example a trunk reply while the trunk item is absent, the method
     * returns before polling starts.
     */
    private fun handleInstructionResult(model: BViewModel.UIModel, type: Int) {
        cmdId = (model.data as CarControl).cmdId
        val carControlFunctionList = carControlFunctions.filter { it.type == type }
        if (carControlFunctionList.isEmpty()) {
            return
        }

        carControlFunctionList[0].isExecuting = true

        roundControlStatus(true)
    }

    /**
     * Clears every executing mark and isRounding, and reloads the car so setViews redraws from the
     * server's state after the command.
     */
    private fun endRounding() {
        carControlFunctions.forEach {
            it.isExecuting = false
        }
        loadCarData()
        isRounding = false
    }

    /**
     * These counters and the tap time are reset or set on every accepted tap. lastControlTime
     * enforces the 1000 ms gap between commands.
     */
    var weakUpTBoxTimes = 0
    var lastControlTime = 0L
    var tboxStatusTimes = 0
    /**
     * Set by checkTBoxIsOnline. It is cleared when the TBox turns active, when the query limit is
     * reached, or on a status or wake-up error.
     */
    private var isCheckingTBox = false
    /**
     * Holds the Bluetooth password while the system request to turn Bluetooth on is open;
     * onActivityResult uses it and clears it.
     */
    private var pendingBlePwd = ""
    val weakUpMaxTimes = 3 // tboxStatus查询最多接口请求 3*3+1 = 10次 查询失败则提示并结束
    val weakUpStatusTimes = 3// 每3次查询进行一次短信唤醒，唤醒后继续按原规则查询
    /**
     * When more than 20000 ms have passed since the first poll, polling ends and a fallback runs.
     * "lock" tries a Bluetooth lock with no password; "unlock" opens the password dialog in
     * Bluetooth mode; other commands just end. For example, if the command started at 0 ms, the
     * first poll made after 20000 ms stops instead of querying.
     */
    private fun roundControlStatus(isStartRounding: Boolean) {
        if (activity == null || requireActivity().isFinishing) {
            return
        }

        if (isStartRounding) {
            startComputeTime = System.currentTimeMillis()
            adapter.notifyDataSetChanged()
        }

        if (System.currentTimeMillis() - startComputeTime > 20000L) {
            endRounding()
            if (verifyCarName == "lock") {
                startBluetoothLock("")
            } else if (verifyCarName == "unlock") {
                showCarPwdDialog(true)
            }

            return
        }
        isRounding = true
        // 查询控车状态
        mViewModel.checkCarControlStatus(carStatusDetail!!.controlId, cmdId, parameters)


    }

    val TBOX_TAG = "tbox_tag"

    /**
     * With isBlueUnlock set, it first tells the user that Bluetooth is being tried. The
     * three-argument call below is the imported utility that builds the dialog, and its text
     * callback writes controlPwd. Code 3 confirms: in Bluetooth mode the password goes straight to
     * the door command and the dialog closes; otherwise the server-time step begins. Codes 1 and 0
     * request SMS codes tagged SID004 and SID002.
     */
    private fun showCarPwdDialog(isBlueUnlock: Boolean = false) {
        if (isBlueUnlock) {
            show("系统正在尝试蓝牙")
        }
        if (carPwdDialog?.isShowing == true) {
            return
        }
        carPwdDialog = showCarPwdDialog(
            requireActivity(),
            object : CommonCallBack<Int> {
                override fun callBack(t: Int) {
                    if (t == 3) {
                        if (isBlueUnlock) {
                            startBluetoothLock(controlPwd)
                            controlPwd = ""
                            carPwdDialog?.dismiss()
                        } else {
                            mViewModel.getCarServiceTime()
                        }
                    } else if (t == 1) {
                        val currUser = SignManager.currUser
                        mViewModel.getCarControlSignCode("SID004", currUser!!.phonenumber)
                    } else if (t == 0) {
                        val currUser = SignManager.currUser
                        mViewModel.getCarControlSignCode("SID002", currUser!!.phonenumber)
                    }
                }
            }) {
            controlPwd = it
        }
    }

    /**
     * Sends no request without a car-control access token. The answer arrives as a "bindCar" reply
     * or as the no-car code.
     */
    private fun loadCarData() {
        val token = SignManager.carControlUser?.credential?.accessToken
        if (!TextUtils.isEmpty(token)) {
            mViewModel.loadBindCar()
        }
    }

    /**
     * Redraws the car area from the snapshot and also reloads the real-name status and the
     * Bluetooth key each time. Resetting App.refreshCarStatus stops onResume from reloading again.
     */
    private fun setViews() {

        carStatusDetail?.let { carStatusDetail->
            App.refreshCarStatus = false
            loadRealNameResult()
            getBluetoothKey()

            // A lastTime of 0 shows an unknown label; any other value is formatted to the minute.
            carUpdateTime.text = if (carStatusDetail.vehicleStat == null || carStatusDetail.vehicleStat?.lastTime != 0L) "车辆状态更新于 ${TimeUtils.long2strDate("yyyy-MM-dd HH:mm",carStatusDetail.vehicleStat.lastTime
            )}" else "未知"
            carKilTv.text = carStatusDetail.vehicleStat.battery?.distanceToEmpty.toString() + "Km"
            carOilTv.text = carStatusDetail.vehicleStat.battery?.stateOfCharge.toString() + "%"

            // An open door is checked before tire pressure; either problem gives the same abnormal
            // text, colour and icon.
            if (!isCarDoorOpen(carStatusDetail.vehicleStat.doors)
                && !isTirePressureError(carStatusDetail.vehicleStat)
            ) {
                carStatusTV.text = "车况正常"
                carStatusTV.setTextColor(VMColor.byRes(R.color.green_29))
                carStatusIv.setImageResource(R.drawable.ic_case_normal)

            } else {
                if (isCarDoorOpen(carStatusDetail.vehicleStat.doors)) {
                    carStatusTV.text = "车况异常"
                    carStatusTV.setTextColor(VMColor.byRes(R.color.red_e0))
                    carStatusIv.setImageResource(R.drawable.ic_case_exception)

                } else if (isTirePressureError(carStatusDetail.vehicleStat)) {
                    carStatusTV.setTextColor(VMColor.byRes(R.color.red_e0))
                    carStatusTV.text = "车况异常"
                    carStatusIv.setImageResource(R.drawable.ic_case_exception)
                }
            }

            // Item 0 counts as open when the doors are not locked, which the click handler reads
            // as "send lock".
            carControlFunctions[0].isOpen = !doorIsLock(carStatusDetail.vehicleStat)
            if (carControlFunctions[0].isOpen) {
                carView.openDoor()
            } else {
                carView.lockDoor()
            }
            // Both AC items are reset first. One is turned on only when the AC status is "Open"
            // and the mode is "Cooling" or "Heating"; any other mode leaves both off.
            carView.closeAC()
            carControlFunctions[3].isOpen = false
            carControlFunctions[4].isOpen = false
            if (carStatusDetail.vehicleStat?.ac?.status ?: "" == "Open"
                && carStatusDetail.vehicleStat?.ac?.mode ?: "" == "Cooling"
            ) {
                carControlFunctions[3].isOpen = true
                carView.openCooler()
            } else if (carStatusDetail.vehicleStat?.ac?.status ?: "" == "Open"
                && carStatusDetail.vehicleStat?.ac?.mode ?: "" == "Heating"
            ) {
                carControlFunctions[4].isOpen = true
                carView.openHeater()
            }

            // The trunk item is appended once for cars accepted by isDev400 and removed for
            // others. Its open state follows the trunk status, and the click handler treats
            // position 5 as the trunk.
            if (isDev400(carStatusDetail.production)) {
                if (!carControlFunctions.contains(trunkControlFunction)) {
                    carControlFunctions.add(trunkControlFunction)
                }
                trunkControlFunction.isOpen = !isCloseTrunk(carStatusDetail.vehicleStat)
                if (isCloseTrunk(carStatusDetail.vehicleStat)) {
                    carView.closeTrunk()
                } else {
                    carView.openTrunk()
                }
            } else {
                if (carControlFunctions.contains(trunkControlFunction)) {
                    carControlFunctions.remove(trunkControlFunction)
                }
            }
            loveCarLocalTv.text = carStatusDetail.vehicleStat?.position?.address ?: "未知"
            controlRecycle?.adapter?.notifyDataSetChanged()
            // The old charging animation is cleared before a new one starts, so redraws never
            // stack animations; the charging layout shows only when charging is "Yes".
            chargingBgView.clearAnimation()
            if (carStatusDetail.vehicleStat?.battery?.charging ?: "" == "Yes") {
                chargingLayout.visibility = View.VISIBLE
                val animal = AnimationUtils.loadAnimation(requireContext(), R.anim.charge_icon)
                chargingBgView.startAnimation(animal)
            } else {
                chargingLayout.visibility = View.GONE
            }
        }

    }

    private fun startBluetoothLock(pwd: String = "") {
        // Returns while a Bluetooth command is already running. Otherwise it requests Bluetooth
        // permissions and, on a device that supports Bluetooth, starts the door command when
        // openBluetooth returns true.
        if (isStartBluing) {
            return
        }
        show("系统正在尝试蓝牙")
        PermissionManager.requestBluetoothPermissions(requireContext(), object :
            PermissionManager.PCallback {
            override fun onComplete() {
                if (AppBlueToothManager.instance.isSupportBluetooth()) {
                    // When Bluetooth is turned on through the system request, onActivityResult
                    // carries on with startBleCarControl, with the same password.
                    pendingBlePwd = pwd
                    if (AppBlueToothManager.instance.openBluetooth(this@LoveCarFragment)) {
                        startBleCarControl(pwd)
                    }
                }
            }

            override fun onReject() {}
        })

    }

    /**
     * Marks the lock item as executing and blocks taps with isRounding. A fallback after 20000 ms
     * always clears isRounding, and clears the rest only if no result event has arrived. For
     * example, if the result event comes at 8 s, it has already cleared isStartBluing, so the
     * fallback at 20 s returns right after resetting isRounding.
     */
    private fun startBleCarControl(pwd: String = "") {
        if (activity == null) {
            return
        }
        isRounding = true
        isStartBluing = true
        val carControlFunction = carControlFunctions.filter { it.type == 0 }
        carControlFunction[0].isExecuting = true
        adapter.notifyDataSetChanged()
        AppBlueToothManager.instance.startDoorCmd(
            requireActivity(),
            SignManager.carControlUser?.userId ?: "", pwd
        )
        Handler().postDelayed({
            isRounding = false
            if (!isStartBluing) {
                return@postDelayed
            }
            carControlFunction[0].isExecuting = false
            isStartBluing = false
            adapter.notifyDataSetChanged()
        }, 20000)

    }


    /**
     * Handles only the system request to turn Bluetooth on. A refusal shows a toast; acceptance
     * resumes the door command with pendingBlePwd, then clears it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK && requestCode == AppBlueToothManager.bluetoothRequest) {
            show("蓝牙开关未打开")
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AppBlueToothManager.bluetoothRequest) {
                show("蓝牙打开，执行蓝牙命令")
                startBleCarControl(pendingBlePwd)
                pendingBlePwd = ""
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes a still-pending 20-second fallback return early.
        isStartBluing = false
    }

}
