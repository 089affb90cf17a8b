/*
 * Dialog built on CommonDialog. The get…TV overrides point the base class at this layout's views.
 * The init block hands the content view to AgreementUtils. setNegative and setPositive set each
 * button's label and attach its action.
 */
package com.android.develop.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.android.develop.R
import com.android.develop.utils.AgreementUtils
import com.solbetro.develop.library.common.widget.CommonDialog

/**
 * Describe: 首次启动的用户协议与隐私政策弹框，内容由 AgreementUtils 带上两个协议链接
 */
class AgreementPolicyDialog(context: Context) : CommonDialog(context) {

    init {
        // Runs after the base constructor, so contentTV already resolves through getContentTV to
        // this layout's dialogContentTV.
        AgreementUtils.setAgreement(contentTV)
    }

    fun setNegative(text: String, onClick: () -> Unit) {
        negativeTV.text = text
        negativeTV.setOnClickListener {
            // The dialog is dismissed before the caller's action runs, so that action can open
            // another dialog or page.
            dismiss()
            onClick()
        }
    }

    fun setPositive(text: String, onClick: () -> Unit) {
        positiveTV.text = text
        positiveTV.setOnClickListener {
            dismiss()
            onClick()
        }
    }

    override fun getContentTV(): TextView {
        return findViewById(R.id.dialogContentTV)
    }

    override fun getNegativeTV(): TextView {
        return findViewById(R.id.dialogNegativeTV)
    }

    override fun getPositiveTV(): TextView {
        return findViewById(R.id.dialogPositiveTV)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_agreement_policy
    }
}
