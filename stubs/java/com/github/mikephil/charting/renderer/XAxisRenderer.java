// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis: labels above and/or below the content, vertical grid and limit lines. */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /** When zoomed in, labels cover the visible part only: the values at the content edges. */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mViewPortHandler.contentWidth() > 10f && !mViewPortHandler.isFullyZoomedOutX()) {
            MPPointD left = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD right = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            min = (float) (inverted ? right.x : left.x);
            max = (float) (inverted ? left.x : right.x);
            MPPointD.recycleInstance(left);
            MPPointD.recycleInstance(right);
        }
        computeAxisValues(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Stores the size of the longest label in the axis. */
    protected void computeSize() {
        // MPAndroidChart turns the longest label's size by the axis's label rotation angle and
        // also sets mLabelWidth and mLabelHeight, but this stub ignores the angle and sets only
        // the rotated width and height, both to the unturned size.
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        String longest = mXAxis.getLongestLabel();
        FSize size = Utils.calcTextSize(mAxisLabelPaint, longest);
        float height = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        mXAxis.mLabelRotatedWidth = Math.round(size.width);
        mXAxis.mLabelRotatedHeight = Math.round(height);
        FSize.recycleInstance(size);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        float yOffset = mXAxis.getYOffset();
        applyLabelPaint();
        MPPointF anchor = MPPointF.getInstance(0f, 0f);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == null) {
            position = XAxis.XAxisPosition.TOP;
        }
        anchor.x = 0.5f;
        switch (position) {
            case TOP:
                anchor.y = 1f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
                break;
            case TOP_INSIDE:
                anchor.y = 1f;
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, anchor);
                break;
            case BOTTOM:
                anchor.y = 0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
                break;
            case BOTTOM_INSIDE:
                anchor.y = 0f;
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, anchor);
                break;
            default:
                anchor.y = 1f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
                anchor.y = 0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
                break;
        }
        MPPointF.recycleInstance(anchor);
    }

    /**
     * Draws each visible label at its x; anchor (fractions of the text's width and line height)
     * says which point of the text sits at (x, pos): (0.5, 1) is the bottom centre.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // This stub always reads positions from mEntries and draws every label upright.
        // MPAndroidChart uses mCenteredEntries when axis labels are centred, and it also applies
        // the label rotation angle and the avoid-first-last-clipping setting.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
            if (label == null) {
                continue;
            }
            float width = mAxisLabelPaint.measureText(label);
            c.drawText(label, x - width * anchor.x, pos - metrics.ascent - lineHeight * anchor.y, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(align);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        // Unlike MPAndroidChart, these grid lines get no dash path effect and are not clipped to
        // the content area.
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.mGridLineWidth);
        for (int i = 0; i < positions.length; i += 2) {
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                c.drawLine(positions[i], mViewPortHandler.contentTop(), positions[i], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED;
        if (top) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (bottom) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        float[] position = new float[2];
        // MPAndroidChart clips each limit line to the content area widened by the line width, but
        // this stub draws it unclipped.
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            position[0] = line.getLimit();
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(position[0], mViewPortHandler.contentTop(), position[0], mViewPortHandler.contentBottom(), mLimitLinePaint);
            renderLimitLineLabel(c, line, position, 2f + line.getYOffset());
        }
    }

    /** Draws the limit line's label beside the line at the content's top. */
    protected void renderLimitLineLabel(Canvas c, LimitLine line, float[] position, float yOffset) {
        String label = line.getLabel();
        if (label == null || label.isEmpty()) {
            return;
        }
        mLimitLinePaint.setStyle(line.getTextStyle());
        mLimitLinePaint.setPathEffect(null);
        mLimitLinePaint.setColor(line.getTextColor());
        mLimitLinePaint.setStrokeWidth(0.5f);
        mLimitLinePaint.setTextSize(line.getTextSize());
        mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
        // This stub always puts the label to the right of the line at the top. MPAndroidChart
        // chooses the corner from the line's label position.
        float x = position[0] + line.getXOffset() + line.getLineWidth();
        c.drawText(label, x, mViewPortHandler.contentTop() + yOffset + Utils.calcTextHeight(mLimitLinePaint, label), mLimitLinePaint);
    }
}
