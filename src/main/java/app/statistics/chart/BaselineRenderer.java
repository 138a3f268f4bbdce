package app.statistics.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;
import com.veldario.core.ui.R;

import java.util.List;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.renderer.YAxisRenderer;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a dashed zero line with a "0" beside it, and at most one limit line with its label past
 * the right edge. Axis values are not drawn.
 */
public final class BaselineRenderer extends YAxisRenderer {
    public final int lightGreyColor;
    public final int hintGreyColor;

    public BaselineRenderer(
        ViewPortHandler viewPortHandler,
        YAxis yAxis,
        Transformer trans,
        Context context
    ) {
        super(viewPortHandler, yAxis, trans);
        lightGreyColor = ContextCompat.getColor(context, R.color.light_grey);
        hintGreyColor = ContextCompat.getColor(context, R.color.hint_grey);
    }

    @Override
    protected void drawZeroLine(Canvas canvas) {

        int clipRestoreCount = canvas.save();
        mZeroLineClippingRect.set(mViewPortHandler.mContentRect);
        // A negative inset widens the clip by the zero line width above and below.
        mZeroLineClippingRect.inset(0.0F, -mYAxis.mZeroLineWidth);
        canvas.clipRect(mZeroLineClippingRect);

        float zeroLineY = (float) mTrans.getPixelForValues(0.0F, 0.0F).y;

        // use color of zero line here
        Paint zeroLinePaint = mZeroLinePaint;
        zeroLinePaint.setColor(hintGreyColor);
        zeroLinePaint.setStrokeWidth(7.0F);

        // Entries alternate between a dash length and a gap length, so the line is a 6-unit dash
        // followed by a 4-unit gap, each passed through Utils.convertDpToPixel.
        float[] dashIntervals =
            {Utils.convertDpToPixel(6.0F), Utils.convertDpToPixel(4.0F)}; // Define the line pattern
        DashPathEffect dashPathEffect =
            new DashPathEffect(dashIntervals, 0.0F); // Set up the path effect with zero phase
        zeroLinePaint.setPathEffect(dashPathEffect);

        Path zeroLinePath = mDrawZeroLinePath;
        zeroLinePath.reset();
        zeroLinePath.moveTo(mViewPortHandler.mContentRect.left, zeroLineY);
        zeroLinePath.lineTo(mViewPortHandler.mContentRect.right, zeroLineY);

        canvas.drawPath(zeroLinePath, mZeroLinePaint);

        // The clip is restored before the "0" is drawn, because the text sits right of
        // mViewPortHandler.mContentRect.right, outside the clip set above.
        canvas.restoreToCount(clipRestoreCount);

        mAxisLabelPaint.setColor(lightGreyColor);

        // Define the text you want to draw
        String text = "0";

        // Calculate the position to place the text
        // Measure the width of the text
        Rect textBounds = new Rect();
        mAxisLabelPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textHeight = textBounds.bottom - textBounds.top;
        int textWidth = textBounds.right - textBounds.left;
        // These use integer halves. A 9 x 11 px "0" starts 4 px right of the edge, with its
        // baseline 5 px below the line.
        float xPos = mViewPortHandler.mContentRect.right + textWidth / 2;
        float yPos = zeroLineY + textHeight / 2;

        // Draw the text
        canvas.drawText(text, xPos, yPos, mAxisLabelPaint);
    }

    @Override
    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = mYAxis.mLimitLines;
        if (limitLines == null || limitLines.size() <= 0) return;
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0.0F;
        // Only this one limit line is drawn. The rest of the list is never visited.
        LimitLine firstLimitLine = CollectionsKt.first(limitLines);

        int clipRestoreCount = canvas.save();
        RectF contentRect = mViewPortHandler.mContentRect;
        mLimitLineClippingRect.set(
            contentRect.left,
            contentRect.top,
            contentRect.right + 100, // extra width for the label
            contentRect.bottom
        );
        // A negative inset grows the clip vertically by the stroke width set below, so a line at
        // the top or bottom edge is not cut.
        mLimitLineClippingRect.inset(0.0F, -firstLimitLine.mLineWidth);
        canvas.clipRect(mLimitLineClippingRect);
        Paint limitLinePaint = mLimitLinePaint;
        limitLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint.setColor(firstLimitLine.mLineColor);
        limitLinePaint.setStrokeWidth(firstLimitLine.mLineWidth);
        limitLinePaint.setPathEffect(firstLimitLine.mDashPathEffect);
        pts[1] = firstLimitLine.mLimit;
        mTrans.pointValuesToPixel(pts);
        Path line = mRenderLimitLines;
        line.reset();
        line.moveTo(mViewPortHandler.mContentRect.left, pts[1]);
        line.lineTo(mViewPortHandler.mContentRect.right, pts[1]);

        canvas.drawPath(line, mLimitLinePaint);
        line.reset();
        String label = firstLimitLine.mLabel;

        // draw the label when the limit line has one
        if (label != null && label.length() != 0) {
            Paint labelPaint = mLimitLinePaint;
            labelPaint.setStyle(firstLimitLine.mTextStyle);
            // This clears the dash effect the line left on this same paint.
            labelPaint.setPathEffect(null);
            labelPaint.setColor(firstLimitLine.mTextColor);
            labelPaint.setTypeface(null);
            labelPaint.setStrokeWidth(0.5F);
            labelPaint.setTextSize(firstLimitLine.mTextSize);
            // With RIGHT alignment, x marks the label's right end. A 40 px label therefore spans
            // right to right + 40, inside the extra 100 px of clip. A label wider than 100 px gets
            // cut.
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            Rect rect = new Rect();
            mLimitLinePaint.getTextBounds(label, 0, label.length(), rect);

            // Get the height and width of the bounding rectangle
            int textHeight = rect.bottom - rect.top;
            float textWidth = rect.right - rect.left;
            canvas.drawText(
                label,
                mViewPortHandler.mContentRect.right + textWidth,
                pts[1] + textHeight / 3.0F,
                mLimitLinePaint
            );
        }
        canvas.restoreToCount(clipRestoreCount);

    }

    @Override
    protected void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        // the axis values are not drawn
    }
}
