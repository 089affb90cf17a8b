/*
 * Opens an RFCOMM Bluetooth socket on its own thread. Construction creates a device ID, and the
 * socket built there from the device and a fixed UUID replaces the one passed in. run then
 * connects that socket.
 */
package com.android.develop.blueTooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.util.Log
import com.android.develop.app.App
import com.android.develop.utils.DeviceUtils
import java.io.IOException
import java.util.UUID

class ConnThread(device: BluetoothDevice, socket: BluetoothSocket) : Thread() {
      var mSocket: BluetoothSocket = socket

    init {
        DeviceUtils.createNewDeviceID(App.appContext)
        mSocket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))

    }

    @SuppressLint("MissingPermission")
    override fun run() {
        super.run()
        try {
            // 连接 Socket
            mSocket.connect()

        } catch (e: IOException) {
            Log.e("zjun","msg:${e.message}")
            e.printStackTrace()
            // 关闭 Socket
            try {
                mSocket!!.close()
            } catch (e: IOException) {
                Log.e("zjun1","msg:${e.message}")
                e.printStackTrace()
            }
        }
    }
}
