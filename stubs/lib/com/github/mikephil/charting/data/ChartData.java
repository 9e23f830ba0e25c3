/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the data sets a chart shows. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * notifyDataChanged does nothing here, while the library's recomputes the data's minimum and
 * maximum.
 */
public abstract class ChartData<T> {

    protected final List<T> mDataSets = new ArrayList<>();

    protected ChartData(List<? extends T> dataSets) {
        mDataSets.addAll(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** Charts read the entries' bounds each time they draw, so nothing cached needs refreshing here. */
    public void notifyDataChanged() {
    }
}
