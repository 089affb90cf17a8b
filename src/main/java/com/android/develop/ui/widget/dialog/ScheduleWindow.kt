/*
 * A month-picker popup that keeps a current year and month, shows them as a label and in a
 * CalendarView, and reports that month's first and last second to a SwitchMonthListener.
 * Construction inflates the layout, wires the buttons and calendar, then loads the current date.
 * Every path that changes the month (arrow buttons, tapping a calendar day, the initial load)
 * updates mYear/mMonth, refreshes the label, and ends in setRequestTime, which formats the range
 * and calls the listener. The listener is therefore called once during construction, before the
 * popup is shown.
 */
package com.android.develop.ui.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.develop.R
import com.android.develop.utils.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solbetro.develop.library.tools.utils.VMDimen
import java.text.SimpleDateFormat

/**
 *@Description: 日程日历Pop
 */
class ScheduleWindow(context: Context, switchMonthListener: SwitchMonthListener) : PopupWindow(context) {

    var mContentView: View? = null
    var mSwitchListener: SwitchMonthListener = switchMonthListener

    /**
     * Month is 1-based (1..12); both fields are overwritten from TimeUtils in initValues before
     * any use.
     */
    var mYear = 2021
    var mMonth = 1

    /**
     * Range strings in "yyyy-MM-dd HH:mm:ss" form, rebuilt by setRequestTime on each month change.
     */
    var mStartTime = ""
    var mEndTime = ""

    var mContext: Context? = null

    init {
        mContext = context
        initView()
    }

    private fun initView() {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_in_schudue, null, false)
        // The inflated view must become the popup's content before the findViewById lookups below,
        // which all go through mContentView.
        contentView = mContentView

        // 点击带纯白色背景空间让Pop消失
        isOutsideTouchable = true
        // 点击非Pop控件空间后让Pop消失
        isFocusable = true
        // 初始化Pop的宽度
        width = VMDimen.getScreenSize(mContext!!).x
        // 设置Pop的背景样式
        setBackgroundDrawable(ColorDrawable(0))

        mContentView!!.findViewById<RelativeLayout>(R.id.scheduleBg).setOnClickListener {
            dismiss()
        }
        mContentView!!.findViewById<ImageView>(R.id.lastMonthIV).setOnClickListener {
            lastMonth()
        }
        mContentView!!.findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Picking a day moves the selection to that day's month and year and reports the whole
            // month, not just the picked day.
            override fun onCalendarSelect(calendar: Calendar, b: Boolean) {
                mMonth = calendar.month
                mYear = calendar.year
                val monthStr = mYear.toString() + "年" + mMonth + "月"
                mContentView!!.findViewById<TextView>(R.id.scheduleMonthTv).text = monthStr

                setRequestTime()
            }
        })
        mContentView!!.findViewById<ImageView>(R.id.NextMonthIV).setOnClickListener {
            nextMonth()
        }
        // Runs last, so the label, range and calendar scroll are set only after the views and
        // listeners exist.
        initValues()
    }

    private fun initValues() {
        mYear = TimeUtils.currentYear()
        mMonth = TimeUtils.currentMonth()
        val monthStr = "${mYear}年${mMonth}月"
        mContentView!!.findViewById<TextView>(R.id.scheduleMonthTv).text = monthStr
        setRequestTime()
        mContentView!!.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(mYear, mMonth, 1, false)
    }

    /**
     * Month is zero-padded by hand, and the last day comes from getDayOfMonth already as two
     * digits; for example, 2021 and month 3 give "2021-03-01 00:00:00" and "2021-03-31 23:59:59".
     */
    private fun setRequestTime() {
        val maxDay = getDayOfMonth(mMonth)
        if (mMonth < 10) {
            mStartTime = "$mYear-0$mMonth-01 00:00:00"
            mEndTime = "$mYear-0$mMonth-$maxDay 23:59:59"
        } else {
            mStartTime = "$mYear-$mMonth-01 00:00:00"
            mEndTime = "$mYear-$mMonth-$maxDay 23:59:59"
        }
        mSwitchListener.switchMonth(mStartTime, mEndTime)
    }

    /**
     * Wraps December to January of the next year, then updates the label, scrolls the calendar to
     * day 1, and reports the new range.
     */
    fun nextMonth() {
        mMonth++
        if (mMonth > 12) {
            mMonth = 1
            mYear += 1
        }
        val monthStr = mYear.toString() + "年" + mMonth + "月"
        mContentView!!.findViewById<TextView>(R.id.scheduleMonthTv).text = monthStr
        mContentView!!.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(mYear, mMonth, 1, false)
        setRequestTime()
    }

    /**
     * Mirror of nextMonth: January wraps to December of the previous year.
     */
    fun lastMonth() {
        mMonth--
        if (mMonth < 1) {
            mMonth = 12
            mYear -= 1
        }
        val monthStr = mYear.toString() + "年" + mMonth + "月"
        mContentView!!.findViewById<TextView>(R.id.scheduleMonthTv).text = monthStr
        mContentView!!.findViewById<CalendarView>(R.id.calendarView).scrollToCalendar(mYear, mMonth, 1, false)
        setRequestTime()
    }


    /**
     * Sets a select listener that only updates mYear, leaving mMonth and the label untouched.
     */
    private fun initCalenderListener() {
        mContentView!!.findViewById<CalendarView>(R.id.calendarView).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    mYear = calendar.year
                }
            }
        })
    }

    /**
     * Marks days 1 to 5 of a fixed month as scheme dates, keyed by each Calendar's toString().
     */
    private fun setCalenderScheme() {
        val map: MutableMap<String, Calendar> = HashMap()
        for (i in 1..5) {
            val calendar = Calendar()
            calendar.year = 2021
            calendar.month = 8
            calendar.day = i
            map[calendar.toString()] = calendar
        }

        mContentView!!.findViewById<CalendarView>(R.id.calendarView).setSchemeDate(map)
    }

    /**
     * On API 24 and above, xoff and yoff are ignored: the height is the screen height minus the
     * anchor's height plus 35, and the popup is pinned to the bottom of the Activity's decor view,
     * so mContext must be an Activity. Below that, it drops down from the anchor with the given
     * offsets.
     */
    fun showDropDown(anchor: View, xoff: Int, yoff: Int) {
        if (Build.VERSION.SDK_INT >= 24) {
            val a = IntArray(2)
            anchor.getLocationOnScreen(a)
            // 获取屏幕高度，用于指定当前 PopupWindow 的实际高度
            val screenHeight = VMDimen.getScreenHeight()
            // 获取该 View 的高度
            val anchorHeight: Int = anchor.height
            // 使用屏幕高度 - 该 View 的高度 + 35，作为当前PopupWindow 可用高度
            val showHeight = screenHeight - anchorHeight + 35
            // 更新 PopupWindow 的高度
            height = showHeight
            // 最后以固定位置显示
            showAtLocation((mContext as Activity).window.decorView, Gravity.BOTTOM, 0, 0)
        } else {
            showAsDropDown(anchor, xoff, yoff)
        }
    }

    interface SwitchMonthListener {
        /**
         * 月份切换时调用
         * @param startTime 起始时间
         * @param endTime 结束时间
         */
        fun switchMonth(startTime: String, endTime: String)
    }

    /**
     * Uses the 1-based month as the 0-based Calendar month, which points at the following month;
     * day 0 then rolls back to the last day of the wanted month. With mYear 2024 and month 2,
     * MONTH=2 (March) and day 0 give February 29, so it returns "29". Month 12 rolls over to the
     * next January, so December gives "31".
     */
    fun getDayOfMonth(month: Int): String {
        val calendar = java.util.Calendar.getInstance()
        calendar[java.util.Calendar.YEAR] = mYear
        // 月份从0开始，设置为下个月的第0天即为该月最后一天
        calendar[java.util.Calendar.MONTH] = month
        calendar[java.util.Calendar.DAY_OF_MONTH] = 0
        val format = SimpleDateFormat("dd")
        return format.format(calendar.time)
    }

}
