/*
 * Binds one dealer row in a list: it fills the name, distance, address and type from the Dealer
 * item, and sets up call and route buttons. The distance label shows only on the first row. The
 * title's maximum width is set in a post to the title view, after layout, because it depends on
 * the measured widths of other views. The route button checks for installed map apps before it
 * opens the map chooser with the dealer's coordinates.
 */
package com.android.develop.ui.smallnew

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.android.develop.R
import com.android.develop.databinding.ItemDealerBinding
import com.android.develop.request.bean.Dealer
import com.android.develop.request.bean.RouteInfo
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.getMapList
import com.android.develop.utils.requestCallPhone
import com.android.develop.utils.showSelectMapDialog
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 * 经销商 item
 */
class DealerDelegate(listener: BItemDelegate.BItemListener<Dealer>) : BItemDelegate<Dealer, ItemDealerBinding>(listener) {

    /**
     * Cached title width for the first row, shared by every row this delegate binds; 0 means it
     * has not been measured yet.
     */
    var firstMaxWidth = 0
    /**
     * Width limit for all other rows, recomputed on each bind.
     */
    var itemMaxWidth = 0

    override fun layoutId() = R.layout.item_dealer

    override fun onBindView(holder: BItemHolder<ItemDealerBinding>, item: Dealer) {

        holder.binding.item = item
        holder.binding.executePendingBindings()


        // Only the top row, the nearest dealer, shows the distance label.
        holder.binding.nearDistanceTv.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE

        holder.binding.nearTitleTv.text = item.name.toString()
        // A missing distance text shows as "0.00" before the address.
        holder.binding.nearDesc.text = "${item.distanceExplain ?: "0.00"} ${item.address}"
        holder.binding.dealerTypeTv.text = item.type.toString()

        // Rows without a phone number hide the call button.
        holder.binding.nearCallTv.visibility = if (TextUtils.isEmpty(item.phone)) View.GONE else View.VISIBLE
        holder.binding.nearCallTv.setOnClickListener {
            requestCallPhone(mContext, item.phone ?: "")
        }

        // Posting waits until layout has given tabLv and nearDistanceTv real widths; read earlier,
        // they would be 0.
        holder.binding.nearTitleTv.post {

            if (holder.adapterPosition == 0) {
                if (firstMaxWidth == 0) {
                    // The first row also subtracts the distance label's width, since that label
                    // shares the line.
                    firstMaxWidth = VMDimen.getScreenWidth() - holder.binding.tabLv.width - VMDimen.dp2px(40) -
                            holder.binding.nearDistanceTv.width - VMDimen.dp2px(20)
                }

                holder.binding.nearTitleTv.maxWidth = firstMaxWidth
            } else {
                // Example: on a 1080 px screen with a 200 px tab, taking dp2px(40) as 80 and
                // dp2px(10) as 20, the limit is 1080 - 200 - 80 - 20 = 780 px.
                itemMaxWidth = VMDimen.getScreenWidth() - holder.binding.tabLv.width - VMDimen.dp2px(40) - VMDimen.dp2px(10)
                holder.binding.nearTitleTv.maxWidth = itemMaxWidth
            }
        }

        DealerUtils.setDealerType(holder.binding.dealerTypeTv, item.colourId)

        holder.binding.nearRouteTv.setOnClickListener {
            // With no map app found, a toast is shown instead of the chooser.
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
    }
}
