/*
 * Binds each Topic row through data binding and shows a hot icon to the right of the title when
 * the topic's popular value is non-zero.
 */
package com.android.develop.ui.publish

import android.content.Context
import android.graphics.drawable.Drawable
import com.android.develop.R
import com.android.develop.databinding.ItemTopicBinding
import com.android.develop.request.bean.Topic
import com.solbetro.develop.library.common.base.BItemDelegate

/**
 * Describe：热门话题适配器
 */
class TopicDelegate(
    context: Context,
    listener: BItemDelegate.BItemListener<Topic>
) : BItemDelegate<Topic, ItemTopicBinding>(listener) {

    var hotDrawable: Drawable

    init {
        hotDrawable = context.resources.getDrawable(R.drawable.ic_topic_hot)
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // once here to the icon's natural size.
        hotDrawable.setBounds(0, 0, hotDrawable.intrinsicWidth, hotDrawable.intrinsicHeight)
    }

    override fun layoutId(): Int = R.layout.item_topic

    override fun onBindView(holder: BItemHolder<ItemTopicBinding>, item: Topic) {
        holder.binding.item = item
        holder.binding.executePendingBindings()
        // Rows are recycled, so the icon is cleared explicitly when popular is 0 instead of
        // keeping the one from an earlier item.
        holder.binding.topicTitleTv.setCompoundDrawables(null, null, if (item.popular == 0) null else hotDrawable, null)
    }

}
