/*
 * Drives drag-to-reorder for the publish media grid through ItemTouchHelper and forwards each
 * gesture to the PublishMediaDelegate. Dragging works only while mIsEdit is true, which setIsEdit
 * toggles; otherwise the movement flags are zero and a long press starts no drag. Items whose
 * mediaType is 0 get no drag directions and stay in place, while any other item can move up, down,
 * left or right. During a drag, selection, each move and the final release reach the delegate as
 * onItemSelect, onItemMove and onItemClear, and swiping stays off.
 */
package com.android.develop.ui.publish

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.ui.mine.PublishMediaDelegate

class TagTouchHelperCallback(
    binder: PublishMediaDelegate,
    items: MutableList<MediaFileInfo> = mutableListOf(),
    isEdit: Boolean
) : ItemTouchHelper.Callback() {

    var mBinder: PublishMediaDelegate = binder
    var mItems: MutableList<MediaFileInfo> = items
    var mIsEdit: Boolean = isEdit

    fun setIsEdit(isEdit: Boolean) {
        mIsEdit = isEdit
    }

    override fun getMovementFlags(recycleView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!mIsEdit) {
            return 0
        }
        val swipeFlags = 0
        val position = viewHolder.adapterPosition
        // mItems is read by adapter position, so it must hold the same items in the same order as
        // the adapter; for example, the holder at position 3 is checked against mItems[3].
        val isAdd = mItems[position].mediaType == 0
        val dragFlags = if (isAdd) {
            0
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return mIsEdit
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        Log.e("zjun", "onMove")
        val sourcePosition = source.adapterPosition
        val targetPosition = target.adapterPosition
        if (mBinder is PublishMediaDelegate && mIsEdit) {
            mBinder.onItemMove(sourcePosition, targetPosition)
        }

        // Returning true reports the move as done, even when mIsEdit is false and nothing was
        // forwarded.
        return true
    }

    /**
     * With zero swipe flags and swiping disabled, ItemTouchHelper starts no swipe, so there is
     * nothing to handle here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 无用
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        Log.e("zjun", "onSelectedChanged")
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (mBinder is PublishMediaDelegate && mIsEdit) {
                mBinder.onItemSelect(viewHolder)
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The delegate is skipped while RecyclerView is computing a layout, so onItemClear never
        // runs in the middle of a layout pass.
        if (!recyclerView.isComputingLayout) {
            if (mBinder is PublishMediaDelegate && mIsEdit) {
                mBinder.onItemClear(viewHolder)
            }
        }
    }

}
