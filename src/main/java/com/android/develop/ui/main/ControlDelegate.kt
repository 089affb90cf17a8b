/*
 * Binds a car-control item: a progress bar replaces the icon while the command is executing, and
 * the open flag picks the icon, text colour and card background.
 */
package com.android.develop.ui.main

import android.view.View
import com.android.develop.R
import com.android.develop.databinding.ItemCarControlBinding
import com.android.develop.model.CarControlFunction
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMColor

class ControlDelegate(listener: BItemDelegate.BItemListener<CarControlFunction>) :
    BItemDelegate<CarControlFunction, ItemCarControlBinding>(listener) {
    override fun layoutId(): Int {
        return R.layout.item_car_control
    }

    override fun onBindView(holder: BItemHolder<ItemCarControlBinding>, item: CarControlFunction) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        holder.binding.controlTv.text = item.title

        // Both views are set in each branch so that no visibility from an earlier bind carries
        // over to this item.
        if (item.isExecuting) {
            holder.binding.controlWaitPb.visibility = View.VISIBLE
            holder.binding.controlIv.visibility = View.GONE
        } else {
            holder.binding.controlWaitPb.visibility = View.GONE
            holder.binding.controlIv.visibility = View.VISIBLE
        }
        // The three open-state choices change together; an open item shows resOpenId with
        // orange_9f text on the theme background.
        holder.binding.controlIv.setImageResource(if (item.isOpen) item.resOpenId else item.resNormalId)
        holder.binding.controlTv.setTextColor(if (item.isOpen) VMColor.byRes(R.color.orange_9f) else VMColor.byRes(R.color.black3))
        holder.binding.controlRv.setBackgroundResource(if (item.isOpen) R.drawable.shape_cor20_app_theme else R.drawable.shape_common_card_white)

    }
}
