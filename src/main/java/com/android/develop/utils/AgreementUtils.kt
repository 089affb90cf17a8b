/*
 * Turns the agreement resource text into a TextView body in which two phrases can be tapped.
 * setAgreement finds the user-agreement and privacy-policy phrases in it and attaches a
 * CustomURLSpan and a color span to each. A tap reaches CustomURLSpan.onClick, whose type string
 * selects the web page that AppRouter opens.
 */
package com.android.develop.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.android.develop.R
import com.android.develop.router.AppRouter
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMStr

object AgreementUtils {

    fun setAgreement(contentTV: TextView) {
        val content = VMStr.byRes(R.string.agreement_policy)
        val userStr = VMStr.byRes(R.string.user_agreement)
        val policyStr = VMStr.byRes(R.string.private_policy)
        VMStr.byRes(R.string.operators_service)

        val sp = SpannableString(content)
        // indexOf matches only the first occurrence. For content "Read A and B" with userStr "A",
        // start is 5 and end is 6. A phrase that is missing gives -1, and setSpan then throws.
        var start = content.indexOf(userStr)
        var end = start + userStr.length
        sp.setSpan(CustomURLSpan("agreement"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(VMColor.byRes(R.color.orange_fa)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        start = content.indexOf(policyStr)
        end = start + policyStr.length
        sp.setSpan(CustomURLSpan("policy"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(VMColor.byRes(R.color.orange_fa)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        contentTV.highlightColor = VMColor.byRes(R.color.vm_transparent)
        contentTV.text = sp
        // Without LinkMovementMethod, taps never reach the spans' onClick, and the transparent
        // highlight hides the pressed background.
        contentTV.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The type is passed as the URL too, but onClick is overridden without calling super, so no
     * URL is opened by the framework. Types other than "agreement" and "policy" do nothing on tap.
     */
    class CustomURLSpan(val type: String) : URLSpan(type) {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = VMColor.byRes(R.color.app_main)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            when (type) {
                "agreement" -> {
                    AppRouter.goCommonWeb("用户协议", "https://h5.app.example/user.html", "has")
                }
                "policy" -> {
                    AppRouter.goCommonWeb("隐私政策", "https://h5.app.example/private.html", "has")
                }
                "operators" -> {
                }
            }
        }
    }
}
