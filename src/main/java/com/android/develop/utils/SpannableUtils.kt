/*
 * Colors parts of a string shown in a TextView. Each method wraps the content in a
 * SpannableString, sets the default text color, adds ForegroundColorSpans to the chosen parts and
 * makes the selection highlight transparent. The first two methods also install
 * LinkMovementMethod; setSpannableText does not.
 */
package com.android.develop.utils

import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.android.develop.R
import com.solbetro.develop.library.tools.utils.VMColor

/**
 * 说明：SpannableUtils 文本处理工具类
 */
object SpannableUtils {
    /**
     * 按照给定的内容 改变颜色
     */
    fun setChangeColorSpannable(textView: TextView, content: String, changeTextList: List<String> = ArrayList(), defaultColorId: Int, spanColorId: Int) {
        val spannable = SpannableString(content)
        textView.setTextColor(VMColor.byRes(defaultColorId))
        changeTextList.forEach {
            // The match is case-sensitive and uses only the first occurrence: a phrase that
            // appears twice is colored once, and a phrase that is missing (-1) is skipped.
            val start = content.indexOf(it, 0, false)
            val end = start + it.length
            if (start == -1) return@forEach
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the span take on its color.
            spannable.setSpan(ForegroundColorSpan(VMColor.byRes(spanColorId)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        textView.highlightColor = VMColor.byRes(R.color.vm_transparent)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 按照给定的范围 改变颜色
     */
    fun setChangeColorByIndex(textView: TextView, content: String, changePoints: List<Point> = ArrayList(), defaultColorId: Int, spanColorId: Int) {
        val spannable = SpannableString(content)
        textView.setTextColor(VMColor.byRes(defaultColorId))
        changePoints.forEach {
            // Point.x is the start index and Point.y the exclusive end. For example, Point(2, 5)
            // colors characters 2 to 4.
            val start = it.x
            val end = it.y
            // Only a start of -1 or an end past the content length is skipped; every other range
            // goes straight to setSpan.
            if (start == -1 || end > content.length) return@forEach
            spannable.setSpan(ForegroundColorSpan(VMColor.byRes(spanColorId)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        textView.highlightColor = VMColor.byRes(R.color.vm_transparent)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setSpannableText(textView: TextView, content: String, colorText: String, defaultColorId: Int, spanColorId: Int) {
        val spannable = SpannableString(content)
        textView.setTextColor(VMColor.byRes(defaultColorId))
        val start = content.indexOf(colorText, 0, false)
        val end = start + colorText.length
        // When colorText is absent, the content is shown in the default color with no span.
        if (start != -1) spannable.setSpan(ForegroundColorSpan(VMColor.byRes(spanColorId)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        textView.highlightColor = VMColor.byRes(R.color.vm_transparent)
        textView.text = spannable
    }

}
