/*
 * Wraps ZPermission with ready-made permission sets and their user-facing reasons, and reports the
 * result through PCallback. Each request resolves an activity from the given context or from
 * ActivityLifecycleManager; with none available it only checks the current grant state, otherwise
 * it runs ZPermission with the explanation dialog enabled. storagePermission is a synchronous
 * check that also starts a request when needed.
 */
package com.solbetro.develop.library.common.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.solbetro.develop.library.tools.permission.VMPermissionBean

/**
 * 常用权限申请
 */
object PermissionManager {

    interface PCallback {
        fun onComplete()

        fun onReject()
    }

    // 定位
    fun requestLocalPermissions(context: Context, callback: PCallback) {
        // Both location permissions share a title, so the dialog lists them once.
        request(context, callback,
            VMPermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, "定位", "用于获取附近的门店、充电桩与车辆位置"),
            VMPermissionBean(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", "用于获取附近的门店、充电桩与车辆位置"))
    }

    // 相机与相册
    fun requestCameraPermissions(context: Context, callback: PCallback) {
        request(context, callback,
            VMPermissionBean(Manifest.permission.CAMERA, "相机", "用于拍摄照片"),
            storageBean())
    }

    // 存储
    fun requestStoragePermissions(context: Context, callback: PCallback) {
        request(context, callback, storageBean())
    }

    // 拨打电话
    fun requestCallPhonePermissions(context: Context, callback: PCallback) {
        request(context, callback,
            VMPermissionBean(Manifest.permission.CALL_PHONE, "电话", "用于拨打客服与门店电话"))
    }

    // 蓝牙
    fun requestBluetoothPermissions(context: Context, callback: PCallback) {
        // 面向 Android 12 及以上编译的应用才需要新的蓝牙权限
        val beans = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.S) {
            arrayOf(VMPermissionBean(Manifest.permission.BLUETOOTH_SCAN, "蓝牙", "用于蓝牙钥匙连接车辆"),
                VMPermissionBean(Manifest.permission.BLUETOOTH_CONNECT, "蓝牙", "用于蓝牙钥匙连接车辆"),
                VMPermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, "定位", "用于搜索附近的蓝牙设备"))
        } else {
            arrayOf(VMPermissionBean(Manifest.permission.ACCESS_FINE_LOCATION, "定位", "用于搜索附近的蓝牙设备"))
        }
        // Spreads the array into the vararg parameter.
        request(context, callback, *beans)
    }

    /**
     * 是否已有存储权限，没有时发起申请
     */
    fun storagePermission(activity: Activity): Boolean {
        // Returns the current grant state right away; the request below does not change the return
        // value.
        val permission = storageBean().permission
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // The result of this request is ignored, so callers must check again later, for example
        // the next time they call this.
        ZPermission.addPermission(storageBean()).requestPermission(activity) {}
        return false
    }

    private fun storageBean() =
        VMPermissionBean(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", "用于选择与保存图片")

    private fun request(context: Context, callback: PCallback, vararg beans: VMPermissionBean) {
        // Unwraps ContextWrapper layers first; for an application context it falls back to the top
        // tracked activity.
        val activity = findActivity(context) ?: ActivityLifecycleManager.getInstance().currentActivity()
        if (activity == null) {
            // Without an activity nothing can be asked, so the callback reflects only what is
            // already granted: all granted gives onComplete, any missing gives onReject.
            val granted = beans.all {
                ContextCompat.checkSelfPermission(context, it.permission) == PackageManager.PERMISSION_GRANTED
            }
            if (granted) callback.onComplete() else callback.onReject()
            return
        }
        // The builder is replaced on each step; addPermission returns the same builder, so the
        // chain stays intact.
        var builder = ZPermission.setEnableDialog(true)
        beans.forEach { builder = builder.addPermission(it) }
        builder.requestPermission(activity) { granted ->
            if (granted) callback.onComplete() else callback.onReject()
        }
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        // Stops at the first non-wrapper context, which gives null for an application context.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
