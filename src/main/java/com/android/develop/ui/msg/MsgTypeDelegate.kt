package com.android.develop.ui.msg

import android.annotation.SuppressLint
import android.view.View
import com.android.develop.R
import com.android.develop.databinding.ItemMsgTypeBinding
import com.android.develop.request.bean.MsgType
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.router.CRouter

class MsgTypeDelegate : BItemDelegate<MsgType, ItemMsgTypeBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BItemHolder<ItemMsgTypeBinding>, item: MsgType) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Both indicators are reset first because recycled holders keep the last item's
        // visibility.
        holder.binding.msgCountTv.visibility = View.GONE
        holder.binding.unReadRv.visibility = View.GONE
        // Only the type "2" row shows a count bubble, with a null count shown as "1". Other unread
        // rows show msgCountTv instead.
        if (item.unreadFlag&&item.type=="2"){
            holder.binding.unReadRv.visibility = View.VISIBLE
            holder.binding.bubbleCountTv.text = item.unreadCount?:"1"
        }else if (item.unreadFlag){
            holder.binding.msgCountTv.visibility = View.VISIBLE
        }
        holder.binding.msgIcon.setImageResource(item.resId)
        holder.itemView.setOnClickListener {
            // The row's type is passed as the route argument.
            CRouter.go("/App/AppMsgList", item.type)
        }
    }


    override fun layoutId(): Int {
        return R.layout.item_msg_type
    }
}
