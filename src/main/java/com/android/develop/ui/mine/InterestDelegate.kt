/*
 * Binds one Interest tile. isSelect decides which of the two check icons is visible, and the icon
 * image is loaded from item.icon. Taps on the card go to the listener along with the holder's
 * position. Flipping the selection is left to that listener.
 */
package com.android.develop.ui.mine

import android.view.View

import com.android.develop.R
import com.android.develop.databinding.ItemInterestBinding
import com.android.develop.request.bean.Interest
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.image.IMGLoader

/**
 * Desc: 兴趣代理类
 */
class InterestDelegate(listener: BItemDelegate.BItemListener<Interest>) : BItemDelegate<Interest, ItemInterestBinding>(listener) {
    override fun layoutId(): Int {
        return R.layout.item_interest
    }

    override fun onBindView(holder: BItemHolder<ItemInterestBinding>, item: Interest) {
        holder.binding.item = item
        // Applies the pending binding values right away, so a recycled holder does not show the
        // previous item.
        holder.binding.executePendingBindings()

        holder.binding.interestNormalIv.visibility = if (item.isSelect) View.GONE else View.VISIBLE
        holder.binding.interestSelectIv.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        IMGLoader.loadCover(holder.binding.interestIv, item.icon, false)

        holder.itemView.setOnClickListener {
        }

        holder.binding.interestCv.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being
            // removed.
            mItemListener?.onClick(it, item, holder.adapterPosition)
        }
    }

}
