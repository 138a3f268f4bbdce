/*
 * Draws bars as paths with rounded top corners and square bottoms instead of plain rectangles.
 * Each bar's four pixel coordinates come from the data set's bar buffer, an optional narrow shadow
 * strip is drawn first, and each bar takes its color by bar index.
 */
package app.statistics.chart;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Objects;

import com.veldario.core.ui.R;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedBarChartRenderer extends BarChartRenderer {
    /**
     * Corner size read from a dimension resource; the path uses half of it as the curve inset at
     * each top corner.
     */
    public final float cornerRadius;

    public RoundedBarChartRenderer(Resources resources, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.cornerRadius = resources.getDimension(R.dimen.statistics_chart_view_bar_rounded_corner);
        this.mShadowPaint.setColor(-1);
    }

    @Override
    public void drawDataSet(Canvas canvas, IBarDataSet dataSet, int index) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        if (this.mBarBuffers == null) {
            return;
        }
        Transformer transformer = this.mChart.getTransformer(dataSet.getAxisDependency());
        Objects.requireNonNull(this.mAnimator);
        Objects.requireNonNull(this.mAnimator);
        BarBuffer buffer = this.mBarBuffers[index];
        // Phases fixed at 1 ignore any running chart animation, so bars are always fed at full
        // width and height.
        buffer.phaseX = 1.0f;
        buffer.phaseY = 1.0f;
        buffer.mBarWidth = this.mChart.getBarData().mBarWidth;
        buffer.mInverted = this.mChart.isInverted(dataSet.getAxisDependency());
        buffer.feed(dataSet);
        // The buffer holds four floats per bar (left, top, right, bottom), now converted to
        // pixels.
        transformer.pointValuesToPixel(buffer.buffer);
        // getColor(i / 4) below needs at least one color to pick from.
        if ((dataSet.getColors().size() > 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("There should be at least one color on the dataset".toString());
        }
        for (int i = 0; i < buffer.buffer.length; i += 4) {
            // Bars lying wholly left of the view are skipped. The first bar that starts past the
            // right edge ends the loop, which relies on bars being in ascending x order.
            if (this.mViewPortHandler.isInBoundsLeft(buffer.buffer[i + 2])) {
                if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[i])) {
                    return;
                }
                if (this.mChart.isDrawBarShadowEnabled()) {
                    float[] positions = buffer.buffer;
                    float shadowScale = 1.25f;
                    // shadowWidth is 0.8 of the bar width, and insetting each side by half of it
                    // leaves a centered strip 0.2 bars wide. A 50 px bar gets a 10 px strip
                    // running from the content top to the bar bottom.
                    float shadowWidth = (positions[i + 2] - positions[i]) / shadowScale;
                    canvas.drawRect(positions[i] + (shadowWidth / 2.0f), this.mViewPortHandler.mContentRect.top, positions[i + 2] - (shadowWidth / 2.0f), positions[i + 3], this.mShadowPaint);
                }
                this.mRenderPaint.setColor(dataSet.getColor(i / 4));
                float[] barPositions = buffer.buffer;
                RectF rectF = new RectF(barPositions[i], barPositions[i + 1], barPositions[i + 2], barPositions[i + 3]);
                // Negative dimensions clamp to 0, which gives square corners. With a radius of 8
                // px, each top edge starts 4 px in and curves, with the corner as control point,
                // to a point 4 px down the side.
                float topLeftRadius = Math.max(this.cornerRadius, 0.0f);
                float topRightRadius = Math.max(this.cornerRadius, 0.0f);
                // Only the top corners are rounded; the bottom corners use a zero radius.
                Path path = new Path();
                path.moveTo((topLeftRadius / 2.0f) + rectF.left, rectF.top);
                path.lineTo(rectF.right - (topRightRadius / 2.0f), rectF.top);
                float right = rectF.right;
                float top = rectF.top;
                path.quadTo(right, top, right, (topRightRadius / 2.0f) + top);
                path.lineTo(rectF.right, rectF.bottom - (0.0f / 2.0f));
                float bottomRight = rectF.right;
                path.quadTo(bottomRight, rectF.bottom, bottomRight - (0.0f / 2.0f), rectF.bottom);
                float two = 2;
                path.lineTo(rectF.left + (0.0f / two), rectF.bottom);
                float bottomLeft = rectF.left;
                path.quadTo(bottomLeft, rectF.bottom, bottomLeft, rectF.bottom - (0.0f / two));
                path.lineTo(rectF.left, rectF.top + (topLeftRadius / 2.0f));
                float topLeft = rectF.left;
                path.quadTo(topLeft, rectF.top, topLeft + (topLeftRadius / 2.0f), rectF.top);
                path.close();
                canvas.drawPath(path, this.mRenderPaint);
            }
        }
    }
}
