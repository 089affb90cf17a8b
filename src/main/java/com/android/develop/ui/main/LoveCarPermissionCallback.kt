/*
 * Handles the outcome of a PermissionManager request. On completion it builds a position message
 * from the fragment's carStatusDetail and opens the bind-car-position screen, while rejection does
 * nothing.
 */
package com.android.develop.ui.main

import com.android.develop.router.AppRouter
import com.android.develop.utils.bindCarPositionMsg
import com.solbetro.develop.library.common.common.PermissionManager

class LoveCarPermissionCallback(private val fragment: LoveCarFragment) : PermissionManager.PCallback {
    override fun onComplete() {
        val bindCarPositionMsg = bindCarPositionMsg(fragment.carStatusDetail)
        // Both coordinates must be non-zero; for example, lat 31.2 with lon 0.0 still goes to the
        // message branch.
        if (bindCarPositionMsg.lat != 0.0 && bindCarPositionMsg.lon !=0.0){
            AppRouter.goBindCarPosition(bindCarPositionMsg)
        }else{
            fragment.show("未获取到车辆坐标")
        }
    }

    override fun onReject() {}
}
