/*
 * Renders one interest category as a header with an optional icon and a nested grid of its
 * Interest items. Each bind builds a new inner adapter. A tap on a tile flips that Interest's
 * isSelect, redraws the inner list and calls SelectCallBack. The outer list is not redrawn, so the
 * owner must recompute its selection in that callback.
 */
package com.android.develop.ui.mine

import android.view.View

import com.android.develop.R
import com.android.develop.databinding.ItemInterestTypeBinding
import com.android.develop.request.bean.Interest
import com.android.develop.request.bean.InterestType
import com.drakeet.multitype.MultiTypeAdapter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.image.IMGLoader

class InterestTypeDelegate(callBack: SelectCallBack) :
    BItemDelegate<InterestType, ItemInterestTypeBinding>() {

    //更新选中Item数据的回调,没有更新ItemType布局 (视差adapter嵌套)
    var selectCallBack = callBack
    override fun layoutId(): Int {
        return R.layout.item_interest_type
    }

    override fun onBindView(holder: BItemHolder<ItemInterestTypeBinding>, item: InterestType) {
        holder.binding.item = item
        holder.binding.executePendingBindings()

        // An icon that is null or an empty string hides the image view instead of loading it.
        if ((item.icon ?: "") == "") {
            holder.binding.interestTypeIcon.visibility = View.GONE
        } else {
            holder.binding.interestTypeIcon.visibility = View.VISIBLE
            IMGLoader.loadCover(holder.binding.interestTypeIcon, item.icon, false)
        }

        // A new adapter is created per bind, so the click handler below always refreshes the list
        // of this category.
        val adapter = MultiTypeAdapter()
        val interestDelegate = InterestDelegate(object :BItemListener<Interest> {
            override fun onClick(v: View, data: Interest, position: Int) {
                // The flag lives on the shared Interest object, so it survives rebinding and is
                // what the activity's scan reads.
                data.isSelect = !data.isSelect
                //刷新数据
                adapter.notifyDataSetChanged()
                //更新选中Item数据的回调,没有更新ItemType布局 (视差adapter嵌套)
                selectCallBack.callBack()
            }
        })
        adapter.register(Interest::class.java, interestDelegate)
        // The inner items are the same objects as in item.list, not copies, so toggles change the
        // category's data directly.
        adapter.items = item.list
        holder.binding.interestRecycle.adapter = adapter
    }

    /**
     * Single hook called after every toggle in any category.
     */
    interface SelectCallBack {
        fun callBack()
    }
}
