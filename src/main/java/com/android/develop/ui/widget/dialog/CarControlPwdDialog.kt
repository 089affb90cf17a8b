/*
 * Password dialog on CommonDialog using the dialog_car_control_pwd layout. It adds getters for the
 * code input, the update-password text and the dismiss icon, so callers can wire those views up.
 */
package com.android.develop.ui.widget.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.android.develop.R
import com.android.develop.ui.widget.CodeEditTextView
import com.solbetro.develop.library.common.widget.CommonDialog

class CarControlPwdDialog(context: Context) : CommonDialog(context) {

    /**
     * The input is looked up as a CodeEditTextView but returned as a TextView, so callers see only
     * the TextView API unless they cast.
     */
    fun getCodeEditTextView(): TextView {
        return findViewById<CodeEditTextView>(R.id.inputControlCodeET)
    }

    fun getUpdatePwd() : TextView {
        return findViewById(R.id.updateControlPwd)
    }

    fun getDismissIv(): ImageView {
        return findViewById(R.id.dismissIv)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_car_control_pwd
    }
}
