/*
 * Shows a single car passed as extra "car" and lets the user change it. Each change calls
 * MemberViewModel and is handled in onModelRefresh. Results from that method and from
 * authorization are returned through setResult with the updated car. Bluetooth key status is
 * polled again while syncing, using the shared counter. After unbinding, a follow-up message is
 * sent, and the page closes on the next refresh that is not loading.
 */
package com.android.develop.ui.carcontrol

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.android.develop.R
import com.android.develop.blueTooth.AppBlueToothManager
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Bluetooth
import com.android.develop.request.bean.Car
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.widget.SettingView
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 车辆详情：蓝牙钥匙、车辆授权、默认车辆、解除绑定（车辆列表 goCarDetail 进入，extra "car"）
 */
class CarDetailActivity : BVMActivity<MemberViewModel>() {
    companion object {
        // 蓝牙钥匙同步中（3、5）时重新获取的次数，爱车页共用
        var loadBlueKeyCount = 0
    }

    lateinit var car: Car
    /**
     * Set only after "unBindCar" succeeds. From then on, onModelRefresh treats the next
     * non-loading model as the message result.
     */
    private var unBound = false
    /**
     * The request code for the authorization page. It is checked in onActivityResult.
     */
    private val requestAuthCode = 2

    override fun initVM(): MemberViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_car_detail

    override fun initUI() {
        super.initUI()
        setTopTitle("车辆详情")
        car = intent.getParcelableExtra("car") ?: Car()
        // Falls back to a fixed model name when production or its name is null.
        findViewById<TextView>(R.id.carTypeTv).text = car.production?.productionName ?: "YOUNG光小新"
        findViewById<TextView>(R.id.carNumTv).text = "车牌号：" + (car.dmsSales?.licenseNo ?: "")
        findViewById<TextView>(R.id.carVinTv).text = "车架号：" + car.vin
        findViewById<TextView>(R.id.carOwnerTv).text = if (car.master) "我的" else "好友"
        findViewById<ImageView>(R.id.carOwnerIv).setImageResource(if (car.master) R.drawable.ic_car_self else R.drawable.ic_car_friend)
        findViewById<View>(R.id.ivCarMore).visibility = View.GONE
        findViewById<View>(R.id.bluetoothRv).visibility = View.GONE
        setDefaultView()
        setGrantView()
        setBluetoothView(car.bluetooth)
        // 只有车主可以授权车友
        findViewById<SettingView>(R.id.svCarAuth).visibility = if (car.master) View.VISIBLE else View.GONE
        findViewById<SettingView>(R.id.svCarAuth).setOnClickListener {
            AppRouter.goCarAuthUser(mActivity, car.controlId ?: "", car.grant2UserId ?: "",
                car.grant2UserNickName ?: "", car.grant2Mobile ?: "", requestAuthCode)
        }
        findViewById<Switch>(R.id.swCarDefault).setOnClickListener {
            // A car that is already default cannot be switched off. The tap just turns the switch
            // back on from defaultVehicle.
            if (car.defaultVehicle) setDefaultView() else mViewModel.setDefaultCar(car)
        }
        findViewById<Switch>(R.id.swBluetooth).setOnClickListener {
            // Turning the switch on asks for a key sync. Turning it off only resets the switch to
            // the stored bluetooth status, so the user cannot switch the key off here.
            if (findViewById<Switch>(R.id.swBluetooth).isChecked) mViewModel.syncBluetoothKey(car.controlId ?: "")
            else setBluetoothView(car.bluetooth)
        }
        findViewById<TextView>(R.id.unBindTv).setOnClickListener { mViewModel.unBindCar(car) }
    }

    override fun initData() {}

    private fun setDefaultView() {
        // Reads car.defaultVehicle. Success and error responses both redraw from it.
        findViewById<Switch>(R.id.swCarDefault).isChecked = car.defaultVehicle
    }

    private fun setGrantView() {
        findViewById<SettingView>(R.id.svCarAuth).setText(
            if ((car.grant2UserId ?: "").let { it != "" && it != "0" }) car.grant2UserNickName else "未授权")
    }

    private fun setBluetoothView(bluetooth: Bluetooth?) {
        findViewById<View>(R.id.switchBluetoothRv).visibility =
            if (AppBlueToothManager.instance.isSupportBluetooth()) View.VISIBLE else View.GONE
        // A missing bluetooth object or a null status counts as 0, which shows "未开通" with the
        // switch off.
        val status = bluetooth?.syncStatus ?: 0
        findViewById<Switch>(R.id.swBluetooth).isChecked = status == 10 || status == 3 || status == 5
        findViewById<TextView>(R.id.bluetoothStatusTv).text =
            when (status) { 10 -> "已开通"; 3, 5 -> "同步中"; else -> "未开通" }
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // 车辆已解绑：解绑消息的结果（成败）到达后关闭页面
        if (unBound && !model.showLoading) {
            if (model.isSuccess) show("解绑成功")
            finish()
            return
        }
        when (model.type) {
            "setDefaultCar" -> {
                setDefaultView()
                // Tells other listeners that the car set changed and returns the car as the
                // result.
                LDEventBus.post("bindCarInfoEventSuccess", "200")
                setResult(RESULT_OK, Intent().putExtra("car", car))
            }
            "setDefaultCarError" -> setDefaultView()
            "syncBluetoothKey", "loadBluetoothKey" -> {
                val bluetooth = model.data as Bluetooth
                // Stores the new key status on the car, so a later cancel or error redraws from
                // it.
                car.bluetooth = bluetooth
                setBluetoothView(bluetooth)
                // 同步结果重置计数；同步中时最多再取两次
                if (model.type == "syncBluetoothKey") loadBlueKeyCount = 0
                if (bluetooth.syncStatus == 10) {
                    SignManager.isNeedRestBluetooth = false
                } else if ((bluetooth.syncStatus == 3 || bluetooth.syncStatus == 5) && ++loadBlueKeyCount < 3) {
                    mViewModel.getBluetoothKey(car.controlId ?: "")
                }
            }
            "syncBluetoothKeyError", "loadBluetoothKeyError" -> setBluetoothView(car.bluetooth)
            "unBindCar" -> {
                // Other pages are told that the default car was unbound before the result is set.
                if (car.defaultVehicle) LDEventBus.post("carUnBindDefaultCar", true)
                // The result is set before the message step, so the list page gets RESULT_OK even
                // if the message then fails.
                setResult(RESULT_OK, Intent().putExtra("car", car))
                unBound = true
                mViewModel.unBindCarMsg(car.vin)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestAuthCode && resultCode == RESULT_OK) {
            // 授权返回 id、name、mobile；撤销不带数据
            car.grant2UserId = data?.getStringExtra("id") ?: ""
            car.grant2UserNickName = data?.getStringExtra("name") ?: ""
            car.grant2Mobile = data?.getStringExtra("mobile") ?: ""
            setGrantView()
            setResult(RESULT_OK, Intent().putExtra("car", car))
        }
    }
}
