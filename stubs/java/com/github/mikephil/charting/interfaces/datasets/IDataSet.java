// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A list of entries with its colours and drawing settings. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The index of the entry in the set, -1 when absent. */
    int getEntryIndex(Entry e);

    /** The first entry whose x is nearest to the given x, null when the set is empty. */
    T getEntryForXValue(float xValue);

    List<Integer> getColors();

    /** The colour for the index, wrapping over the colour count. */
    int getColor(int index);

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    String getLabel();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
