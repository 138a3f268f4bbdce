// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** A data set of bars, with the bar border, shadow and highlight settings. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public int mHighLightColor = Color.BLACK;
    public int mHighLightAlpha = 120;
    /**
     * The library's default shadow colour is rgb(215, 215, 215), not light grey.
     */
    public int mBarShadowColor = Color.LTGRAY;
    public float mBarBorderWidth;
    public int mBarBorderColor = Color.BLACK;

    /**
     * Unlike the library, no stack sizes are worked out here; every entry is one bar.
     */
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }
}
