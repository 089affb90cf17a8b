/*
 * Binds a car-function grid item and turns its click into navigation or a listener callback,
 * chosen by the item's numeric type. Clicks are throttled with a timestamp shared by the whole
 * delegate, and visitor mode blocks some types with a toast. Types that need location go through
 * getLocalPermission, whose callback picks the route by the same type number once permission
 * completes.
 */
package com.android.develop.ui.main

import android.app.Activity
import com.android.develop.R
import com.android.develop.databinding.ItemCarFuntionBinding
import com.android.develop.model.CarFunction
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.common.common.ToastUtils
import com.solbetro.develop.library.tools.utils.VMStr

class CarFunctionDelegate(
    isVisit: Boolean = false,
    actionListener: BItemDelegate.BItemActionListener<CarFunction>
) : BItemDelegate<CarFunction, ItemCarFuntionBinding>(null, actionListener) {

    /**
     * Time of the last accepted click in milliseconds, shared by every item this delegate binds,
     * so the 1500 ms throttle applies across the whole list rather than per item.
     */
    var lastMoveTime = 0L

    /**
     * When true, types 5, 6 and 7 show the car_invalid toast instead of acting.
     */
    var mIsVisit = isVisit

    override fun layoutId(): Int {
        return R.layout.item_car_funtion
    }

    override fun onBindView(holder: BItemHolder<ItemCarFuntionBinding>, item: CarFunction) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.functionTv.text = item.title
        holder.binding.functionIv.setImageResource(item.resId)

        holder.itemView.setOnClickListener {
            // A click is accepted only if more than 1500 ms have passed since the last accepted
            // one: with lastMoveTime at 10000, a click at 11200 is ignored and one at 11600
            // proceeds and becomes the new time.
            if (System.currentTimeMillis() - lastMoveTime > 1500) {
                lastMoveTime = System.currentTimeMillis()
                when (item.type) {
                    1 -> {
                        getLocalPermission(1)

                    }
                    2 -> {
                        getLocalPermission(2)
                    }

                    3 -> {
                        getLocalPermission(3)
                    }
                    5 -> {
                        // 修改车牌 非游客模式
                        if (mIsVisit) {
                            ToastUtils.show(mContext, VMStr.byRes(R.string.car_invalid))
                        } else {
                            // Plate change is not handled here; it goes to the action listener
                            // with ATION_UPDATE and the holder's current adapter position.
                            mItemActionListener?.onClick(
                                it,
                                item,
                                holder.adapterPosition,
                                ATION_UPDATE
                            )
                        }
                    }
                    6 -> {
                        if (mIsVisit) {
                            ToastUtils.show(mContext, VMStr.byRes(R.string.car_invalid))
                        } else {
                            getLocalPermission(6)
                        }
                    }
                    4 -> {
                        AppRouter.goBookingService()
                    }
                    7 -> {
                        // 实名认证
                        if (mIsVisit) {
                            ToastUtils.show(mContext, VMStr.byRes(R.string.car_invalid))
                        } else {
                            AppRouter.go("/App/appRealName")
                        }
                    }

                    else -> {

                    }
                }


            }
        }
    }

    /**
     * 获取本地搜索和导航相关的权限
     */
    fun getLocalPermission(type: Int) {
        // Routing happens only in onComplete and a rejected request does nothing; a type other
        // than 1, 2, 3 or 6 is a no-op even after permission completes.
        PermissionManager.requestLocalPermissions(
            mContext,
            object : PermissionManager.PCallback {
                override fun onComplete() {
                    when (type) {
                        1 -> {
                            AppRouter.goPoiSearch("charge")
                        }
                        2 -> {
                            AppRouter.goPoiSearch("carPark")
                        }
                        3 -> {
                            // mContext must be an Activity here, otherwise the cast throws.
                            AppRouter.goNearDealer(mContext as Activity, "服务/维保站", null, "0", null, null, 1)
                        }
                        6 -> {
                            AppRouter.go("/App/appRescue")
                        }
                        else -> {

                        }
                    }
                }

                override fun onReject() {

                }
            }
        )
    }
}
