/*
 * Formats, parses and does arithmetic on dates and durations with Calendar and SimpleDateFormat,
 * which use the device's default time zone and locale. strDate2Long, dateToMills and getDateToLong
 * turn a failed parse into 0, while plusDay throws ParseException instead. formatDateString
 * combines strDate2Long with long2strDate. getSurplusMills builds on dateToMills, and
 * getSurplusTime formats a millisecond count such as the one it returns.
 */
package com.android.develop.utils

import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object TimeUtils {

    /**
     * 将日历向前回退到给定的星期几
     */
    fun setToFirstDay(calendar: Calendar, firstDay:Int) {
        // firstDay must be a Calendar day constant (1 to 7), or the loop never ends. The calendar
        // is moved in place by at most six days, and stays put if it already matches.
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDay) {
            calendar.add(Calendar.DATE, -1)
        }
    }


    /**
     * 获取只有日的当前时间
     */
    fun getOnlyCurrentDay(): String {
        val format = SimpleDateFormat("dd")
        return format.format(Date())
    }

    /**
     * 获取当前时间
     *
     * @return 返回当前日期
     */
    fun getCurrentDay(): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(Date())
    }

    /**
     * 获取当前时间
     *
     * @return 返回当前日期
     */
    fun getCurrentDate(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(Date())
    }

    /**
     * 将日期格式化为 yyyy-MM-dd 字符串
     */
    fun getDateStrByDate(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * 获取当某一日期几天后的日期时间
     */
    @Throws(ParseException::class)
    fun plusDay(num: Int, newDate: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var currentDate: Date? = null
        // Throws ParseException unless newDate matches yyyy-MM-dd HH:mm:ss; a negative num moves
        // back.
        currentDate = format.parse(newDate)
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        calendar.add(Calendar.DAY_OF_MONTH, num)
        currentDate = calendar.time
        return format.format(currentDate)
    }

    /**
     * 获取当前时间几天后的日期时间
     */
    fun plusDay2(num: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, num)
        return format.format(calendar.time)
    }

    fun currentYear(): Int {
        return long2strDate("yyyy", System.currentTimeMillis()).toInt()
    }

    fun currentMonth(): Int {
        // Formatting and then parsing drops the leading zero, so month "03" becomes 3.
        return long2strDate("MM", System.currentTimeMillis()).toInt()
    }

    fun currentDay(): Int {
        return long2strDate("dd", System.currentTimeMillis()).toInt()
    }

    fun long2strDate(formatDate: String, date: Long): String {
        return SimpleDateFormat(formatDate).format(Date(date))
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    fun currentDate(): String = getCurrentDay()

    /**
     * 按格式解析日期，解析失败返回 0
     */
    fun strDate2Long(formatDate: String, date: String?): Long {
        return try {
            // A null date becomes "", which fails to parse, so null input also yields 0L.
            SimpleDateFormat(formatDate).parse(date ?: "")?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /**
     * 补零：2020-3-5 转为 2020-03-05，无法解析时原样返回
     */
    fun formatDateString(date: String): String {
        val time = strDate2Long("yyyy-MM-dd", date)
        return if (time == 0L) date else long2strDate("yyyy-MM-dd", time)
    }

    /**
     * Input is in milliseconds and is truncated to whole seconds. For example, 3725000 gives "
     * 1:02:05" (the hour is padded with a space), and 125000 gives "02:05".
     */
    fun getPlayerTime(totalTimeMills: Int): String {
        var totalTime = totalTimeMills
        totalTime /= 1000
        return if (totalTime >= 3600) {
            String.format(
                "%2d:%02d:%02d",
                totalTime / 3600,
                totalTime % 3600 / 60,
                totalTime % 60
            )
        } else {
            String.format("%02d:%02d", totalTime / 60, totalTime % 60)
        }
    }

    fun getSpaceDay(millsTime: Long): Int {
        // Integer division truncates toward zero, so 1.5 days of milliseconds gives 1.
        val mGapTime = millsTime / (1000 * 60 * 60 * 24)
        return mGapTime.toInt()
    }

    fun dateToMills(date: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val mDate = format.parse(date)
            return mDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getSurplusMills(date: String): Long {
        // Milliseconds left until 30 minutes after date. The value is negative once that moment
        // has passed, and an unparsable date counts from 0.
        return dateToMills(date) + 30 * 60 * 1000 - System.currentTimeMillis()
    }

    fun getSurplusTime(surplusMills: Long): String {
        // Splits the count into two-digit hours, minutes and seconds. For example, 3725000 gives
        // h=1, m=2, s=5; the hours part is left out when h is 0.
        val seconds = (surplusMills / 1000).toInt()
        val s = seconds % 60
        val m = seconds / 60 % 60
        val h = seconds / 3600
        return if (h > 0) {
            String.format("%02d小时%02d分钟%02d秒", h, m, s)
        } else {
            String.format("%02d分钟%02d秒", m, s)
        }
    }

    /**
     * 根据时间设置页面时间显示和单位
     */
    fun setStudyTime(seconds: Int, countTv: TextView, countTipTv: TextView) {
        // Thresholds are strict and values truncate: exactly 3600 shows 60 min, 3601 shows 1 hr,
        // and 86400 shows 24 hr.
        if (seconds > 86400) {
            countTv.text = "${seconds / 86400}"
            countTipTv.text = "day"
        } else if (seconds > 3600) {
            countTv.text = "${seconds / 3600}"
            countTipTv.text = "hr"
        } else if (seconds > 60) {
            countTv.text = "${seconds / 60}"
            countTipTv.text = "min"
        } else {
            countTv.text = "$seconds"
            countTipTv.text = "sec"
        }
    }

    /**
     * Static for Java callers. Any exception, not only ParseException, returns 0L; otherwise the
     * result is local midnight of dateStr.
     */
    @JvmStatic
    fun getDateToLong(dateStr : String) : Long {
        try {
            val date : Date = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
            return date.time
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return 0L
    }

}
