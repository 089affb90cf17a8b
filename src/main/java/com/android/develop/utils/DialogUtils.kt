/*
 * Shows the car-control password dialog at the bottom and full width, then wires its controls. The
 * update-password button sends 1 or 0 to commonCallBack, depending on whether the current
 * car-control user has securityInit set. Each edit of the code field passes the raw text to
 * method, and sends 3 once the text has six or more characters. The dialog is returned already
 * shown; the caller must dismiss it.
 */
package com.android.develop.utils

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.android.develop.common.CommonCallBack
import com.android.develop.common.SignManager
import com.android.develop.ui.widget.dialog.CarControlPwdDialog

fun showCarPwdDialog(activity: Activity, commonCallBack: CommonCallBack<Int>,method: ((String) -> Unit)?): CarControlPwdDialog {
    var dialog = CarControlPwdDialog(activity)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    dialog.show()

    dialog.getDismissIv().setOnClickListener {
        dialog.dismiss()
    }
    dialog.getUpdatePwd().setOnClickListener {
        // A null carControlUser also sends 0.
        if (SignManager.carControlUser!=null&&SignManager.carControlUser!!.securityInit){
            commonCallBack.callBack(1)
        }else{
            commonCallBack.callBack(0)
        }

    }

    dialog.getCodeEditTextView().addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            var pwd = s.toString()
            method?.invoke(pwd)
            // This fires on every change while the length is 6 or more, so deleting back to 6 or
            // typing a seventh character sends 3 again.
            if (s.toString().length >= 6) {commonCallBack.callBack(3) }
        }
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
    // Focus and the soft keyboard are requested 300 ms after show(), not directly after it.
    dialog.getCodeEditTextView().postDelayed({
        dialog.getCodeEditTextView().isFocusable = true
        dialog.getCodeEditTextView().isFocusableInTouchMode = true
        dialog.getCodeEditTextView().requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(dialog.getCodeEditTextView(), 0)
    },300)
    return dialog

}
