// Stand-in for MPAndroidChart, written from the project's callers (not the library's code).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a y axis: labels beside the content, horizontal grid lines, the zero line, limit lines. */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;
    protected RectF mZeroLineClippingRect = new RectF();
    protected Path mDrawZeroLinePath = new Path();
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected RectF mLimitLineClippingRect = new RectF();
    protected Path mRenderLimitLines = new Path();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The pixel y of each label entry. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        float xPos;
        // The axis's label position is ignored here, so labels always sit outside the content,
        // whereas MPAndroidChart can also draw them inside it.
        if (mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            xPos = mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        float offset = labelHeight("A") / 2.5f + mYAxis.getYOffset();
        drawYLabels(c, xPos, getTransformedPositions(), offset);
    }

    /** Draws each label at x fixedPosition, its baseline offset below the entry's pixel y. */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Every entry gets a label in this stub. MPAndroidChart skips the bottom or top entry when
        // drawing it is turned off on the axis.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            String label = mYAxis.getFormattedLabel(i);
            c.drawText(label, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            float[] positions = getTransformedPositions();
            // Unlike MPAndroidChart, these grid lines get no dash path effect and are not clipped.
            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.mGridLineWidth);
            for (int i = 0; i < positions.length; i += 2) {
                c.drawLine(mViewPortHandler.contentLeft(), positions[i + 1],
                        mViewPortHandler.contentRight(), positions[i + 1], mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    /** Draws a line across the content at value 0. */
    protected void drawZeroLine(Canvas c) {
        int saveId = c.save();
        mZeroLineClippingRect.set(mViewPortHandler.getContentRect());
        mZeroLineClippingRect.inset(0f, -mYAxis.getZeroLineWidth());
        c.clipRect(mZeroLineClippingRect);
        MPPointD zero = mTrans.getPixelForValues(0f, 0f);
        mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
        mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        mDrawZeroLinePath.reset();
        mDrawZeroLinePath.moveTo(mViewPortHandler.contentLeft(), (float) zero.y);
        mDrawZeroLinePath.lineTo(mViewPortHandler.contentRight(), (float) zero.y);
        c.drawPath(mDrawZeroLinePath, mZeroLinePaint);
        MPPointD.recycleInstance(zero);
        c.restoreToCount(saveId);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        float[] pts = mRenderLimitLinesBuffer;
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            int saveId = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0f, -line.getLineWidth());
            c.clipRect(mLimitLineClippingRect);
            pts[0] = 0f;
            pts[1] = line.getLimit();
            mTrans.pointValuesToPixel(pts);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            mRenderLimitLines.reset();
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(mRenderLimitLines, mLimitLinePaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(line.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(line.getTextColor());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(line.getTextSize());
                // The label always goes at the top right of the line here, while MPAndroidChart
                // places it by the line's label position.
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, mViewPortHandler.contentRight() - line.getXOffset(),
                        pts[1] - line.getYOffset() - line.getLineWidth(), mLimitLinePaint);
            }
            c.restoreToCount(saveId);
        }
    }
}
