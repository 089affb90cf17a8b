package com.android.develop.ui.widget.calendar

/**
 * 日历中的一天，month 从 0 开始（同 java.util.Calendar）
 */
class CalendarDate(var year: Int, var month: Int, var day: Int)
