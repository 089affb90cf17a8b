/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package com.solbetro.develop.library.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器
 */
class AppFragmentStateAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the instance already held in the list, so the caller's list decides which fragment
     * objects are shown.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
