/*
 * Checks the text as it would look after the edit, and rejects the whole edit when it breaks the
 * digit limits.
 */
package com.android.develop.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入：整数最多 intDigits 位，小数最多 decimalDigits 位
 */
class DecimalInputFilter(private val intDigits: Int, private val decimalDigits: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // With intDigits 5 and decimalDigits 2, typing "4" after "12.34" builds "12.344"; that
        // fails, "" is returned and the field keeps "12.34".
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val parts = result.split(".")
        // A second dot makes more than two parts and is rejected; returning null accepts the edit
        // unchanged.
        val valid = parts.size <= 2 && parts[0].length <= intDigits && (parts.size == 1 || parts[1].length <= decimalDigits)
        // 不合规时拒绝本次输入
        return if (valid) null else ""
    }
}
