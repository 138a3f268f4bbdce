// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars as plain rectangles, with optional shadows, borders, values and highlights. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            mBarBuffers = null;
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            // Four floats per entry, one rectangle each; the library also sizes buffers for
            // stacked bars, which this stub does not draw.
            mBarBuffers[i] = new BarBuffer(set == null ? 0 : set.getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        // Rebuilt here when the set count changes; the library's drawData does not call
        // initBuffers.
        if (mBarBuffers == null || mBarBuffers.length != data.getDataSetCount()) {
            initBuffers();
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set != null && set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.phaseX = mAnimator.getPhaseX();
        buffer.phaseY = mAnimator.getPhaseY();
        buffer.mBarWidth = mChart.getBarData().getBarWidth();
        buffer.mInverted = mChart.isInverted(dataSet.getAxisDependency());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        float borderWidth = dataSet.getBarBorderWidth();
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(borderWidth));
        mShadowPaint.setColor(dataSet.getBarShadowColor());
        boolean hasColors = !dataSet.getColors().isEmpty();

        float[] b = buffer.buffer;
        for (int j = 0; j + 3 < b.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) {
                continue;
            }
            if (!mViewPortHandler.isInBoundsRight(b[j])) {
                break;
            }
            // Shadows are drawn bar by bar from the buffer's edges, while the library draws them
            // all first, sized by the data's bar width.
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(b[j], mViewPortHandler.contentTop(), b[j + 2], mViewPortHandler.contentBottom(), mShadowPaint);
            }
            if (hasColors) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
            if (borderWidth > 0f) {
                c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mBarBorderPaint);
            }
        }
    }

    /** Draws each bar's y value above it, for sets that draw values. */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null || mBarBuffers == null) {
            return;
        }
        float gap = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            float[] b = mBarBuffers[i].buffer;
            for (int j = 0; j + 3 < b.length && j / 4 < set.getEntryCount(); j += 4) {
                float x = (b[j] + b[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                BarEntry e = set.getEntryForIndex(j / 4);
                // Always placed above the bar and formatted with no decimals; the library uses the
                // set's value formatter and puts negative values below the bar.
                c.drawText(Utils.formatNumber(e.getY(), 0, true), x, Math.min(b[j + 1], b[j + 3]) - gap, mValuePaint);
            }
        }
    }

    /** Overlays each highlighted bar and stores its top centre as the highlight's draw position. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) {
            return;
        }
        float half = data.getBarWidth() / 2f;
        for (Highlight high : indices) {
            if (high == null) {
                continue;
            }
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            // The library skips sets whose highlighting is turned off; this stub has no such
            // check.
            if (set == null || !set.isVisible()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float y = e.getY() * mAnimator.getPhaseY();
            float[] rect = {e.getX() - half, y, e.getX() + half, 0f};
            trans.pointValuesToPixel(rect);
            high.setDraw((rect[0] + rect[2]) / 2f, rect[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(rect[0], Math.min(rect[1], rect[3]), rect[2], Math.max(rect[1], rect[3]), mHighlightPaint);
        }
    }
}
