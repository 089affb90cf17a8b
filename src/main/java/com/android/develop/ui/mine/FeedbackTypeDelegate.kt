/*
 * Draws one feedback type row and sends a tap on it to the reason screen for that type.
 */
package com.android.develop.ui.mine

import com.android.develop.R
import com.android.develop.databinding.ItemFeedBackTypeBinding
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.common.base.BItemDelegate

/**
 * 反馈问题类型
 */
class FeedbackTypeDelegate: BItemDelegate<BaseListInfo, ItemFeedBackTypeBinding>() {

    override fun onBindView(holder: BItemHolder<ItemFeedBackTypeBinding>, item: BaseListInfo) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        // The title is set straight on the row's view; if tvTitle is null, the safe call skips it.
        holder.binding.feedTypeSv.tvTitle?.text = item.dictLabel

        // Only the feedTypeSv view takes the tap, and it passes dictValue, not the shown
        // dictLabel, to AppRouter.goFeedbackAddReason.
        holder.binding.feedTypeSv.setOnClickListener {
            //选择反馈意见的具体原因
            AppRouter.goFeedbackAddReason(item.dictValue)
        }
    }

    override fun layoutId(): Int = R.layout.item_feed_back_type
}
