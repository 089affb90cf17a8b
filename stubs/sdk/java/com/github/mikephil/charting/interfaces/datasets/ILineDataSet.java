// Stand-in for the chart library's line data set interface (what LineData needs of a set).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    void addEntry(Entry entry);

    float getYMin();

    float getYMax();

    void setValueTextColor(int color);
}
