/*
 * Binds one Address to an item_address row for the list adapter, and forwards taps on the row's
 * edit icon to the listener its owner passes in.
 */
package com.android.develop.ui.address

import android.view.View
import com.android.develop.R
import com.android.develop.databinding.ItemAddressBinding
import com.android.develop.request.bean.Address
import com.android.develop.utils.StringUtils
import com.solbetro.develop.library.common.base.BItemDelegate

class AddressDelegate(actionListener: BItemDelegate.BItemActionListener<Address>) : BItemDelegate<Address, ItemAddressBinding>(mItemActionListener = actionListener) {
    override fun layoutId(): Int {
        return R.layout.item_address
    }

    override fun onBindView(holder: BItemHolder<ItemAddressBinding>, item: Address) {
        holder.binding.item = item
        // The pending bindings are run now, so the explicit view settings below are applied after
        // anything the layout binds.
        holder.binding.executePendingBindings()
        // Only an isDefaultAddress of 0 hides the default badge; any other value shows it.
        holder.binding.defaultTv.visibility = if (item.isDefaultAddress == 0) View.GONE else View.VISIBLE
        // For example, province "A" and city "B" display as "A-B".
        holder.binding.cityTv.text = "${item.province}-${item.city}"
        holder.binding.streetTv.text = item.street ?: ""
        holder.binding.contactNameTv.text = item.realname
        holder.binding.contactPhoneTv.text = StringUtils.phoneDesensitization(item.telphone)
        holder.binding.updateAddressIv.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound.
            mItemActionListener?.onClick(it, item, holder.adapterPosition, ATION_UPDATE)
        }
    }

}
