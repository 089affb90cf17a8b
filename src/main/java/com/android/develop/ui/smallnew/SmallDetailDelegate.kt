/*
 * Binds one BannerInfo to a banner list item. onBindView sets the binding's item variable and
 * flushes it with executePendingBindings. It then loads the cover into the bound image view from
 * the item's skipUrl.
 */
package com.android.develop.ui.smallnew

import com.android.develop.R
import com.android.develop.databinding.ItemSmallDetailBannerBinding
import com.android.develop.request.bean.BannerInfo
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.image.IMGLoader

/**
 * 商家详情轮播图
 */
class SmallDetailDelegate : BItemDelegate<BannerInfo, ItemSmallDetailBannerBinding>() {

    /**
     * The generated binding class for this layout must match the ItemSmallDetailBannerBinding type
     * parameter.
     */
    override fun layoutId(): Int {
        return R.layout.item_small_detail_banner
    }

    override fun onBindView(
        holder: BItemHolder<ItemSmallDetailBannerBinding>,
        item: BannerInfo
    ) {
        // 设置数据项
        holder.binding.item = item
        // 立即执行挂起的绑定
        holder.binding.executePendingBindings()
        IMGLoader.loadCover(holder.binding.image, item.skipUrl, false)
    }
}
