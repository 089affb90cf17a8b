/*
 * Shows a fixed help screen that only sets its title and layout, and loads no data.
 */
package com.android.develop.ui.member

import com.android.develop.R
import com.solbetro.develop.library.common.base.BaseActivity

/**
 * 亲情账号和授权账号说明
 */
class MemberHelpActivity : BaseActivity() {

    override fun initUI() {
        super.initUI()

        setTopTitle("亲情账号和授权账号说明")
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_member_help
    }
}
