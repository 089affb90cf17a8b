/*
 * Creates or edits a member. An id in the intent's member means editing. The save button trims the
 * name and mobile, checks them in order, and then calls addMember or updateMember. When either of
 * those types comes back, the page returns RESULT_OK and closes.
 */
package com.android.develop.ui.member

import android.content.Intent

import com.android.develop.R
import com.android.develop.request.bean.Member
import com.android.develop.request.viewmodel.MemberViewModel
import com.android.develop.utils.VerifyStringUtils
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel

import kotlinx.android.synthetic.main.activity_add_member.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 添加、编辑成员；带 id 的 member 为编辑。成功后以 RESULT_OK 返回成员页
 */
class AddMemberActivity : BVMActivity<MemberViewModel>() {

    private var member = Member()

    override fun layoutId(): Int = R.layout.activity_add_member

    override fun initVM(): MemberViewModel = getViewModel()

    override fun initUI() {
        super.initUI()
        // The name and mobile are read from the inputs when saving. The member object is used only
        // for its id and for the prefilled values.
        member = intent.getParcelableExtra("member") ?: Member()
        setTopTitle(if (member.id.isNullOrEmpty()) "添加成员" else "编辑成员")
        memberNameInput.setText(member.memberName)
        memberMobileInput.setText(member.mobile)
        memberSaveTv.setOnClickListener {
            val name = memberNameInput.getText().trim()
            val mobile = memberMobileInput.getText().trim()
            when {
                // Only the first failed check is shown. A blank name is reported before a bad
                // mobile number.
                name.isEmpty() -> show("请输入成员姓名")
                !VerifyStringUtils.isMobile(mobile) -> show("请输入正确的手机号")
                member.id.isNullOrEmpty() -> mViewModel.addMember(name, mobile)
                else -> mViewModel.updateMember(member.id!!, name, mobile)
            }
        }
    }

    override fun initData() {
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "addMember" || model.type == "updateMember") {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
