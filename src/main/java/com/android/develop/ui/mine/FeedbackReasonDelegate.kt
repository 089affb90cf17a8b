/*
 * Draws one feedback reason row with a square checkbox whose state is kept in the item's isSelect
 * flag.
 */
package com.android.develop.ui.mine

import com.android.develop.R
import com.android.develop.databinding.ItemFeedBackReasonBinding
import com.android.develop.request.bean.BaseListInfo
import com.solbetro.develop.library.common.base.BItemDelegate

/**
 * 反馈问题
 */
class FeedbackReasonDelegate: BItemDelegate<BaseListInfo, ItemFeedBackReasonBinding>() {

    override fun onBindView(holder: BItemHolder<ItemFeedBackReasonBinding>, item: BaseListInfo) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        // The icon is set from isSelect on every bind, so a recycled row shows the state of its
        // current item.
        holder.binding.feedbackReasonIv.setImageResource(
            if(item.isSelect) R.drawable.ic_check_select_square
            else R.drawable.ic_check_normal_square
        )

        holder.itemView.setOnClickListener {
            // A tap changes the item itself, so the choice stays after scrolling; only this row's
            // icon is redrawn, with no adapter notify.
            item.isSelect = !item.isSelect
            holder.binding.feedbackReasonIv.setImageResource(
                if(item.isSelect) R.drawable.ic_check_select_square
                else R.drawable.ic_check_normal_square
            )
        }

    }

    override fun layoutId(): Int = R.layout.item_feed_back_reason
}
