// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bar rectangles in value units, four floats a bar: left, top, right, bottom. */
public class BarBuffer {
    public float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public float mBarWidth = 1f;
    public boolean mInverted;
    protected int index;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public int size() {
        return buffer.length;
    }

    /** Fills the buffer from the set's entries (phaseX of them), heights scaled by phaseY. */
    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        if (buffer.length != count * 4) {
            buffer = new float[count * 4];
        }
        float half = mBarWidth / 2f;
        index = 0;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float y = e.getY();
            float top = y >= 0 ? y : 0f;
            float bottom = y <= 0 ? y : 0f;
            if (mInverted) {
                float swap = top;
                top = bottom;
                bottom = swap;
            }
            buffer[index++] = e.getX() - half;
            buffer[index++] = top * phaseY;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom * phaseY;
        }
    }
}
