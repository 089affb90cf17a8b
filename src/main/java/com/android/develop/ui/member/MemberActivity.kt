/*
 * Shows two member lists in a two-tab pager, each tab holding a MemberFragment created with type 1
 * or 2. An empty view is shown only while both lists report zero entries through
 * setActivityEmptyView. initUI builds the pager and the tab-style listener, and initData then
 * gives each tab a custom view that the listener restyles on selection. Adding a member goes
 * through AppRouter with request code 1, and an OK result that carries data reloads the first
 * list. Users who do not own a car get their bound car list loaded, and that result may mark them
 * as owner and save them.
 */
package com.android.develop.ui.member

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.develop.R
import com.android.develop.common.SignManager
import com.android.develop.request.bean.Car
import com.android.develop.request.bean.Member
import com.android.develop.request.bean.UserInfo
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.router.AppRouter
import com.androidkun.xtablayout.XTabLayout
import com.solbetro.develop.library.common.base.AppFragmentPagerAdapter
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.tools.utils.VMColor

import kotlinx.android.synthetic.main.activity_member.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class MemberActivity : BVMActivity<MemberViewModel>() {

    /**
     * Titles are read by index, so their order must match fragmentList: index 0 is the type 1 page
     * and index 1 is the type 2 page.
     */
    var titles = mutableListOf("我关联的", "关联我的")
    var fragmentList: MutableList<Fragment> = mutableListOf<Fragment>()

    lateinit var ourMemberFragment: MemberFragment
    lateinit var aboutSelfMemberFragment: MemberFragment

    /**
     * These hold the last counts each list reported and start at 0, so the empty view stays up
     * until some list reports entries.
     */
    var ourCount = 0
    var aboutSelfCount = 0

    lateinit var userInfo: UserInfo
    override fun initVM(): MemberViewModel = getViewModel()

    override fun layoutId(): Int = R.layout.activity_member

    override fun initUI() {
        super.initUI()
        // The !! throws when there is no current user, and the rest of the class reads userInfo
        // without further checks.
        userInfo = SignManager.getCurrUser()!!
        emptyMemberLv.visibility = View.VISIBLE
        // Car owners can add members right away. Anyone else only gets the bound car list loaded,
        // and a bound car that marks them as master promotes them in onModelRefresh.
        if (userInfo.isCar == 1) {
            emptyMemberTV.text = "1、添加家人好友，共享你的车辆\n2、最多绑定3位家人好友"
            addMemberTv.visibility = View.VISIBLE
        } else {
            emptyMemberTV.text = "车主用户即可开启亲情账号"
            mViewModel.loadBindCarList()
        }

        ourMemberFragment = MemberFragment.newInstance(1)
        aboutSelfMemberFragment = MemberFragment.newInstance(2)
        fragmentList.add(ourMemberFragment)
        fragmentList.add(aboutSelfMemberFragment)
        memberViewPager.adapter = AppFragmentPagerAdapter(supportFragmentManager, fragmentList, titles)
        memberTab.setupWithViewPager(memberViewPager)
        // With only two pages, a limit of 2 keeps both fragments attached when switching tabs
        // instead of tearing one down.
        memberViewPager.offscreenPageLimit = 2
        memberTab.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                // The safe calls skip tabs without a custom view, so this restyling only has an
                // effect once initData has attached the tab views.
                tab.customView?.findViewById<RelativeLayout>(R.id.tabRv)
                    ?.setBackgroundResource(R.drawable.shape_cor15_gray_f0)
                tab.customView?.findViewById<TextView>(R.id.tabTv)?.setTextColor(VMColor.byRes(R.color.black_3c_40))
                tab.customView?.findViewById<TextView>(R.id.tabTv)?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabSelected(tab: XTabLayout.Tab) {
                tab.customView?.findViewById<RelativeLayout>(R.id.tabRv)
                    ?.setBackgroundResource(R.drawable.shape_cor15_app_theme)
                tab.customView?.findViewById<TextView>(R.id.tabTv)?.setTextColor(VMColor.byRes(R.color.black3c))
                tab.customView?.findViewById<TextView>(R.id.tabTv)?.setTypeface(Typeface.DEFAULT_BOLD)
            }

        })
        addMemberTv.setOnClickListener {
            goAddMember()
        }
    }

    /**根据两个列表的数量显示或隐藏空视图
     * type 1我关联的，2关联我的
     * count  数量
     */
    fun setActivityEmptyView(type: Int, count: Int) {
        // Any type other than 1 updates aboutSelfCount. For example, with ourCount at 0, a report
        // of (2, 3) gives a total of 3 and hides the view, and a later report of (2, 0) brings the
        // total back to 0 and shows it again.
        if (type == 1) {
            ourCount = count
        } else {
            aboutSelfCount = count
        }
        if (ourCount + aboutSelfCount == 0) {
            emptyMemberLv.visibility = View.VISIBLE
        } else {
            emptyMemberLv.visibility = View.GONE
        }
    }

    override fun initData() {
        // Tabs exist only after setupWithViewPager in initUI, and titles must have one entry per
        // tab, two here; with zero tabs nothing is inflated.
        val tabCount = memberTab.tabCount
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val tabAt = memberTab.getTabAt(i)
                val view = LayoutInflater.from(mActivity).inflate(R.layout.widget_tab_member, null)
                view.findViewById<RelativeLayout>(R.id.tabRv).setBackgroundResource(R.drawable.shape_cor15_gray_f0)
                view.findViewById<TextView>(R.id.tabTv).setTextColor(VMColor.byRes(R.color.black_3c_40))
                view.findViewById<TextView>(R.id.tabTv).setTypeface(Typeface.DEFAULT)
                view.findViewById<TextView>(R.id.tabTv).text = titles[i]
                // The first tab gets the same look that onTabSelected applies, matching the
                // pager's starting page 0.
                if (i == 0) {
                    view.findViewById<RelativeLayout>(R.id.tabRv).setBackgroundResource(R.drawable.shape_cor15_app_theme)
                    view.findViewById<TextView>(R.id.tabTv).setTextColor(VMColor.byRes(R.color.black3c))
                    view.findViewById<TextView>(R.id.tabTv).setTypeface(Typeface.DEFAULT_BOLD)
                }
                tabAt?.customView = view
            }
        }


    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        when (model.type) {
            "bindCarList" -> {
                val data = model.data as MutableList<Car>
                if (data.size > 0) {
                    // 有绑定车辆且其中标记为车主时，将当前用户标记为车主
                    var master = false
                    // The loop keeps the first true it sees. For [false, true, false], master
                    // becomes true at index 1 and stays true.
                    data.forEach {
                        if (master == false) {
                            master = it.master
                        }
                    }
                    // The user is only promoted from 0, and the change is saved through
                    // SignManager so that later getCurrUser calls see isCar as 1.
                    if (master && userInfo.isCar == 0) {
                        userInfo.isCar = 1
                        SignManager.setCurrUser(userInfo)
                    }
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored even when it is OK, and only request code 1, the code
        // goAddMember uses, triggers a refresh.
        if (data != null) {
            if (Activity.RESULT_OK == resultCode) { // 添加成员页面返回后刷新列表
                when (requestCode) {
                    1 -> ourMemberFragment.refreshData()
                }

            }
        }
    }

    /**
     * Request code 1 is what ties the later result to the refresh of ourMemberFragment in
     * onActivityResult.
     */
    fun goAddMember(member: Member = Member()) {
        AppRouter.goAddMember(mActivity, member, 1)
    }

}
