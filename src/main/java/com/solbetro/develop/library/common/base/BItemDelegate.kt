/*
 * Base for MultiType item delegates whose rows use data-binding layouts. onCreateViewHolder
 * inflates the subclass's layoutId() into a binding wrapped by BItemHolder, and onBindViewHolder
 * wires the whole-row click before passing holder and item to onBindView. Two listener kinds are
 * kept: a plain click listener and an action listener that also serves as a plain one, forwarding
 * three-argument clicks with ATION_NORMAL.
 */
package com.solbetro.develop.library.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewDelegate

/**
 * 列表项基类：用数据绑定布局创建 ViewHolder
 */
abstract class BItemDelegate<T, VB : ViewDataBinding>(
    listener: BItemListener<T>? = null,
    itemActionListener: BItemActionListener<T>? = null
) : ItemViewDelegate<T, BItemDelegate.BItemHolder<VB>>() {

    /**
     * With only an action listener given, mItemListener stays null, so whole-row clicks are not
     * sent; the action listener serves clicks the subclass wires in onBindView.
     */
    constructor(mItemActionListener: BItemActionListener<T>?) : this(null, mItemActionListener)

    companion object {
        const val ATION_NORMAL = 0
        const val ATION_UPDATE = 1
        const val ATION_DELETE = 2
    }

    /**
     * Assigned on each onCreateViewHolder call; reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    var mItemListener: BItemListener<T>? = listener

    @Suppress("UNCHECKED_CAST")
    var mItemActionListener: BItemActionListener<T>? = itemActionListener ?: listener as? BItemActionListener<T>

    abstract fun layoutId(): Int

    abstract fun onBindView(holder: BItemHolder<VB>, item: T)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BItemHolder<VB> {
        mContext = context
        // DataBindingUtil.inflate returns null for a layout without a layout root tag, so a plain
        // layout fails here, with its resource entry name in the message.
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), layoutId(), parent, false)
            ?: throw IllegalStateException("layout ${context.resources.getResourceEntryName(layoutId())} is not a data-binding layout")
        return BItemHolder(binding)
    }

    // 整行点击交给列表项监听；子类可在 onBindView 中另设
    override fun onBindViewHolder(holder: BItemHolder<VB>, item: T) {
        // Reset on every bind so the click carries the current item; the position is read at click
        // time and can be -1 if the row has already left the adapter.
        holder.itemView.setOnClickListener { mItemListener?.onClick(it, item, holder.adapterPosition) }
        onBindView(holder, item)
    }

    class BItemHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * 列表项点击
     */
    interface BItemListener<T> {
        fun onClick(v: View, data: T, position: Int)
    }

    /**
     * 带操作类型的列表项点击（ATION_NORMAL / ATION_UPDATE / ATION_DELETE）
     */
    interface BItemActionListener<T> : BItemListener<T> {
        fun onClick(v: View, data: T, position: Int, action: Int)

        /**
         * Lets an action listener stand in wherever a plain listener is called, such as the
         * whole-row click above.
         */
        override fun onClick(v: View, data: T, position: Int) = onClick(v, data, position, ATION_NORMAL)
    }
}
