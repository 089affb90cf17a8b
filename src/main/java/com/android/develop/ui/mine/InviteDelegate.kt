/*
 * Binds one Invite record to an item_invite row. It sets the data-binding variable, then writes
 * labelled text for car type, invitee, phone, city, invite time and dealer. The register-time and
 * order-time rows are shown only when those values are non-empty. The row's call button dials the
 * invitee's phone, and its route button opens a map chooser.
 */
package com.android.develop.ui.mine

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.android.develop.R
import com.android.develop.databinding.ItemInviteBinding
import com.android.develop.request.bean.Invite
import com.android.develop.request.bean.RouteInfo
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate

class InviteDelegate : BItemDelegate<Invite, ItemInviteBinding>() {

    override fun layoutId(): Int {
        return R.layout.item_invite
    }

    override fun onBindView(holder: BItemHolder<ItemInviteBinding>, item: Invite) {
        holder.binding.item = item
        // Pending binding expressions run now, before the explicit text assignments below.
        holder.binding.executePendingBindings()
        // A null carTypeName falls back to this fixed title.
        holder.binding.bookTitleTv.text = item.carTypeName ?: "2023款YOUNG光小新"
        // Kotlin string templates render a null name, phone or city part as the text "null".
        holder.binding.bookNameTv.text = "被邀人：${item.name}"
        holder.binding.bookMobileTv.text = "被邀人电话：${item.phone}"
        var city = "${item.provinceName}/${item.cityName}"
        holder.binding.bookCityTv.text = "意向城市：$city"
        holder.binding.bookTimeTv.text = "被邀时间：${item.createTime}"
        holder.binding.bookDealerTv.text = "意向门店：${item.dealerName}"

        // TextUtils.isEmpty is true for both null and "". Both branches set visibility because a
        // recycled row may still carry the state of an earlier item.
        if (!TextUtils.isEmpty(item.registerTime)) {
            holder.binding.registerTimeTv.visibility = View.VISIBLE
            holder.binding.registerTimeTv.text = "注册时间：${item.registerTime}"
        } else {
            holder.binding.registerTimeTv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.orderTime)) {
            holder.binding.orderTimeTv.visibility = View.VISIBLE
            holder.binding.orderTimeTv.text = "下定时间：${item.orderTime}"
        } else {
            holder.binding.orderTimeTv.visibility = View.GONE
        }
        holder.binding.nearCallTv.setOnClickListener {
            requestCallPhone(mContext, item.phone)
        }
        holder.binding.nearRouteTv.setOnClickListener {
            val mapList = getMapList(mContext)
            // When getMapList finds no map app, only a toast is shown and no route dialog opens.
            if (mapList.size == 0) {
                Toast.makeText(mContext, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                // The route uses the item's latitude and longitude as strings, with dealerName as
                // startName.
                val routeInfo = RouteInfo()
                routeInfo.latitude = item.latitude.toString()
                routeInfo.longitude = item.longitude.toString()
                routeInfo.startName = item.dealerName
                showSelectMapDialog(mContext, routeInfo)
            }
        }
    }
}
