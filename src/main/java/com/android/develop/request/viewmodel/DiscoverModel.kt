/*
 * Keeps the selected tab index in a ViewModel, so it survives configuration changes; it starts at
 * 0.
 */
package com.android.develop.request.viewmodel

import com.android.develop.request.repository.DiscoverRepository
import com.solbetro.develop.library.common.base.BViewModel

class DiscoverModel(private val repository: DiscoverRepository): BViewModel() {

    // 当前标签索引
    var tabIndex: Int = 0

    /**
     * 设置当前选中的标签索引
     *
     * @param index 标签索引
     */
    fun switchTab(index: Int) {
        // The index is stored as given, with no range check against the number of tabs.
        tabIndex = index
    }

}
