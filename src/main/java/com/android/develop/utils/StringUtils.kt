/*
 * Text helpers: a meter count turned into a distance label, clipboard copy, a two-size
 * value-and-unit span, phone masking and checking, and a date mapped to a sign through two
 * parallel 12-entry lists.
 */
package com.android.develop.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.solbetro.develop.library.tools.utils.VMDimen
import java.util.Calendar
import java.util.Date

object StringUtils {

    /**
     * 获取距离文本
     */
    fun getDistance(meter:Int):String{
        // Under 1000 the label is in meters; otherwise it is in kilometers with two truncated
        // decimals. For example, 1234 gives 1, 2 and 3, so "1.23Km", and 1005 gives "1.00Km".
        return if (meter < 1000) {
            meter.toString() + "m"
        } else {
            (meter / 1000).toString() + "." +
                    (meter % 1000 / 100).toString() +
                    (meter % 100 / 10).toString() + "Km"
        }
    }

    /**
     * 复制文本
     * @param copyStr 复制文本
     */
    fun copyStr(context: Context, copyStr: String): Boolean {
        // Any exception while getting the clipboard service or setting the clip returns false
        // instead of propagating.
        return try {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", copyStr)
            clipboardManager.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            false
        }
    }
    /**
     * 设置文本大小
     */
    fun getBigSmallText(
        sourceText: String,
        unitCharLength: Int,
        bigsize: Int,
        smallsize: Int
    ): SpannableString? {
        // The last unitCharLength characters get smallsize, and everything before them is bold at
        // bigsize. For example, "12km" with unitCharLength 2 makes "12" big and bold and "km"
        // small. unitCharLength must lie between 0 and the text length.
        val spannableString = SpannableString(sourceText)
        spannableString.setSpan(
            AbsoluteSizeSpan(VMDimen.sp2px(bigsize).toInt()),
            0,
            sourceText.length - unitCharLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            sourceText.length - unitCharLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(
                VMDimen.sp2px(
                    smallsize
                ).toInt()
            ), sourceText.length - unitCharLength,
            sourceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 手机号脱敏
     */
    fun phoneDesensitization(phone: String): String? {
        var newPhone = phone
        if (TextUtils.isEmpty(phone)) return ""
        // Only 11-character input is masked: the first 3 and last 4 characters are kept around
        // "****". Other lengths are returned unchanged.
        if (phone.length == 11) {
            val start = phone.substring(0, 3)
            val end = phone.substring(phone.length - 4, phone.length)
            return "$start****$end"
        }
        return newPhone
    }

    /**
     * Entry i is the sign that starts on day CONSTELLATION_EDGE_DAY[i] of 0-based month i, so the
     * two lists must stay the same length and in the same order.
     */
    var CONSTELLATION_ARR = mutableListOf(
        "水瓶座",
        "双鱼座",
        "白羊座",
        "金牛座",
        "双子座",
        "巨蟹座",
        "狮子座",
        "处女座",
        "天秤座",
        "天蝎座",
        "射手座",
        "摩羯座"
    )
    var CONSTELLATION_EDGE_DAY = mutableListOf(20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22)

    /**
     * 根据日期获取12星座
     */
    fun getConstellation(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Before the edge day, the date still belongs to the previous entry. For example, January
        // 15 (month 0, edge 20) gives -1, which wraps to entry 11, while January 25 gives 0.
        val index = if (day < CONSTELLATION_EDGE_DAY[month]) month - 1 else month
        return if (index >= 0) CONSTELLATION_ARR[index] else CONSTELLATION_ARR[11]
    }

    /**
     * 简单验证手机号
     * @param mobile String 手机号
     * @return true:通过;false:不通过
     */
    fun isMobile(mobile: String?): Boolean {
        // Elvis binds tighter than ==, so both null and empty input return false here, which keeps
        // the !! below from seeing null.
        if (mobile?: "" == "") return false
        if (mobile!!.length == 11 && mobile.startsWith("1")) return true
        return false
    }
}
