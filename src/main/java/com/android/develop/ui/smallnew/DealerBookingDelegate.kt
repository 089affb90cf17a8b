/*
 * Binds one DealerBooking into a list row. The booking kind decides the heading and whether the
 * project line shows, then the contact, city, date, trial time and store lines are filled, and the
 * call and route buttons act on that booking's store. Listeners are set again on every bind, so a
 * recycled row always acts on the item it currently shows.
 */
package com.android.develop.ui.smallnew

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.develop.R
import com.android.develop.databinding.ItemDealerBookingBinding
import com.android.develop.request.bean.DealerBooking
import com.android.develop.request.bean.RouteInfo
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate

/**
 * 我的预约列表
 */
class DealerBookingDelegate(listener: BItemDelegate.BItemListener<DealerBooking>) : BItemDelegate<DealerBooking, ItemDealerBookingBinding>(listener) {
    override fun layoutId() = R.layout.item_dealer_booking

    override fun onBindView(holder: BItemHolder<ItemDealerBookingBinding>, item: DealerBooking) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // makeType 0 is a maintenance booking with a project line; any other value shows the car
        // type name, or fixed text when that name is null.
        if (item.makeType == 0) {
            holder.binding.bookTitleTv.text = "维保服务"
            holder.binding.projectTv.visibility = View.VISIBLE
            holder.binding.projectTv.text = "预约项目：${DealerUtils.getServeType(item.makeProject)}"
        } else {
            holder.binding.projectTv.visibility = View.GONE
            holder.binding.bookTitleTv.text = item.carTypeName ?: "2023款YOUNG光小新"
        }
        holder.binding.bookNameTv.text = "预约人：${item.name}"
        holder.binding.bookMobileTv.text = "预约人电话：${item.phone}"
        // 预约城市
        var bookCity = ""
        // When both city and province are set, both are shown; with no province only the city is
        // shown, and an empty city leaves the label blank.
        if (!TextUtils.isEmpty(item.cityName) && TextUtils.isEmpty(item.cityName) != TextUtils.isEmpty(item.provinceName)) {
            bookCity += item.cityName
        } else if (!TextUtils.isEmpty(item.cityName)) {
            bookCity += "${item.provinceName} ${item.cityName}"
        }
        holder.binding.bookCityTv.text = "预约城市：${bookCity}"

        // Only the first 10 characters are kept, so a 19-character value shows just its first 10.
        if (item.makeDateTime.length > 10) {
            holder.binding.bookTimeTv.text = "预约时间：${item.makeDateTime.substring(0, 10)}"
        } else {
            holder.binding.bookTimeTv.text = "预约时间：${item.makeDateTime}"
        }

        // The status label stays hidden on every row; only the trial line depends on status,
        // hidden for "0", shown otherwise, and blank when trialDateTime is null.
        holder.binding.bookingStatusTv.visibility = View.GONE
        if (item.status != "" && item.status == "0") {
            holder.binding.trialTimeTv.visibility = View.GONE
        } else {
            holder.binding.trialTimeTv.visibility = View.VISIBLE
            holder.binding.trialTimeTv.text = "体验时间：${item.trialDateTime ?: ""}"
        }

        if (TextUtils.isEmpty(item.storePhone)) {
            holder.binding.nearCallTv.visibility = View.GONE
        } else {
            holder.binding.nearCallTv.visibility = View.VISIBLE
        }
        holder.binding.bookDealerTv.text = "预约门店：${item.storeName}"
        holder.binding.nearCallTv.setOnClickListener {
            requestCallPhone(mContext, item.storePhone)
        }
        holder.binding.nearRouteTv.setOnClickListener {
            // Route needs at least one map app, and the store's coordinates and name go to the
            // picker dialog.
            if (getMapList(mContext).size == 0) {
                Toast.makeText(mContext, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                val routeInfo = RouteInfo()
                routeInfo.latitude = item.latitude.toString()
                routeInfo.longitude = item.longitude.toString()
                routeInfo.startName = item.storeName
                showSelectMapDialog(mContext, routeInfo)
            }
        }
    }
}
