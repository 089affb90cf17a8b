/*
 * Runs one shared Bluetooth session that finds a named device, connects to it over GATT and sends
 * door open or close commands split into small packets. A command starts in startBleCmdLogic,
 * which stores the credentials and then either reuses a known device or starts discovery, where
 * the broadcast receiver picks the matching device and opens the connection. The GATT callback
 * then chains connect, service discovery, notification subscription and the first verification
 * request. It later reassembles notified packets and hands each complete message to
 * checkReceiveData, whose answer decides the next request. All connection, packet and command
 * state lives in companion fields shared by the receiver, worker threads and GATT callbacks.
 */
package com.android.develop.blueTooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment

import com.android.develop.app.App
import com.android.develop.common.CommonCallBack
import com.android.develop.model.CarControlCommand
import com.android.develop.request.bean.Bluetooth
import com.android.develop.utils.ComputeUtils
import com.android.develop.utils.DeviceUtils
import com.android.develop.utils.UiThreadUtil
import com.solbetro.develop.library.common.event.LDEventBus

import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

import kotlin.math.min

class AppBlueToothManager {

    companion object {

        /**
         * Credentials stored by startBleCmdLogic and read by commitCarPwd to build the second
         * request; an empty mPassword makes commitCarPwd end the command instead.
         */
        var mPassword = ""
        var mUserId = ""
        var mSecurityKey = ""
        val TAG = AppBlueToothManager::class.java.simpleName
        /**
         * Set in initBluetooth; null means the phone has no Bluetooth, which isSupportBluetooth
         * and openBluetooth test.
         */
        var mBluetoothAdapter: BluetoothAdapter? = null
        /**
         * Current GATT link; resetConnect and release disconnect and close it before dropping it,
         * and getService reads services from it.
         */
        var mBluetoothGatt: BluetoothGatt? = null
        /**
         * Reading this builds SingletonHolder when the companion initializes, and the constructor
         * then runs initBluetooth.
         */
        val instance: AppBlueToothManager = SingletonHolder.holder
        /**
         * Replaced by setBluetooth; startDoorCmd passes its id as the device name and its key
         * fields as credentials.
         */
        var bluetoothKey = Bluetooth()
        /**
         * Request code passed to startActivityForResult when asking the user to turn Bluetooth on.
         */
        val bluetoothRequest = 1000 // 开启蓝牙
        /**
         * Lets unRegisterBleReceiver skip the call when no registration is active.
         */
        var isRegisterReceiver = false
        /**
         * Target device name; the receiver only connects to a found device whose name equals it,
         * and startBleCmdLogic overwrites it for each command.
         */
        var mBlueToothName = "Pro 6"
        /**
         * BOND_ING makes scanBluetooth wait instead of sending, and onConnectionStateChange only
         * continues the setup chain when it sees BOND_ING.
         */
        var mBleDeviceStatus = BleDeviceStatus.BOND_NONE
        /**
         * Any negative value means no command, and a connection that comes up while it is negative
         * is dropped instead of discovering services.
         */
        var curCarCmdAction = -1 //当前执行哪个指令？ -1 init 2 开门 3 关门
        const val serviceUUId = "000055aa-0000-1000-8000-00805f9b34fb"
        const val writeCharacteristicUUId = "00005a01-0000-1000-8000-00805f9b34fb"
        const val readCharacteristicUUId = "00005a02-0000-1000-8000-00805f9b34fb"
        /**
         * Offset expected in the next incoming packet header; getDataByPackage keeps a payload
         * only when the header offset equals it.
         */
        var receiveIndex = 0      //接收索引
        /**
         * True while the last received header had flag 0, meaning more packets of the same message
         * follow.
         */
        var receiveOtherPack = false
        /**
         * Collects payloads of a multi-packet message until its last packet arrives;
         * onCharacteristicChanged and resetCarCmdAction empty it.
         */
        var temp = byteArrayOf()
        /**
         * RFCOMM link used only for a device found already bonded; createDeviceLink fills these
         * fields and closeDeviceLink clears them.
         */
        var mBluetoothSocket: BluetoothSocket? = null
        var mOutputStream: OutputStream? = null
        var mInputStream: InputStream? = null
        /**
         * Device chosen for the GATT link; a non-empty address here makes scanBluetooth skip
         * discovery and send the first verification directly.
         */
        var mBlueDevice: BluetoothDevice? = null

        /**
         * Same service and characteristic values as the string constants above, parsed once;
         * UUID_CCC names the configuration descriptor that subscribeRead writes to turn on
         * notifications.
         */
        val UUID_SERVICE: UUID = UUID.fromString("000055aa-0000-1000-8000-00805f9b34fb")
        val UUID_CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val UUID_WRITE: UUID = UUID.fromString("00005a01-0000-1000-8000-00805f9b34fb")
        val UUID_READ: UUID = UUID.fromString("00005a02-0000-1000-8000-00805f9b34fb")
        /**
         * Packets of the latest sendCmd; the first is written at once and each later one only
         * after onCharacteristicWrite reports success, so writes go out one at a time.
         */
        var writeDataQueue: LinkedBlockingQueue<ByteArray>? = null //写数据队列
    }

    /**
     * Tracks the GATT connection, not system pairing: startConnectDevice and resetConnect(true)
     * set BOND_ING, a successful connect sets BOND_OVER, and resetConnect or a failed connect
     * returns BOND_NONE.
     */
    enum class BleDeviceStatus {
        BOND_NONE, //设备未配对
        BOND_ING,  // 正在配对中
        BOND_OVER, // 设备配对完成
    }

    /**
     * Runs when SingletonHolder builds the instance, so App.app must already exist by then.
     */
    init {
        initBluetooth()
    }

    /**
     * 设置三方Key
     */
    fun setBluetooth(key: Bluetooth) {
        // The key is stored in BleKey.BLUE_KEY before release and getINTANCE run, so both see the
        // new value; a null key becomes an empty string.
        bluetoothKey = key
        BleKey.BLUE_KEY = bluetoothKey.bluetoothKey ?: ""
        BleKey.release()
        BleKey.getINTANCE()
    }

    /**
     * 初始化蓝牙
     */
    fun initBluetooth() {
        // The adapter can still come back null on a phone without Bluetooth, which the rest of the
        // class checks through mBluetoothAdapter.
        ThreadPoolManager.init()
        val bluetoothManager =
            App.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager.adapter
    }

    /**
     * 设备是否支持蓝牙
     */
    fun isSupportBluetooth(): Boolean {
        return mBluetoothAdapter != null
    }

    /**
     * 设备是否打开蓝牙
     */
    fun isOpenBluetooth(): Boolean {
        return mBluetoothAdapter?.isEnabled ?: false
    }


    /**
     * Returns true only when an adapter exists and is already enabled. When it is off, the system
     * enable request is launched from an Activity or Fragment with request code bluetoothRequest
     * and false is returned, so the caller learns the outcome from its activity result; any other
     * browser type launches nothing.
     */
    fun <T> openBluetooth(browser: T): Boolean {
        if (mBluetoothAdapter != null) { // 支持蓝牙
            if (!mBluetoothAdapter!!.isEnabled) { //未开启蓝牙
                val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                if (browser is Activity) {
                    (browser as Activity).startActivityForResult(enableBtIntent, bluetoothRequest)
                } else if (browser is Fragment) {
                    (browser as Fragment).startActivityForResult(enableBtIntent, bluetoothRequest)
                }
                return false
            } else {
                return true
            }
        } else {
            return false
        }
    }

    /**
     * 注册蓝牙广播监听
     */
    fun registerBluetoothReceiver(context: Context) {
        // Listens for found devices, end of discovery and loss of the link; each case is handled
        // in bluetoothScanBroadcastReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        context.registerReceiver(bluetoothScanBroadcastReceiver, intentFilter)
        // The flag matters because unregistering a receiver that is not registered throws.
        isRegisterReceiver = true
    }

    /**
     * 解绑广播接受者
     */
    fun unRegisterBleReceiver(context: Context) {
        if (isRegisterReceiver) {
            context.unregisterReceiver(bluetoothScanBroadcastReceiver)
            isRegisterReceiver = false
        }
    }

    /**
     * 重置连接的设备
     */
    fun resetConnectedDevice() {
        // Clearing the device makes the next scanBluetooth run discovery again; the adapter must
        // be non-null here.
        mBlueDevice = null
        mBleDeviceStatus = BleDeviceStatus.BOND_NONE
        mBluetoothAdapter!!.cancelDiscovery()
    }

    /**
     * 释放资源
     */
    fun release(context: Context) {
        // The GATT link is closed first, then the receiver is removed and any RFCOMM socket
        // closed, and finally the target device is forgotten.
        if (mBluetoothGatt != null) {
            mBluetoothGatt?.disconnect()
            mBluetoothGatt?.close()
            mBluetoothGatt = null
        }
        unRegisterBleReceiver(context)
        closeDeviceLink()
        mBlueDevice = null
    }


    /**
     * 蓝牙广播接受者
     */
    private val bluetoothScanBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            // A null intent is ignored; actions not listed below do nothing.
            when (intent.action) {

                //开始扫描
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    Log.e(TAG, "开始扫描：")
                }
                //结束扫描
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Discovery ended without picking a device, so the pending command and
                    // reassembly state are cleared.
                    if (mBlueDevice == null) { //扫描完成未匹配到设备
                        UiThreadUtil.runOnUiThread {}
                        resetCarCmdAction()
                    }
                }

                //断开连接,关闭蓝牙
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // On link loss the command, GATT link and target are cleared without
                    // reconnecting, discovery is cancelled and the receiver removed, so the next
                    // command begins with a fresh scan.
                    resetCarCmdAction()
                    resetConnect(false)
                    resetConnectedDevice()
                    if (context == null) return
                    unRegisterBleReceiver(context)
                }

                //找到设备
                BluetoothDevice.ACTION_FOUND -> {
                    val device: BluetoothDevice =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
                    // A device already bonded with the target name takes the RFCOMM path in
                    // createDeviceLink instead of GATT.
                    if (device.bondState == BluetoothDevice.BOND_BONDED && mBlueToothName == (device.name
                            ?: "")
                    ) { //已经配对过蓝牙设备
                        Log.e(TAG, "发现之前已绑定设备1:[${device?.name}]:" + device?.address)
                        createDeviceLink(device.address, device)
                        return
                    } else if ((device.name ?: "").startsWith("SITECH")) { //下发指令前执行连接
                        if (mBlueToothName == (device.name ?: "")) {
                            Log.e(TAG, "目标设备:[${mBlueToothName}]")
                            mBluetoothAdapter?.cancelDiscovery()
                            Log.e(TAG, "------------------- ble start connect ! -------------------")
                            startConnectDevice(device)
                            return
                        }
                    }
                    // Reached for any device neither branch took; it is only logged and discovery
                    // goes on.
                    Log.e(TAG, "发现其他设备:[${device?.name}]:" + device?.address)
                }
            }
        }
    }

    /**
     * 扫描设备信号
     */
    private fun scanBluetooth(activity: Activity?) {
        // With a null activity nothing is scanned or sent.
        if (activity == null) return
        //如果有配对设备，直接连接，否则前去搜索
        try {
            // A remembered address means a connection was made or started: while BOND_ING the
            // connect chain will send verification itself, otherwise verification goes out at once
            // over the existing link.
            if ((mBlueDevice?.address ?: "") != "") { //当前蓝牙连接设备
                Log.e(TAG, "当前蓝牙已配对 直接执行命令======>")
                if (mBleDeviceStatus == BleDeviceStatus.BOND_ING) { //当前为配对中，走步骤执行即可
                    Log.e(TAG, "当前蓝牙配对中 RETURN")
                    return
                }
                doL1Verify()
            } else {
                // The receiver is registered per scan, and its ACTION_FOUND branch carries the
                // flow on.
                registerBluetoothReceiver(activity)
                //开始搜索
                mBluetoothAdapter?.startDiscovery()
            }
        } catch (e: Exception) {
            Log.e("qorvan", "scanBluetooth:Error" + e.message)
        }
    }

    /**
     * 一级蓝牙验证
     */
    private fun doL1Verify() {
        // First request of the exchange; its reply, handled through checkReceiveData, leads to
        // commitCarPwd or further sendCmd calls.
        sendCmd(BleUtil.getBleVerifyReq())
    }

    /**
     * requestData must hold at least two bytes, since the log reads index 1. If the write
     * characteristic cannot be found, getWriteCharacteristic starts discovery or a reconnect and
     * this request is dropped; otherwise it is split by sendByPackage, and the property check
     * afterwards only logs.
     */
    fun sendCmd(requestData: ByteArray?) {
        if (requestData == null) {
            Log.e(TAG, "requestData is null ")
            return
        }
        Log.e(TAG, BleUtil.printByteArray("do sendCmd ---- msgid  = ", requestData[1]))
        Log.e(TAG, BleUtil.printByteArray("do sendCmd ---- msg    = ", requestData)) //相当于该字节数组toString操作，不影响
        if (getWriteCharacteristic() == null) return
        // The default write type asks for a write response, so onCharacteristicWrite fires after
        // each packet and can send the next one.
        getWriteCharacteristic()!!.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        sendByPackage(requestData)
        val charaProp: Int = getWriteCharacteristic()!!.properties
        Log.e(TAG, "------charaProp----->$charaProp")
        if ((charaProp and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or (charaProp and BluetoothGattCharacteristic.PROPERTY_WRITE)) > 0) {
            Log.e(TAG, "is a Writable Characteristic")
        } else {
            Log.e(TAG, "is NOT Writable Characteristic")
        }
    }

    /**
     * Splits data into chunks of at most 17 bytes, each behind a three-byte header of index, chunk
     * length and a last flag. Example: 40 bytes give allCount 3 and packets [0,17,0]+17,
     * [1,17,0]+17, [2,6,1]+6; 34 bytes also give allCount 3, but the second packet is already
     * flagged 1 and the third round finds temp 0 and stops. Empty data queues nothing.
     */
    private fun sendByPackage(data: ByteArray) {
        // A fresh queue replaces any earlier one, so packets still waiting from a previous send
        // are not written.
        writeDataQueue = LinkedBlockingQueue<ByteArray>()
        val length = 17
        // The extra round covers a partial last chunk; for an exact multiple of 17 it finds temp 0
        // and breaks.
        val allCount = data.size / length + 1
        var index = 0
        while (index < allCount) {
            val temp = min(length, data.size - index * length)
            if (temp == 0) {
                break
            }
            val on = if (index * length + temp < data.size) 0 else 1
            val messageData = BleUtil.subBytes(data, index * length, temp)

            //三个字节的协议头
            val combineData =
                BleUtil.mergeBytes(byteArrayOf(index.toByte()), byteArrayOf(temp.toByte()), byteArrayOf(on.toByte()), messageData)
            Log.e(TAG, "-----combineData---->${Arrays.toString(combineData)}")
            Log.e(TAG, "writeCharacteristic sendByPackage index = $index length = $temp on = $on")
            writeDataQueue!!.offer(combineData)
            index++
        }
        if (writeDataQueue != null) {
            if (writeDataQueue!!.size > 0) {
                Log.e(TAG, "------  run doWriteCharacteristic ...... ")
                // Only the head packet is written here; onCharacteristicWrite pulls the others one
                // by one.
                doWriteCharacteristic(writeDataQueue!!.poll())
            }
        }
    }

    /**
     * connectGatt runs off the calling thread. The state becomes BOND_ING before the call and
     * returns to BOND_NONE if it throws.
     */
    private fun startConnectDevice(device: BluetoothDevice) {
        Log.e(TAG, "开始连接设备:[${device.name}]:" + device.address)
        // mBlueDevice is set on the calling thread before the worker starts, so scanBluetooth
        // already sees an address while the connect is pending.
        mBlueDevice = mBluetoothAdapter!!.getRemoteDevice(device.address) //蓝牙设备
        Thread {
            try {
                mBleDeviceStatus = BleDeviceStatus.BOND_ING
                mBluetoothGatt = mBlueDevice?.connectGatt(App.appContext, false, mGattCallback)
            } catch (e: Exception) {
                mBleDeviceStatus = BleDeviceStatus.BOND_NONE
                Log.e(TAG, "msg:" + e.message)
            }
        }.start()
    }

    /**
     * Creates a new device id through DeviceUtils, closes any earlier socket, then connects an
     * RFCOMM socket to the bonded device on a worker thread. On success the streams are stored; on
     * failure they stay null and the error is only logged.
     */
    private fun createDeviceLink(macAddress: String, device: BluetoothDevice?) {
        DeviceUtils.createNewDeviceID(App.appContext)
        closeDeviceLink()
        mBluetoothSocket = mBluetoothAdapter!!.getRemoteDevice(macAddress)
            .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        if (mBluetoothSocket == null) {
            return
        }
        Thread {
            try {
                mBluetoothSocket!!.connect()
                mInputStream = mBluetoothSocket!!.inputStream
                mOutputStream = mBluetoothSocket!!.outputStream
            } catch (e: Exception) {
                UiThreadUtil.runOnUiThread {}
                Log.e(TAG, "createDeviceLink  msg: " + e.message)
            }
        }.start()
    }

    private fun closeDeviceLink() {
        try {
            // Close errors are logged and ignored, and the fields below are cleared either way.
            mBluetoothSocket?.close()
        } catch (e: Exception) {
            Log.e(TAG, "closeDeviceLink  msg: " + e.message)
        }
        mBluetoothSocket = null
        mInputStream = null
        mOutputStream = null
    }

    /**
     * 重置连接
     */
    fun resetConnect(doReConnect: Boolean) {
        // Closes and drops any GATT link and marks BOND_NONE; with doReConnect and a known device
        // it marks BOND_ING and calls connectGatt on the current thread, which may be a GATT
        // callback thread. Example: after a failed status, resetConnect(true) starts a new connect
        // whose success comes back to onConnectionStateChange with BOND_ING set.
        Log.e(TAG, "resetConnect: $doReConnect")
        if (mBluetoothGatt != null) {
            Log.e(TAG, "resetConnect1: ")
            mBluetoothGatt!!.disconnect()
            mBluetoothGatt!!.close()
            mBluetoothGatt = null
            mBleDeviceStatus = BleDeviceStatus.BOND_NONE
        }
        if (mBlueDevice != null && doReConnect) {
            Log.e(TAG, "resetConnect2: ")
            mBleDeviceStatus = BleDeviceStatus.BOND_ING
            mBluetoothGatt = mBlueDevice?.connectGatt(App.appContext, false, mGattCallback)
        }
    }

    private fun reconnect() {
        resetConnect(true)
    }

    /**
     * mBluetoothGatt must be non-null here. Notification is enabled locally and then the
     * configuration descriptor is written, whose successful onDescriptorWrite sends the first
     * verification; if the service, characteristic or descriptor is missing nothing happens.
     */
    private fun subscribeRead() {
        val service = mBluetoothGatt!!.getService(UUID_SERVICE)
        if (service != null) {
            val characteristic = service.getCharacteristic(UUID_READ)
            if (characteristic != null) {
                val clientConfig = characteristic.getDescriptor(UUID_CCC)
                if (clientConfig != null) {
                    mBluetoothGatt!!.setCharacteristicNotification(characteristic, true)
                    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    val writeDescriptor: Boolean = mBluetoothGatt!!.writeDescriptor(clientConfig)
                    Log.e(TAG, "read Characteristic set writeDescriptor enable_notification_value = $writeDescriptor")
                }
            }
        }
    }

    /**
     * Ends a command: clears the action, BleKey temporary data and all reassembly state so the
     * next message starts at offset 0.
     */
    fun resetCarCmdAction() {
        Log.e(TAG, "resetCarCmdAction")
        curCarCmdAction = -1
        BleKey.getINTANCE().clearTempData()
        receiveOtherPack = false
        receiveIndex = 0
        Companion.temp = ByteArray(0)
    }

    /**
     * Reads the header bytes offset, length and flag and returns the payload only when offset
     * equals receiveIndex and length lies in 0..size-3; otherwise it returns empty but still
     * updates the flags. Example: [0,17,0,...] with index 0 yields 17 bytes and index 1; then
     * [1,5,1,...] yields 5 bytes and clears receiveOtherPack, leaving index 1 for the caller to
     * reset. Header bytes are signed, so a length above 127 reads negative and is rejected.
     */
    private fun getDataByPackage(getPack: ByteArray): ByteArray {
        val offset: Byte = getPack[0]
        val length: Byte = getPack[1]
        val on: Byte = getPack[2]
        var curMsg = ByteArray(0)
        val msgLength = length.toInt()
        if (receiveIndex == offset.toInt() && msgLength >= 0 && msgLength <= getPack.size - 3) {
            curMsg = BleUtil.subBytes(getPack, 3, msgLength)
        }
        receiveOtherPack = if (on.toInt() == 0) {
            true
        } else {
            false
        }
        receiveIndex += if (receiveOtherPack) {
            1
        } else {
            0
        }
        return curMsg
    }

    /**
     * 写入指令
     */
    @Synchronized
    private fun doWriteCharacteristic(data: ByteArray?) {
        // Synchronized on the instance, so the first write from sendByPackage and follow-up writes
        // from onCharacteristicWrite do not interleave. The characteristic is looked up before the
        // null check, so its discovery or reconnect side effect happens even for null data.
        val writeCharacteristic: BluetoothGattCharacteristic? = getWriteCharacteristic()
        if (data == null) {
            Log.e(TAG, "doWriteCharacteristic fail data is null ")
            return
        }
        if (writeCharacteristic != null) {
            writeCharacteristic.value = data
            // A non-null characteristic means mBluetoothGatt was non-null when it was looked up.
            val writeResult: Boolean = mBluetoothGatt!!.writeCharacteristic(writeCharacteristic)
            Log.e(
                TAG, "writeCharacteristic sendByPackage  writeResult = " + writeResult + " temp = " + Arrays.toString(
                    writeCharacteristic.value
                )
            )
        }
    }

    /**
     * 蓝牙连接回调
     */
    private val mGattCallback = object : BluetoothGattCallback() {
        // Only GATT_SUCCESS is examined further; every other status closes the link and reconnects
        // to the known device.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            when (status) {
                BluetoothGatt.GATT_SUCCESS -> {
                    Log.e(TAG, "onConnectionStateChange = GATT_SUCCESS")
                    when (newState) {//连接状态
                        BluetoothProfile.STATE_CONNECTED -> {
                            Log.e(TAG, "onConnectionStateChange: STATE_CONNECTED")
                            LDEventBus.post("bluetoothCarControlStatus", 1)
                            UiThreadUtil.runOnUiThread {}
                            // A connect event not started with BOND_ING set is ignored, so a
                            // repeated connect event does not start discovery twice.
                            if (mBleDeviceStatus != BleDeviceStatus.BOND_ING) {
                                Log.e(TAG, "mBleDeviceStatus : BOND_OVER return")
                                return
                            }
                            mBleDeviceStatus = BleDeviceStatus.BOND_OVER
                            // With no command pending, the fresh connection is dropped at once;
                            // otherwise discovery starts and onServicesDiscovered continues the
                            // chain.
                            if (curCarCmdAction < 0) {
                                resetConnect(false)
                                return
                            } else {
                                mBluetoothGatt?.discoverServices()
                                Log.e(TAG, "Attempting to start service discovery")
                            }
                        }
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            Log.e(TAG, "onConnectionStateChange: STATE_DISCONNECTED")
                            LDEventBus.post("bluetoothCarControlStatus", 2)
                            UiThreadUtil.runOnUiThread {}
                            // Closes the GATT link without reconnecting.
                            resetConnect(false)
                        }
                        else -> {
                            Log.e(TAG, "onConnectionStateChange: now is  =$newState")
                        }
                    }
                }
                // Status 19 gets the same handling as any other failure.
                19 -> {
                    Log.e(TAG, "onConnectionStateChange = $status")
                    resetConnect(true)
                }
                else -> {
                    Log.e(TAG, "onConnectionStateChange = $status")
                    resetConnect(true)
                }
            }
        }

        // Packets of three bytes or fewer are ignored. Each accepted payload is appended to the
        // shared buffer, and when the last packet arrives the whole buffer goes to
        // checkReceiveData and is cleared for the next message. An empty payload from an
        // out-of-order packet is not appended and does not end the message.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            super.onCharacteristicChanged(gatt, characteristic)
            val temp: ByteArray? = characteristic.value
            if (temp != null && temp.size > 3) {
                val data = getDataByPackage(temp)
                Log.e(TAG, BleUtil.printByteArray("getDataByPackage : ", data))
                if (data.size > 0) {
                    Companion.temp = BleUtil.mergeBytes(Companion.temp, data)
                    val allMsg = Companion.temp
                    if (!receiveOtherPack) {
                        receiveIndex = 0
                        Companion.temp = ByteArray(0)
                        Log.e(TAG, "---run--checkReceiveData-------")
                        checkReceiveData(
                            allMsg,
                            object : CommonCallBack<BlueReceiveCallBack> {
                                override fun callBack(t: BlueReceiveCallBack) {
                                    // Type 1 sends the returned request, type 2 moves on to
                                    // commitCarPwd, type 3 ends the command; any other type does
                                    // nothing.
                                    when (t.type) {
                                        1 -> {
                                            sendCmd(t.requestData)
                                        }
                                        2 -> { //一级验证成功后二级验证
                                            commitCarPwd()
                                        }
                                        3 -> {
                                            resetCarCmdAction()
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        Log.e(TAG, "waitint for next pack... ")
                    }
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // Successful discovery moves on to subscribeRead; a failure reconnects.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                subscribeRead()
            } else {
                Log.e(TAG, "onServicesDiscovered st = $status")
                reconnect()
            }
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            Log.e(TAG, "onCharacteristicWrite st = $status")
            when (status) {
                BluetoothGatt.GATT_SUCCESS -> {
                    // The next queued packet goes out only after the previous write succeeded,
                    // keeping the packets of a message in order.
                    if (writeDataQueue !=null && writeDataQueue!!.size > 0) {
                        Log.e(TAG, " writeDataQueue.size()  " + writeDataQueue!!.size)
                        doWriteCharacteristic(writeDataQueue!!.poll())
                    }
                }
                else -> {
                    // Only status 133 reconnects; after any other failed write the remaining
                    // packets stay queued and are not sent.
                    if (status == 133) {
                        reconnect()
                    }
                }
            }
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt,
            descriptor: BluetoothGattDescriptor,
            status: Int
        ) {
            super.onDescriptorWrite(gatt, descriptor, status)
            Log.e(TAG, "onDescriptorWrite st = $status")
            when (status) {
                // Notifications are on at this point, so replies can arrive and the first
                // verification is sent.
                BluetoothGatt.GATT_SUCCESS -> {
                    doL1Verify()
                }
                else -> {
                    if (status == 133) {
                        reconnect()
                    }
                }
            }
        }
    }

    /**
     * Returns null when the service is missing, after starting rediscovery on the existing link or
     * a full reconnect when there is none, so a later call can find it.
     */
    private fun getWriteCharacteristic(): BluetoothGattCharacteristic? {
        var writeCharacteristic: BluetoothGattCharacteristic? = null
        if (getService() != null) {
            writeCharacteristic = getService()!!.getCharacteristic(
                UUID.fromString(writeCharacteristicUUId)
            )
        } else {
            if (mBluetoothGatt != null) {
                mBluetoothGatt!!.discoverServices()
            } else {
                reconnect()
            }
        }
        return writeCharacteristic
    }

    private fun getService(): BluetoothGattService? {
        var service: BluetoothGattService? = null
        // Null when there is no GATT link or its services are not yet discovered.
        if (mBluetoothGatt != null) {
            service = mBluetoothGatt!!.getService(
                UUID.fromString(serviceUUId)
            )
        }
        return service
    }

    /**
     * A non-empty password selects the open command and an empty one the close command; the name,
     * key and security key come from bluetoothKey set by setBluetooth.
     */
    fun startDoorCmd(context: Activity, userId: String, password: String) {
        startBleCmdLogic(
            context,
            bluetoothKey.bluetoothId,
            bluetoothKey.bluetoothKey,
            if (!TextUtils.isEmpty(password)) CarControlCommand.COMMANDID_OPEN_DOOR else CarControlCommand.COMMANDID_CLOSE_DOOR,
            password,
            userId,
            bluetoothKey.securityKey
        )
    }

    fun startBleCmdLogic(
        activity: Activity,
        blueToothName: String?,
        blueToothKey: String?,
        cmd: CarControlCommand,
        password: String,
        userId: String?,
        securityKey: String?
    ) {
        // The action is set before validation, so a call that returns early below still leaves it
        // set; other commands leave it unchanged.
        if (cmd == CarControlCommand.COMMANDID_OPEN_DOOR) {
            curCarCmdAction = 2
        } else if (cmd == CarControlCommand.COMMANDID_CLOSE_DOOR) {
            curCarCmdAction = 3
        }
        Log.e(TAG, "startBleCmdLogic: $curCarCmdAction")
        // Name, key, user id and security key must all be non-empty; the password may be empty.
        if ((blueToothName ?: "") == "" || (blueToothKey ?: "") == "" || (userId ?: "") == "" || (securityKey ?: "") == "") return
        mBlueToothName = blueToothName!!
        mPassword = password
        mUserId = userId!!
        mSecurityKey = securityKey!!
        scanBluetooth(activity)
    }

    /**
     * 提交车锁密码
     */
    fun commitCarPwd() {
        // Without a password the command just ends. When BleUtil cannot build the request from
        // user id, password and security key, a running action 3 posts status 4 and action 2 posts
        // status 6, matched through compareByteInt, before the reset; otherwise the request is
        // sent.
        if (!TextUtils.isEmpty(mPassword)) {
            Log.e(TAG, "----mPassword--->")
            val bleKey: ByteArray? = BleUtil.getBleAuthPwd(mUserId, mPassword, mSecurityKey)
            if (bleKey == null) { //当前执行操作解锁，并且没拿到车锁密码 走事件结束流程
                if (isExcutingCmd()) {
                    if (ComputeUtils.compareByteInt(curCarCmdAction, 3)) {
                        LDEventBus.post("bluetoothCarControlStatus", 4)
                    } else if (ComputeUtils.compareByteInt(curCarCmdAction, 2)) {
                        LDEventBus.post("bluetoothCarControlStatus", 6)
                    }
                }
                resetCarCmdAction()
            } else {
                sendCmd(bleKey)
            }
        } else { //无密码 走事件结束流程
            resetCarCmdAction()
        }
    }

    /**
     * 当前是否执行车控指令
     */
    fun isExcutingCmd(): Boolean {
        //当前执行指令  -1 init 2 开门 3 关门
        return curCarCmdAction >= 0
    }

    /**
     * 持有单例实例
     */
    private object SingletonHolder {
        val holder = AppBlueToothManager()
    }
}
