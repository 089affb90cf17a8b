/*
 * Toggles personalised recommendations: the switch starts from SPManager in initData, and its
 * state is saved back only in onDestroy, so changes are stored when the screen is destroyed.
 */
package com.android.develop.ui.mine

import com.android.develop.R
import com.android.develop.common.SPManager
import com.solbetro.develop.library.common.base.BaseActivity

import kotlinx.android.synthetic.main.activity_personality.*

class PersonalityActivity : BaseActivity() {
    override fun initData() {
        setTopTitle("开启个性化推荐")
        swPersonality.isChecked = SPManager.isPersonality()
    }
    override fun onDestroy() {
        SPManager.setPersonality(swPersonality.isChecked)
        super.onDestroy()
    }

    override fun layoutId() = R.layout.activity_personality

}
