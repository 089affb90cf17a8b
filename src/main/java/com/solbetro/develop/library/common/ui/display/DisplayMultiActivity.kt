/*
 * Shows a list of image url strings as swipeable pages in a ViewPager2. initUI registers a String
 * delegate with the adapter and attaches the adapter to the pager. initData then fills items from
 * the "urls" extra and moves to "index". Each page binds its url through the item layout and
 * closes the activity on tap.
 */
package com.solbetro.develop.library.common.ui.display

import androidx.lifecycle.ViewModelProvider

import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.databinding.ActivityDisplayMultiBinding
import com.solbetro.develop.library.common.databinding.DisplayItemDelegateBinding

/**
 * 多张图片浏览（参数 "urls" 为图片地址列表，"index" 为首先显示的位置）：左右滑动，点击关闭
 */
class DisplayMultiActivity : BVMActivity<DisplayViewModel>() {

    override fun initVM(): DisplayViewModel = ViewModelProvider(this).get(DisplayViewModel::class.java)

    override fun layoutId(): Int = R.layout.activity_display_multi

    override fun initUI() {
        super.initUI()
        val binding = mBinding as ActivityDisplayMultiBinding
        binding.viewModel = mViewModel
        // finish is passed in as onTap, so tapping the image on any page closes the activity.
        adapter.register(String::class.java, DisplayItemDelegate { finish() })
        binding.displayViewPager.adapter = adapter
    }

    override fun initData() {
        items.addAll(intent.getStringArrayListExtra("urls") ?: arrayListOf())
        // A missing extra leaves the list empty. Notifying the adapter before setCurrentItem gives
        // the pager pages to move to, and false opens directly on the index without animating.
        adapter.notifyDataSetChanged()
        (mBinding as ActivityDisplayMultiBinding).displayViewPager.setCurrentItem(intent.getIntExtra("index", 0), false)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {}

    /**
     * 一页图片
     */
    class DisplayItemDelegate(private val onTap: () -> Unit) : BItemDelegate<String, DisplayItemDelegateBinding>() {

        override fun layoutId(): Int = R.layout.display_item_delegate

        override fun onBindView(holder: BItemHolder<DisplayItemDelegateBinding>, item: String) {
            holder.binding.data = item
            // Applying the binding immediately stops a recycled page from briefly showing its
            // previous url.
            holder.binding.executePendingBindings()
            holder.binding.displayItemIV.setOnClickListener { onTap() }
        }
    }
}
