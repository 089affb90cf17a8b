/*
 * Displays a static result layout whose only action, the acknowledge button, closes the activity;
 * initData loads nothing.
 */
package com.android.develop.ui.mine

import com.android.develop.R
import com.solbetro.develop.library.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_invite_result.*

class InviteResultActivity: BaseActivity(){

    override fun initUI() {
        super.initUI()
        submitKnowTv.setOnClickListener {
            finish()
        }
    }
    override fun initData() {

    }

    override fun layoutId() = R.layout.activity_invite_result
}
