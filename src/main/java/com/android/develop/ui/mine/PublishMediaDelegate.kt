/*
 * Shows one media slot in a publish grid and lets the user reorder slots by dragging. Type 0 is
 * the add placeholder with no delete icon, type 1 is an image cover, and type 2 is a cover with a
 * video badge. Taps on the delete icon and on the cell go to the action listener. Drag callbacks
 * shift the adapter's backing list, report the move, and enlarge the dragged cell until it is
 * released.
 */
package com.android.develop.ui.mine

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.develop.R
import com.android.develop.databinding.ItemFeedImgBinding
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.ui.publish.TouchHelperAdapter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.image.IMGLoader

import java.util.Collections

/**
 * 媒体类型：0 添加按钮，1 图片，2 视频
 */
class PublishMediaDelegate(listener: BItemDelegate.BItemActionListener<MediaFileInfo>) : BItemDelegate<MediaFileInfo, ItemFeedImgBinding>(listener = listener), TouchHelperAdapter {

    override fun layoutId() = R.layout.item_feed_img

    override fun onBindView(holder: BItemHolder<ItemFeedImgBinding>, item: MediaFileInfo) {
        holder.binding.item = item
        holder.binding.deleteIV.visibility = if (item.mediaType == 0) View.GONE else View.VISIBLE
        holder.binding.ivVideoIv.visibility = if (item.mediaType == 2) View.VISIBLE else View.GONE
        holder.binding.executePendingBindings()
        if (item.mediaType == 0) {
            holder.binding.pictureIV.setImageResource(R.drawable.bg_publish_add)
        } else if (item.mediaType == 1) {
            // The cover source is a non-empty url first, then uri, then path. For example, an
            // empty url and a null uri fall through to path.
            IMGLoader.loadCover(holder.binding.pictureIV, if ((item.url ?: "") != "") item.url else if (item.uri != null) item.uri else item.path, true, 4)
        } else if (item.mediaType == 2) {
            IMGLoader.loadCover(holder.binding.pictureIV, if ((item.url ?: "") != "") item.url else if (item.uri != null) item.uri else item.path, true, 4)
        }

        // The position is read at click time, not at bind time, so it stays correct after later
        // moves.
        holder.binding.deleteIV.setOnClickListener { v ->
            mItemActionListener?.onClick(v, item, holder.adapterPosition, ATION_DELETE)
        }

        holder.itemView.setOnClickListener { v ->
            mItemActionListener?.onClick(v, item, holder.adapterPosition)
        }
    }

    override fun onItemDissmiss(source: RecyclerView.ViewHolder) {
    }


    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val data = adapter.items as MutableList<MediaFileInfo>
        // If either index is outside the list, the move is ignored and nothing is notified.
        if (data.size > fromPosition && data.size > toPosition) {
            if (fromPosition < toPosition) {
                // Adjacent swaps carry the item to its target and keep the order of the others.
                // For example, moving 0 to 2 on [A,B,C] gives [B,C,A].
                for (i in fromPosition until toPosition) {
                    Collections.swap(data, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(data, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder?) {
        source!!.itemView.scaleX = 1.2f
        source.itemView.scaleY = 1.2f
    }

    override fun onItemClear(source: RecyclerView.ViewHolder) {
        source.itemView.scaleX = 1.0f
        source.itemView.scaleY = 1.0f
    }
}
