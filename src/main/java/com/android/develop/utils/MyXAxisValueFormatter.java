/*
 * Chart X-axis formatter that treats each axis value as a millisecond timestamp. It finds that
 * timestamp's day of week in the default Calendar and returns the label at index 0 for Monday
 * through 6 for Sunday. If the array holds fewer than seven labels, the out-of-range index is
 * caught and the day gets "".
 */
package com.android.develop.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

/**
 * 描述:按星期几返回X轴标签
 */
public class MyXAxisValueFormatter extends ValueFormatter {
    private String[] mValues;

    public MyXAxisValueFormatter(String[] values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar calendar;
        int past = (int) MathUtil.getSingleValue();
        long days = CalendarUtil.getDayOfSeven();
        long time = CalendarUtil.getToday();

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long) value);

        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. The checks below remap it to a
        // Monday-first array.
        int calendarday = calendar.get(Calendar.DAY_OF_WEEK);

        try {

            if (Calendar.MONDAY == calendarday) {
                return mValues[0];
            }
            if (Calendar.TUESDAY == calendarday) {
                return mValues[1];
            }
            if (Calendar.WEDNESDAY == calendarday) {
                return mValues[2];
            }
            if (Calendar.THURSDAY == calendarday) {
                return mValues[3];
            }
            if (Calendar.FRIDAY == calendarday) {
                return mValues[4];
            }
            if (Calendar.SATURDAY == calendarday) {
                return mValues[5];
            }
            if (Calendar.SUNDAY == calendarday) {
                return mValues[6];
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
