/*
 * Binds one Dealer into a store card with cover, name, address, distance and a type label styled
 * from colourId, then wires its buttons. The call button appears only when there is a phone
 * number, the test-drive button is hidden for colourId "1", and booking goes ahead only for a
 * signed-in user. Route, call and cover-preview taps each work from the bound item's fields.
 */
package com.android.develop.ui.smallnew

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.databinding.ItemDealerCenterBinding
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.RouteInfo
import com.android.develop.router.AppRouter
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.image.IMGLoader
import com.solbetro.develop.library.common.router.CRouter

class DealerCenterDelegate(listener: BItemDelegate.BItemListener<Dealer>) : BItemDelegate<Dealer, ItemDealerCenterBinding>(listener) {
    override fun layoutId() = R.layout.item_dealer_center

    override fun onBindView(holder: BItemHolder<ItemDealerCenterBinding>, item: Dealer) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        IMGLoader.loadCover(holder.binding.examinationCoverIv, item.img, false, 4)

        holder.binding.examinationNameTv.text = item.name

        holder.binding.examinationPositionTv.text = item.address.toString()

        holder.binding.callMobileTv.visibility = if (TextUtils.isEmpty(item.phone)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A null distance text shows as "0.00", and tapping it opens the route picker below.
        holder.binding.localPathTv.text = item.distanceExplain ?: "0.00"
        holder.binding.dealerType.text = item.type
        DealerUtils.setDealerType(holder.binding.dealerType, item.colourId)
        if (item.colourId != null && item.colourId == "1") {
            holder.binding.subscribeDriveTv.visibility = View.GONE
        } else {
            holder.binding.subscribeDriveTv.visibility = View.VISIBLE
        }
        holder.binding.subscribeDriveTv.setOnClickListener {
            // When isSignIn returns false, nothing more happens in this listener.
            if (AuthLoginManager.getInstance().isSignIn(mContext as Activity)) {
                AppRouter.goBookingExperience(item)
            }
        }

        holder.binding.localPathTv.setOnClickListener {
            // With no map app a toast is shown; otherwise the coordinates and name, empty if null,
            // build the RouteInfo.
            if (getMapList(mContext).isEmpty()) {
                Toast.makeText(mContext, "未找到地图应用", Toast.LENGTH_SHORT).show()
            } else {
                val routeInfo = RouteInfo()
                routeInfo.latitude = item.latitude.toString()
                routeInfo.longitude = item.longitude.toString()
                routeInfo.startName = item.name ?: ""
                showSelectMapDialog(mContext, routeInfo)
            }
        }
        holder.binding.callMobileTv.setOnClickListener {
            // A null phone is passed as an empty string, though the button is hidden in that case
            // anyway.
            requestCallPhone(mContext, item.phone ?: "")
        }
        holder.binding.examinationCoverIv.setOnClickListener {
            // A missing or empty image opens no preview; otherwise the img value is passed to the
            // preview route.
            if(TextUtils.isEmpty(item.img)){
                return@setOnClickListener
            }
            CRouter.go("/App/appSinglePreview", item.img ?: "")
        }
    }
}
