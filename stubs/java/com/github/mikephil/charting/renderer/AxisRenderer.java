// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Works out an axis's label positions and draws its labels, lines and limit lines. */
public abstract class AxisRenderer extends Renderer {
    private static final int MAX_ENTRIES = 1000;

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Recomputes the label positions for the range min..max (either order). */
    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
    }

    /**
     * Fills mAxis.mEntries. With forced labels, exactly the label count spread evenly from min to
     * max; otherwise the multiples in range of a round step (1, 2 or 5 times a power of ten, at
     * least the granularity when that is on) near range / label count.
     */
    protected void computeAxisValues(float min, float max) {
        double low = Math.min(min, max);
        double high = Math.max(min, max);
        double range = high - low;
        int labelCount = mAxis.getLabelCount();
        if (labelCount <= 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            setEntries(new float[0], 0);
            return;
        }
        if (mAxis.isForceLabelsEnabled()) {
            double step = labelCount > 1 ? range / (labelCount - 1) : 0;
            float[] entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (low + i * step);
            }
            setEntries(entries, step);
            return;
        }
        if (range <= 0) {
            setEntries(new float[] {(float) low}, 0);
            return;
        }
        double raw = range / labelCount;
        if (mAxis.mGranularityEnabled && raw < mAxis.getGranularity()) {
            raw = mAxis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(low / step) * step;
        double last = Math.floor(high / step) * step;
        int count = last < first ? 0 : (int) Math.min(MAX_ENTRIES, Math.round((last - first) / step) + 1);
        float[] entries = new float[count];
        for (int i = 0; i < count; i++) {
            double value = first + i * step;
            entries[i] = (float) (value == 0 ? 0 : value);
        }
        setEntries(entries, step);
    }

    private void setEntries(float[] entries, double step) {
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = step > 0 && step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
    }

    /** Sets the label paint from the axis: text size, colour and typeface. */
    protected void applyLabelPaint() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    protected float labelHeight(String sample) {
        return Utils.calcTextHeight(mAxisLabelPaint, sample);
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
