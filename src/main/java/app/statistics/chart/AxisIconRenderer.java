/*
 * Draws a chart x axis whose labels sit on status icons: a gray label over a no-data icon, or a
 * white label over an award icon, chosen by a per-entry state read from an IndexAxisFormatter.
 * computeAxis narrows the range to the visible span when zoomed in, and computeSize measures the
 * longest label. renderAxisLabels then uses that height to place drawLabels above, below or inside
 * the content area. The axis line and limit-line labels are placed by position through the Indices
 * lookup tables. The label paint's color and alignment are shared state that changes for each
 * label.
 */
package app.statistics.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.veldario.core.ui.R;

import java.util.Objects;

import app.chart.IndexAxisFormatter;
import types.ItemType;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public class AxisIconRenderer extends XAxisRenderer {
    /**
     * Scratch objects reused by drawLabels for every label's text bounds and font metrics, so no
     * allocation happens per label.
     */
    public final Rect textBounds = new Rect();
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public final VectorDrawableCompat awardIcon;
    public final Drawable noDataIcon;

    public AxisIconRenderer(
            ViewPortHandler viewPortHandler,
            XAxis xAxis,
            Transformer trans,
            Context context
    ) {
        super(viewPortHandler, xAxis, trans);
        VectorDrawableCompat awardIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_s_award_outline,
                context.getTheme());
        Intrinsics.checkNotNull(awardIcon);
        this.awardIcon = awardIcon;

        Drawable noDataIcon = ContextCompat.getDrawable(context, R.drawable.contest_no_data);
        Intrinsics.checkNotNull(noDataIcon);
        this.noDataIcon = noDataIcon;

        this.mAxisLabelPaint.setColor(-16777216);
        this.mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        this.mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10.0f));
        this.mAxisLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // When zoomed in on a chart wider than 10 px, the incoming range is replaced by the values
        // under the left and right content edges, so labels are computed only for the visible
        // span. An inverted axis swaps the two edges.
        if ((this.mViewPortHandler.contentWidth() > 10.0f) && (!this.mViewPortHandler.isFullyZoomedOutX())) {
            MPPointD labelPoint = this.mTrans.getValuesByTouchPoint(this.mViewPortHandler.mContentRect.left, this.mViewPortHandler.mContentRect.top);
            MPPointD rightPoint = this.mTrans.getValuesByTouchPoint(this.mViewPortHandler.mContentRect.right, this.mViewPortHandler.mContentRect.top);
            double maxValue;
            if (inverted) {
                min = (float) rightPoint.x;
                maxValue = labelPoint.x;
            } else {
                min = (float) labelPoint.x;
                maxValue = rightPoint.x;
            }
            max = (float) maxValue;
            // The points come from the library pool and go back to it once their x values are
            // copied out.
            MPPointD.pool.recycle(labelPoint);
            MPPointD.pool.recycle(rightPoint);
        }
        // This calls the base computeAxisValues directly, so computeSize runs once here and not
        // twice through the override.
        super.computeAxisValues(min, max);
        computeSize();
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    @Override
    public void computeSize() {
        String longest = this.mXAxis.getLongestLabel();
        this.mAxisLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.mAxisLabelPaint.setTextSize(this.mXAxis.mTextSize);
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);
        float labelWidth = labelSize.width;
        float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        // With a rotation of 0 degrees the rotated size equals the plain size; a 40 x 12 label
        // stays 40 x 12.
        FSize sizeRotated = Utils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, 0.0f);
        XAxis xAxis = this.mXAxis;
        MathKt.roundToInt(labelWidth);
        Objects.requireNonNull(xAxis);
        xAxis = this.mXAxis;
        MathKt.roundToInt(labelHeight);
        Objects.requireNonNull(xAxis);
        // renderAxisLabels adds these rounded sizes when labels go inside the content area.
        xAxis.mLabelRotatedWidth = MathKt.roundToInt(sizeRotated.width);
        this.mXAxis.mLabelRotatedHeight = MathKt.roundToInt(sizeRotated.height);
        FSize.pool.recycle(sizeRotated);
        FSize.pool.recycle(labelSize);
    }

    @Override
    public void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Objects.requireNonNull(this.mXAxis);

        // Pairs of x,y values in which only x is filled from the axis entries; the y halves stay 0
        // because only the horizontal pixel is used.
        var positions = new float[this.mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = this.mXAxis.mEntries[i / 2];
        }
        // Converts values to pixels in place, so positions[i] becomes the screen x of entry i / 2.
        this.mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (this.mViewPortHandler.isInBoundsX(x)) {
                XAxis xAxis = this.mXAxis;
                String label = xAxis.getValueFormatter().getAxisLabel(xAxis.mEntries[i / 2], this.mXAxis);
                com.github.mikephil.charting.formatter.ValueFormatter axisDataFormatter = mAxis.getValueFormatter();
                IndexAxisFormatter indexAxisDataFormatter;
                // Any other formatter leaves the state at 0, so every label then gets the no-data
                // icon.
                if (axisDataFormatter instanceof IndexAxisFormatter) {
                    indexAxisDataFormatter = (IndexAxisFormatter) axisDataFormatter;
                } else {
                    indexAxisDataFormatter = null;
                }
                int stateIdentifier;
                if (indexAxisDataFormatter != null) {
                    stateIdentifier = indexAxisDataFormatter.indexValueAt(mAxis.mEntries[i / 2]);
                } else {
                    stateIdentifier = 0;
                }

                Objects.requireNonNull(this.mXAxis);

                Intrinsics.checkNotNullExpressionValue(label, "label");

                int labelLength = label.length();
                float textY = 0.0f;
                float lineHeight = mAxisLabelPaint.getFontMetrics(fontMetrics);
                float lineWidth;
                Rect rect = textBounds;
                mAxisLabelPaint.getTextBounds(label, 0, labelLength, rect);
                // Starting at -rect.left puts the glyphs' left edge on the anchor x. Adding one
                // ascent moves the baseline down so the text top sits at pos.
                lineWidth = 0 - (float) rect.left;
                textY += -fontMetrics.ascent;

                Paint.Align align = mAxisLabelPaint.getTextAlign();
                // Alignment switches to LEFT because the centering shift is already in x1. The
                // previous alignment is restored after drawing.
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);

                boolean isEqualXAnchor = anchor.x == 0.0f;
                // Anchor (0.5, 1) shifts the text left by half its width and up by one line
                // height, while (0.5, 0) applies only the horizontal shift. For example, a 20 px
                // wide label at x = 100 starts at 90 plus the -rect.left offset.
                if (!isEqualXAnchor || anchor.y != 0.0f) {
                    lineWidth -= (float) rect.width() * anchor.x;
                    textY -= lineHeight * anchor.y;
                }
                float x1 = lineWidth + x;
                float y1 = textY + pos;

                // 0: no data for this entry, 1: entry was rewarded
                switch (stateIdentifier) {
                    case 0:
                        // The 60 x 60 icon is centered on the entry x and spans y1 + 15 to y1 +
                        // 75, and the label baseline at y1 + 55 falls inside it. For x = 100 and
                        // y1 = 20 the bounds are (70, 35, 130, 95).
                        noDataIcon.setBounds(MathKt.roundToInt(x) - 30, MathKt.roundToInt(y1) + 15, MathKt.roundToInt(x) + 30, MathKt.roundToInt(y1) + 75);
                        noDataIcon.draw(canvas);
                        mAxisLabelPaint.setColor(Color.GRAY);
                        canvas.drawText(label, x1, y1 + 55f, mAxisLabelPaint);
                        break;
                    case 1:
                        // The award icon is 72 x 84 and spans y1 + 9 to y1 + 93; the white label
                        // is drawn over it at the same baseline as in the no-data case.
                        awardIcon.setBounds(MathKt.roundToInt(x) - 36, MathKt.roundToInt(y1) + 9, MathKt.roundToInt(x) + 36, MathKt.roundToInt(y1) + 93);
                        awardIcon.draw(canvas);
                        mAxisLabelPaint.setColor(Color.WHITE);
                        canvas.drawText(label, x1, y1 + 55f, mAxisLabelPaint);
                        break;
                }

                // This runs for every in-bounds entry, including states other than 0 and 1, which
                // draw neither icon nor label.
                mAxisLabelPaint.setTextAlign(align);
            }
        }
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        XAxis xAxis = this.mXAxis;
        if (xAxis.mEnabled && xAxis.mDrawLabels) {
            float yOffset = xAxis.mYOffset;
            // Resets the typeface to the default and the color to white before each pass;
            // drawLabels then sets the color again for each label.
            this.mAxisLabelPaint.setTypeface((Typeface) null);
            this.mAxisLabelPaint.setTextSize(this.mXAxis.mTextSize);
            this.mAxisLabelPaint.setColor(Color.WHITE);
            MPPointF anchor = MPPointF.getInstance(0.0f, 0.0f);

            // A position of 0 skips the table and takes the default branch. Ordinals that the
            // table leaves unlisted read 0 and also reach the default.
            switch (0 != this.mXAxis.mPosition ? Indices.legendIndexMap[ItemType.ordinal(this.mXAxis.mPosition)] : -1) {
                case 1:
                    anchor.x = 0.5f;
                    anchor.y = 1.0f;
                    // Anchor y 1 lifts the text by one line height, so it sits above the top edge,
                    // yOffset further out.
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.top - yOffset, anchor);
                    break;
                case 2:
                    anchor.x = 0.5f;
                    anchor.y = 1.0f;
                    // Inside the top edge, pushed down by the measured label height so the lifted
                    // text stays within the content area.
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.top + yOffset + this.mXAxis.mLabelRotatedHeight, anchor);
                    break;
                case 3:
                    anchor.x = 0.5f;
                    anchor.y = 0.0f;
                    // Below the bottom edge; anchor y 0 lets the text start at pos and extend
                    // downward.
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.bottom + yOffset, anchor);
                    break;
                case 4:
                    anchor.x = 0.5f;
                    anchor.y = 0.0f;
                    // Inside the bottom edge, raised by the label height so the text ends above
                    // the bottom.
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.bottom - yOffset - this.mXAxis.mLabelRotatedHeight, anchor);
                    break;
                default:
                    // The default case draws every label twice, once above the top edge and once
                    // below the bottom.
                    anchor.x = 0.5f;
                    anchor.y = 1.0f;
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.top - yOffset, anchor);
                    anchor.x = 0.5f;
                    anchor.y = 0.0f;
                    this.drawLabels(canvas, this.mViewPortHandler.mContentRect.bottom + yOffset, anchor);
            }
            MPPointF.pool.recycle(anchor);
        }
    }

    @Override
    public void renderAxisLine(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        if (this.mXAxis.mDrawAxisLine && this.mXAxis.mEnabled) {
            this.mAxisLinePaint.setColor(this.mXAxis.mAxisLineColor);
            this.mAxisLinePaint.setStrokeWidth(this.mXAxis.mAxisLineWidth);
            var axisLinePaint = this.mAxisLinePaint;
            Objects.requireNonNull(this.mXAxis);
            axisLinePaint.setPathEffect(null);
            int position = this.mXAxis.mPosition;
            // Clearing the path effect above makes the line solid. Positions 1, 3 and 4 draw the
            // top edge and positions 2, 3 and 5 draw the bottom edge, so position 3 draws both and
            // any other value draws neither.
            if (position == 1 || position == 4 || position == 3) {
                canvas.drawLine(this.mViewPortHandler.mContentRect.left, this.mViewPortHandler.mContentRect.top, this.mViewPortHandler.mContentRect.right, this.mViewPortHandler.mContentRect.top, this.mAxisLinePaint);
            }

            position = this.mXAxis.mPosition;
            if (position == 2 || position == 5 || position == 3) {
                canvas.drawLine(this.mViewPortHandler.mContentRect.left, this.mViewPortHandler.mContentRect.bottom, this.mViewPortHandler.mContentRect.right, this.mViewPortHandler.mContentRect.bottom, this.mAxisLinePaint);
            }
        }
    }

    @Override
    public void renderLimitLineLabel(Canvas canvas, LimitLine limitline, float[] position,
            float yOffset) {
        String percentage = limitline.mLabel;
        if ((percentage != null) && !Intrinsics.areEqual(percentage, "")) {
            var limitLinePaint = this.mLimitLinePaint;
            limitLinePaint.setStyle(limitline.mTextStyle);
            limitLinePaint.setPathEffect(null);
            limitLinePaint.setColor(limitline.mTextColor);
            limitLinePaint.setStrokeWidth(0.5f);
            limitLinePaint.setTextSize(limitline.mTextSize);
            // The text is kept clear of the line by the line width plus the x offset; an offset of
            // 5 and a width of 2 place the text 7 px from the line.
            float xOffset = limitline.mXOffset + limitline.mLineWidth;
            int labelPosition = limitline.mLabelPosition;
            switch (labelPosition == 0 ? -1 : Indices.axisIndexMap[ItemType.ordinal(labelPosition)]) {
                case 1:
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    // Right of the line near the top; adding the text height moves the baseline
                    // down so the text hangs inside the top edge.
                    canvas.drawText(percentage, position[0] + xOffset, this.mViewPortHandler.mContentRect.top + yOffset + Utils.calcTextHeight(limitLinePaint, percentage), limitLinePaint);
                    break;
                case 2:
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    // Right of the line, with the baseline yOffset above the bottom edge.
                    canvas.drawText(percentage, position[0] + xOffset, this.mViewPortHandler.mContentRect.bottom - yOffset, limitLinePaint);
                    break;
                case 3:
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    // Left of the line near the top, right-aligned so the text ends xOffset before
                    // the line.
                    canvas.drawText(percentage, position[0] - xOffset, this.mViewPortHandler.mContentRect.top + yOffset + Utils.calcTextHeight(limitLinePaint, percentage), limitLinePaint);
                    break;
                default:
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(percentage, position[0] - xOffset, this.mViewPortHandler.mContentRect.bottom - yOffset, limitLinePaint);
            }
        }
    }

    // Switch tables from the position values to the branches used above.
    public static final class Indices {
        /**
         * Sized by the library enum counts; an entry left at 0 sends its lookup to the default
         * branch.
         */
        public static final int[] axisIndexMap = new int[LimitLine.LimitLabelPosition.values().length];
        public static final int[] legendIndexMap = new int[XAxis.XAxisPosition.values().length];

        static {
            // Maps the ordinals of positions 1, 4, 2 and 5 to the four single-edge label branches.
            // The limit-line table maps positions 3, 4 and 1 to branches 1 to 3.
            legendIndexMap[ItemType.ordinal(1)] = 1;
            legendIndexMap[ItemType.ordinal(4)] = 2;
            legendIndexMap[ItemType.ordinal(2)] = 3;
            legendIndexMap[ItemType.ordinal(5)] = 4;
            axisIndexMap[ItemType.ordinal(3)] = 1;
            axisIndexMap[ItemType.ordinal(4)] = 2;
            axisIndexMap[ItemType.ordinal(1)] = 3;
        }
    }
}
