/*
 * Shows the member list for one of two list types given by the "type" argument, with 1 used when
 * the argument is missing; only type 1 shows the add button. newInstance stores the type, initData
 * and refreshData ask MemberViewModel.loadMember for it, and the results come back through
 * onModelRefresh, keyed by the UIModel type strings "loadMember" and "deleteMember". Item actions
 * from MemberDelegate either open the edit screen in the hosting activity or show a confirmation
 * dialog that calls deleteMember. The host must be a MemberActivity, because several places cast
 * requireActivity() to it.
 */
package com.android.develop.ui.member

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.request.bean.Member
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.ui.widget.dialog.AppDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMFragment
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.widget.UnDoubleClickButton
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 亲情号和授权码列表展示
 */
class MemberFragment : BVMFragment<MemberViewModel>() {
    override fun initVM(): MemberViewModel = getViewModel()

    companion object{
        // The type goes into the arguments Bundle, and every later read gets it from there.
        fun newInstance(type: Int): MemberFragment {
            val fragment = MemberFragment()
            val data = Bundle()
            data.putInt("type", type)
            fragment.arguments = data
            return fragment
        }
    }

    override fun initUI() {
        super.initUI()

        setEmptyIcon(R.drawable.bg_member_empty)
        // Type 1 shows one empty-state message and any other type shows the other.
        setEmptyContent(if(arguments?.getInt("type", 1) == 1) "车主用户即可开启亲情账号" else "你还未被关联亲情号码")
        //新增按钮
        requireView().findViewById<UnDoubleClickButton>(R.id.addMemberTv).apply {
            // This is only the starting visibility; onModelRefresh sets it again once the list has
            // loaded.
            visibility = if(arguments?.getInt("type", 1) == 1) View.VISIBLE else View.GONE
        }

        //下拉刷新注册
        requireView().findViewById<SmartRefreshLayout>(R.id.memberRefresh).setOnRefreshListener {
            // The pull indicator closes right away, before refreshData's request comes back.
            it.finishRefresh()
            refreshData()
        }
        initRecycle()

        requireView().findViewById<UnDoubleClickButton>(R.id.addMemberTv).setOnClickListener {
            //添加亲情账号
            (requireActivity() as MemberActivity).goAddMember()
        }

    }

    /**
     * resetRequest runs before each reload, as in FeedbackActivity's pull-to-refresh.
     */
    fun refreshData(){
        resetRequest()
        mViewModel.loadMember(arguments?.getInt("type", 1) ?: 1)
    }

    /**
     * 初始化列表
     */
    private fun initRecycle() {
        // The adapter shares the fragment's items list, so bindListData and items.remove change
        // what the list shows.
        adapter.items = items
        val type = arguments?.getInt("type", 1) ?: 1
        // The delegate gets the type too, and its action codes decide between editing and removing
        // below.
        adapter.register(
            Member::class.java, MemberDelegate(type, object : BItemDelegate.BItemActionListener<Member> {
                override fun onClick(v: View, data: Member, position: Int, action: Int) {
                    //点击事件
                    if(action == BItemDelegate.ATION_UPDATE){
                        //更新亲情账号
                        (requireActivity() as MemberActivity).goAddMember(data)
                    }else if(action == BItemDelegate.ATION_DELETE){
                        //解除弹框
                        showRemoveMemberDialog(data)
                    }
                }
            })
        )
        requireView().findViewById<RecyclerView>(R.id.memberRecycle).adapter = adapter
    }

    /**
     * 弹窗显示删除
     */
    private fun showRemoveMemberDialog(item: Member){
        val memberDialog = AppDialog(requireContext())
        memberDialog.setContent("你确定要解除与${item.nickName}的亲情账号？")
        memberDialog.positiveTV?.setOnClickListener {
            // The whole Member is passed along, and the "deleteMember" branch removes model.data
            // from items.
            mViewModel.deleteMember(2, item)
            memberDialog.dismiss()
        }
        memberDialog.show()
    }

    override fun initData() {
        mViewModel.loadMember(arguments?.getInt("type", 1) ?: 1)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        // The UIModel type string chooses the branch, and any other type is ignored.
        if (model.type == "loadMember") {
            //绑定数据源
            bindListData((model.data as MutableList<Member>))
            //设置是否显示 没有数据时的空页面UI
            val activity = requireActivity() as MemberActivity
            activity.setActivityEmptyView(arguments?.getInt("type", 1) ?: 1 , items.size)
            //是否显示 新增按钮
            requireView().findViewById<UnDoubleClickButton>(R.id.addMemberTv).apply {
                // The button hides when the type is not 1 or at least 3 members are listed; for
                // example, type 1 with 2 items shows it, and with 3 hides it.
                visibility = if(arguments?.getInt("type", 1) != 1 || items.size >= 3) View.GONE else View.VISIBLE
            }
        }else if(model.type == "deleteMember"){
            show("已解除关系")
            //更新列表
            items.remove(model.data)
            // notifyDataSetChanged redraws every row after the removal.
            adapter.notifyDataSetChanged()
            //刷新没有数据展示UI
            val activity = requireActivity() as MemberActivity
            // The host activity gets the new count, so removing the last member can bring up its
            // empty view.
            activity.setActivityEmptyView(arguments?.getInt("type", 1) ?: 1, items.size)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member
    }
}
