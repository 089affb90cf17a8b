/*
 * Binds a booking project into a list row, highlighting the row whose type equals the selected
 * project id and passing clicks on the project text to the constructor's listener. Calling
 * setSelect stores the id and redraws the list, so only matching rows keep the highlight.
 */
package com.android.develop.ui.carcontrol

import com.android.develop.R
import com.android.develop.databinding.ItemBookingProjectBinding
import com.android.develop.model.BookingProject
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.tools.utils.VMColor

/**
 * 项目预约
 * */
class ProjectDelegate(listener: BItemDelegate.BItemListener<BookingProject>) : BItemDelegate<BookingProject, ItemBookingProjectBinding>(listener) {

    /**
     * Starts at -1, so no row is highlighted unless an item's type is -1.
     */
    var mProjectId: Int = -1

    fun setSelect(projectId: Int) {
        mProjectId = projectId
        // Redraws every row so the previously highlighted row is reset as well.
        adapter.notifyDataSetChanged()
    }

    override fun onBindView(holder: BItemHolder<ItemBookingProjectBinding>, item: BookingProject) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Both branches set color and background because rows are recycled and would otherwise
        // keep a stale style.
        if (mProjectId == item.type) {
            holder.binding.projectTv.setTextColor(VMColor.byRes(R.color.black3c))
            holder.binding.projectLv.setBackgroundResource(R.drawable.shape_cor15_app_theme)
        } else {
            holder.binding.projectLv.setBackgroundResource(R.drawable.shape_cor15_gray_f0)
            holder.binding.projectTv.setTextColor(VMColor.byRes(R.color.black_71))
        }
        holder.binding.projectTv.setOnClickListener {
            // adapterPosition is read at click time, so it gives the row's current position.
            mItemListener?.onClick(it, item, holder.adapterPosition)
        }
    }

    override fun layoutId(): Int = R.layout.item_booking_project
}
