// Stand-in for the chart library's chart data: its line data sets and their value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> dataSets;
    /**
     * This stub tracks only the y range, while the library's chart data also keeps the x range and
     * a y range for each axis.
     */
    private float yMin;
    private float yMax;

    public LineData() {
        this(new ArrayList<>());
    }

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public void addEntry(Entry entry, int dataSetIndex) {
        ILineDataSet set = getDataSetByIndex(dataSetIndex);
        if (set == null) return;
        set.addEntry(entry);
        yMin = Math.min(yMin, entry.getY());
        yMax = Math.max(yMax, entry.getY());
    }

    public void setValueTextColor(int color) {
        for (ILineDataSet set : dataSets) set.setValueTextColor(color);
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    /** Recomputes the value range after the sets' entries changed. */
    public void notifyDataChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) continue;
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
    }
}
