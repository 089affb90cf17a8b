/*
 * Labels the Y-axis values 0, 66 and 99 exactly with the first three mValues entries. Other
 * values, or a short array, return "".
 */
package com.android.develop.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class MyYAxisValueFormatter extends ValueFormatter {
    private String[] mValues;

    public MyYAxisValueFormatter(String[] values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value) {
        try {
            // Compared exactly, so 98.99f falls through to "".
            if (value == 0f)
                return mValues[0];
            if (value == 66f)
                return mValues[1];
            if (value == 99f)
                return mValues[2];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
