/*
 * Binds one points record row: reason, creation time and a signed amount. The sign and colour
 * follow the boolean type: true gives "+" in orange, false gives "-" in grey.
 */
package com.android.develop.ui.integral

import com.android.develop.R
import com.android.develop.databinding.ItemInteralNoteBinding
import com.android.develop.request.bean.Integral
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMColor

class IntegralDelegate : BItemDelegate<Integral, ItemInteralNoteBinding>() {

    override fun layoutId(): Int {
        return R.layout.item_interal_note
    }


    override fun onBindView(holder: BItemHolder<ItemInteralNoteBinding>, item: Integral) {
        holder.binding.item = item
        // Binding expressions are flushed first, so the direct text and colour assignments below
        // run after them.
        holder.binding.executePendingBindings()
        holder.binding.integralTitle.text = item.reason
        holder.binding.integralTime.text = item.createTime
        // For example, type true with pointNum 10 shows "+10", and type false shows "-10".
        holder.binding.integralCount.text =
            (if (item.type) "+" else "-") + item.pointNum
        holder.binding.integralCount.setTextColor(if (item.type) VMColor.byRes(R.color.orange_fa) else VMColor.byRes(R.color.black6))
        holder.itemView.setOnClickListener {
        }

    }
}
