/*
 * Binds one Dealer into a dealer list row and attaches its click actions. onBindView fills the
 * texts and cover image from the item and sets the row's controls: no call button when there is no
 * phone, no booking button when colourId is "1", and no divider on the last row. Clicks open
 * booking after a sign-in check, open a map chooser, start a phone call, or open an image preview.
 * Each listener captures the item bound at that moment, so rebinding a recycled holder replaces
 * them.
 */
package com.android.develop.ui.smallnew

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.develop.R
import com.android.develop.aliAuth.AuthLoginManager
import com.android.develop.databinding.ItemSmallNewDealerBinding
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

/**
 * 展示新经销商
 */
class NewDealerDelegate(listener: BItemDelegate.BItemListener<Dealer>) : BItemDelegate<Dealer, ItemSmallNewDealerBinding>(listener) {

    override fun layoutId(): Int {
        return R.layout.item_small_new_dealer
    }

    override fun onBindView(holder: BItemHolder<ItemSmallNewDealerBinding>, item: Dealer) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        IMGLoader.loadCover(holder.binding.examinationCoverIv, item.img, true,4)
        holder.binding.examinationNameTv.text = item.name
        holder.binding.examinationPositionTv.text = "${item.address}"
        holder.binding.callMobileTv.visibility = if (TextUtils.isEmpty(item.phone)) View.GONE else View.VISIBLE
        // A null distanceExplain shows "0.00".
        holder.binding.localPathTv.text = item.distanceExplain ?: "0.00"
        holder.binding.dealerType.text = item.type
        // Only the last row hides its divider; with 3 items, position 2 gets INVISIBLE, which
        // keeps the row height unchanged.
        holder.binding.viewLine.visibility = if (holder.adapterPosition == adapterItems.size - 1) View.INVISIBLE else View.VISIBLE
        DealerUtils.setDealerType(holder.binding.dealerType, item.colourId)

        if (item.colourId != null && item.colourId == "1"){
            holder.binding.subscribeDriveTv.visibility = View.GONE
        } else {
            holder.binding.subscribeDriveTv.visibility = View.VISIBLE
        }

        // 预约试驾
        holder.binding.subscribeDriveTv.setOnClickListener {
            // 检测是否登录
            if (AuthLoginManager.getInstance().isSignIn(mContext as Activity)){
                // Booking opens only when isSignIn returns true; otherwise nothing more happens
                // here.
                AppRouter.goBookingExperience(item)
            }
        }
        // 前往地图
        holder.binding.localPathTv.setOnClickListener {
            // With no map app found, only a toast is shown and no RouteInfo is built.
            if (getMapList(mContext).isEmpty()){
                Toast.makeText(mContext,"未找到地图应用",Toast.LENGTH_SHORT).show()
            } else {
                val info = RouteInfo()
                info.latitude = "${item.latitude}"
                info.longitude = "${item.longitude}"
                // A null name becomes an empty start name.
                info.startName = item.name ?: ""
                showSelectMapDialog(mContext, info)
            }
        }

        // 拨打电话
        holder.binding.callMobileTv.setOnClickListener {
            // The empty fallback is passed only when phone is null, a case in which the button was
            // already hidden.
            mContext.requestCallPhone(item.phone ?: "")
        }

        // 展示图片
        holder.binding.examinationCoverIv.setOnClickListener {
            // A null or empty image is ignored, so no preview route is opened.
            if (TextUtils.isEmpty(item.img)) return@setOnClickListener
            CRouter.go("/App/appSinglePreview", item.img ?: "")
        }
    }
}
