/*
 * Binds one Member row for one of two lists, chosen by the type given at construction. Type 1
 * shows memberName with an edit icon and reports ATION_UPDATE when tapped. Any other type shows
 * nickName, or an empty string when it is null, with a delete icon and reports ATION_DELETE.
 */
package com.android.develop.ui.member

import com.android.develop.R
import com.android.develop.databinding.ItemMemberBinding
import com.android.develop.request.bean.Member
import com.solbetro.develop.library.common.base.BItemDelegate

class MemberDelegate(type: Int, listener: BItemDelegate.BItemActionListener<Member>) :
    BItemDelegate<Member, ItemMemberBinding>(mItemActionListener = listener) {

    var mType = type
    override fun layoutId(): Int = R.layout.item_member

    override fun onBindView(holder: BItemHolder<ItemMemberBinding>, item: Member) {
        holder.binding.item = item
        // Pending bindings run first, so the text set on memberNick and memberMobile below is
        // applied after them.
        holder.binding.executePendingBindings()
        if (mType == 1) {
            holder.binding.memberNick.text = item.memberName
        } else {
            holder.binding.memberNick.text = item.nickName ?: ""
        }
        holder.binding.memberMobile.text = item.mobile
        holder.binding.memberEditOrRemoveIv.setImageResource(if (mType == 1) R.drawable.ic_member_edit else R.drawable.ic_member_delete)
        // The position is read when the tap happens, not when the row is bound, so it reflects
        // where the row is at that moment.
        holder.binding.memberEditOrRemoveIv.setOnClickListener {
            if (mType == 1) {
                // 编辑成员
                mItemActionListener?.onClick(it, item!!, holder.adapterPosition, ATION_UPDATE)
            } else {
                // 删除
                mItemActionListener?.onClick(it, item!!, holder.adapterPosition, ATION_DELETE)
            }
        }
    }
}
