/*
 * Adapts PermissionManager.PCallback so a subclass only implements onGranted. onComplete forwards
 * to it, and onReject shows a short toast using the Context given at construction.
 */
package com.android.develop.ui.carcontrol

import android.content.Context
import android.widget.Toast

import com.solbetro.develop.library.common.common.PermissionManager

/**
 * 权限申请回调：同意时执行 onGranted，拒绝时提示
 */
abstract class PermissionCallback(private val context: Context) : PermissionManager.PCallback {
    abstract fun onGranted()

    override fun onComplete() = onGranted()

    override fun onReject() {
        Toast.makeText(context, "未获得权限，无法继续", Toast.LENGTH_SHORT).show()
    }
}
