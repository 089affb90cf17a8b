/*
 * Both getters return local midnight in epoch milliseconds. They share one helper that first
 * shifts the current date by whole days and then zeroes the time.
 */
package com.android.develop.utils;

import java.util.Calendar;

/**
 * 图表横轴使用的日期：今天零点与七天前零点，毫秒
 */
public class CalendarUtil {

    public static long getToday() {
        return startOfDay(0);
    }

    public static long getDayOfSeven() {
        return startOfDay(-7);
    }

    private static long startOfDay(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        // The shift happens before the time is zeroed and rolls across month and year ends, so -7
        // on the 3rd lands in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
