package com.android.develop.ui.publish

import androidx.recyclerview.widget.RecyclerView

/**
 * Describe：拖拽时回调
 */
interface TouchHelperAdapter {

    /**
     * 移动
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /**
     * 选中
     */
    fun onItemSelect(source: RecyclerView.ViewHolder?)

    /**
     * 取消
     */
    fun onItemClear(source: RecyclerView.ViewHolder)

    /**
     * 消失
     */
    fun onItemDissmiss(source: RecyclerView.ViewHolder)

}
