package com.android.develop.ui.msg

import android.annotation.SuppressLint
import android.view.View
import com.android.develop.R
import com.android.develop.databinding.ItemMsgBinding
import com.android.develop.request.bean.Msg
import com.solbetro.develop.library.common.base.BItemDelegate

class MsgDelegate : BItemDelegate<Msg, ItemMsgBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BItemHolder<ItemMsgBinding>, item: Msg) {
        holder.binding.item = item
        // Applies the binding now, so a recycled row does not show the previous item until the
        // next frame.
        holder.binding.executePendingBindings()
        // The unread marker shows only while readFlag is false.
        holder.binding.readStatusTv.visibility = if (!item.readFlag) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
        }
    }

    override fun layoutId(): Int {
        return R.layout.item_msg
    }
}
