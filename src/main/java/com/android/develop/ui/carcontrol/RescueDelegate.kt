/*
 * Fills a rescue list row from a Dealer: name, distance with address, a type label styled by
 * DealerUtils, and a call button shown only when a phone exists. Only the first row shows the
 * distance label. After layout it caps the title width so the title fits beside the other views,
 * and it caches the first row's width in firstMaxWidth.
 */
package com.android.develop.ui.carcontrol

import android.text.TextUtils
import android.view.View
import com.android.develop.R
import com.android.develop.databinding.ItemRescueBinding
import com.android.develop.request.bean.Dealer
import com.android.develop.utils.DealerUtils
import com.android.develop.utils.requestCallPhone
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMDimen

/**
 *附近经销商、救援电话
 * */
class RescueDelegate : BItemDelegate<Dealer, ItemRescueBinding>() {
    /**
     * 0 means not yet computed; once set, the value is reused for the delegate's lifetime.
     */
    var firstMaxWidth = 0
    /**
     * Recomputed on every bind of a row other than the first.
     */
    var itemMaxWidth = 0

    override fun onBindView(holder: BItemHolder<ItemRescueBinding>, item: Dealer) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.nearDistanceTv.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
        holder.binding.nearTitleTv.text = item.name.toString()
        // A null distanceExplain shows as "0.00".
        holder.binding.nearDesc.text = "${item.distanceExplain ?: "0.00"} ${item.address}"
        holder.binding.dealerTypeTv.text = item.type.toString()
        // isEmpty is true for both null and "", and either one hides the call button.
        holder.binding.nearCallTv.visibility = if (TextUtils.isEmpty(item.phone)) View.GONE else View.VISIBLE
        holder.binding.nearCallTv.setOnClickListener {
            requestCallPhone(mContext, item.phone ?: "")
        }
        DealerUtils.setDealerType(holder.binding.dealerTypeTv, item.colourId)

        // Posting waits until layout, so the measured widths used below are real rather than 0.
        holder.binding.nearTitleTv.post {
            if (holder.adapterPosition == 0) {
                if (firstMaxWidth == 0) {
                    // With a 1080 px screen, a 200 px call button, dp2px(40)=120, a 150 px
                    // distance label and dp2px(20)=60, this gives 1080-200-120-150-60=550.
                    firstMaxWidth = VMDimen.screenWidth - holder.binding.nearCallTv.width - VMDimen.dp2px(40) - holder.binding.nearDistanceTv.width - VMDimen.dp2px(20)
                }
                holder.binding.nearTitleTv.maxWidth = firstMaxWidth
            } else {
                // This row has no distance label, so with the same numbers the width is
                // 1080-200-120-30=730 when dp2px(10)=30.
                itemMaxWidth = VMDimen.screenWidth - holder.binding.nearCallTv.width - VMDimen.dp2px(40) - VMDimen.dp2px(10)
                holder.binding.nearTitleTv.maxWidth = itemMaxWidth
            }

        }
    }

    override fun layoutId(): Int = R.layout.item_rescue
}
