/*
 * Hosts NewTopFragment and NewBottomFragment as two vertical pages in a ViewPager2 under a
 * pull-to-refresh layout. Both children are created with this fragment and kept as fields, so it
 * can call into them directly. Pull-to-refresh reloads the top page. Showing the bottom page
 * starts its location-permission flow. updateData checks permission again if the bottom page is
 * showing, and reloads the blind box.
 */
package com.android.develop.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.android.develop.R
import com.android.develop.request.viewmodel.SmallNewViewModel
import com.solbetro.develop.library.common.base.AppFragmentStateAdapter
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import kotlinx.android.synthetic.main.frag_small_new.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 新车
 */
class SmallNewFragment : BVMFragment<SmallNewViewModel>() {

    override fun layoutId(): Int = R.layout.frag_small_new
    /**
     * List order sets the page index: 0 is the top page and 1 is the bottom page. onPageSelected
     * and updateData both depend on index 1 being the bottom page.
     */
    private val listFragments: ArrayList<Fragment> = arrayListOf()
    private val newTopFragment = NewTopFragment()
    private val newBottomFragment = NewBottomFragment()

    override fun initData() {
        smallNewRefresh.setOnRefreshListener {
            // The indicator is finished with 500 passed in, not when the loads complete, and only
            // the top page is reloaded.
            it.finishRefresh(500)
            newTopFragment?.refresh()
        }
    }

    override fun initVM(): SmallNewViewModel = getViewModel()
    override fun onModelRefresh(model: BViewModel.UIModel) {
    }


    override fun initUI() {
        super.initUI()
        listFragments.add(newTopFragment)
        listFragments.add(newBottomFragment)
        smallNewViewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = AppFragmentStateAdapter(requireActivity(), listFragments)

        }
        smallNewViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    // Only selecting the bottom page triggers anything; returning to page 0 does
                    // nothing.
                    1 -> {
                        newBottomFragment?.executeLocalPermission()
                    }
                }
            }
        })

    }

    /**
     * The permission check runs only while the bottom page is current, but the blind box reloads
     * every time.
     */
    fun updateData() {
        newBottomFragment?.let {
            if(smallNewViewPager.currentItem==1){
                newBottomFragment.getLocalPermission()
            }
        }
        newTopFragment?.loadBlindBox()
    }

}
