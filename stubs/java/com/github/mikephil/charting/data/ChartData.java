// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of a chart and their value range. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> dataSets) {
        // A null list becomes an empty one here, while the library keeps the null.
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
        calcMinMax();
    }

    /** Recomputes the range over all entries of all sets (0 when there are none). */
    public void calcMinMax() {
        boolean any = false;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            any = true;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
        // With no entries the range is set to 0 here, where the library leaves it at plus and
        // minus Float.MAX_VALUE.
        if (!any) {
            mXMin = mXMax = mYMin = mYMax = 0f;
        }
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /** The entry of the highlight's data set at the highlight's x, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // Only an exact x match is returned, unlike the library, which looks up the entry
            // nearest the highlight's x.
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }

    /** The colours of all data sets, one after the other. */
    public List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        for (T set : mDataSets) {
            if (set != null && set.getColors() != null) {
                colors.addAll(set.getColors());
            }
        }
        return colors;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set == null ? 0 : set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /**
     * Both sides share one range here, and the axis argument is ignored; the library keeps
     * separate left and right ranges.
     */
    public float getYMin(YAxis.AxisDependency axis) {
        return mYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return mYMax;
    }
}
