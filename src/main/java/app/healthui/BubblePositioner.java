/*
 * Places a chart's speech-bubble label horizontally over the center of the chart's progress
 * drawable, then clamps it into a window built from the two offsets, the bar height, the bubble's
 * horizontal padding and the drawable width. When the unclamped position falls outside that
 * window, the bubble is redrawn without its arrow; otherwise the arrow is shown. It runs as a
 * Runnable and reads getMeasuredWidth(), which is 0 until the bubble has been measured, so it has
 * to run after layout.
 */
package app.healthui;

import android.view.View;
import android.widget.TextView;

import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleLocation;

import com.google.android.play.core.assetpacks.DisplayUnits;
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView;
import com.veldario.healthprofile.ui.widgets.ChartView;

import kotlin.jvm.internal.Intrinsics;

public final class BubblePositioner implements Runnable {
    public final ChartView chartView;
    /**
     * Both floats are used as x offsets in the same pixel units as dpToPx: activityPercent anchors
     * the left limit and stepsPercent the right limit.
     */
    public final float activityPercent;
    public final float stepsPercent;

    public BubblePositioner(View view, ChartView chartView, float activityPercent, float stepsPercent) {
        this.chartView = chartView;
        this.activityPercent = activityPercent;
        this.stepsPercent = stepsPercent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Horizontal center of the drawable's bounds: the right edge minus half the width.
        float centerX = this.chartView.progressDrawable.getBounds().right - (this.chartView.progressDrawable.getBounds().width() / 2.0f);
        TextView textView = this.chartView.bubbleView;
        if (textView == null) {
            // bubbleView is a late-initialized property; reading it before it is set throws here,
            // and the same guard repeats before each later use.
            Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
            throw null;
        }
        // The left edge that centers the bubble on that point, shifted right by 16 dp. Example:
        // bounds from 100 to 300 give a center of 200, and a bubble 80 px wide with a 16 dp shift
        // of 32 px puts bubbleX at 200 - 40 + 32 = 192.
        float bubbleX = (centerX - (textView.getMeasuredWidth() / 2.0f)) + DisplayUnits.dpToPx(16);
        float minStart = this.activityPercent + DisplayUnits.dpToPx(16);
        ChartView chartView = this.chartView;
        float minWithBar = minStart - chartView.barHeight;
        BubbleTextView bubbleTextView2 = chartView.bubbleView;
        if (bubbleTextView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
            throw null;
        }
        // Left limit: the activity offset plus 16 dp, minus the bar height, the bubble's
        // horizontal padding and the drawable width.
        float minX = minWithBar - bubbleTextView2.getPaddingHorizontal() - this.chartView.progressDrawable.getBounds().width();
        float maxStart = (this.stepsPercent - DisplayUnits.dpToPx(16)) + this.chartView.progressDrawable.getBounds().width();
        ChartView chartView2 = this.chartView;
        float maxWithBar = maxStart + chartView2.barHeight;
        BubbleTextView bubbleTextView3 = chartView2.bubbleView;
        if (bubbleTextView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
            throw null;
        }
        // Right limit, mirroring the left one: the steps offset minus 16 dp, plus the drawable
        // width, the bar height and the padding.
        float maxX = maxWithBar + bubbleTextView3.getPaddingHorizontal();
        // Both branches keep the bubble at BOTTOM and differ only in the arrow flag; refreshBubble
        // applies the new location and arrow setting.
        if (bubbleX < minX || bubbleX > maxX) {
            BubbleTextView bubbleTextView4 = this.chartView.bubbleView;
            if (bubbleTextView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
                throw null;
            }
            BubbleLocation bubbleLocation = BubbleLocation.BOTTOM;
            Intrinsics.checkNotNullParameter(bubbleLocation, "location");
            bubbleTextView4.location = bubbleLocation;
            bubbleTextView4.showArrow = false;
            bubbleTextView4.refreshBubble();
        } else {
            BubbleTextView bubbleTextView = this.chartView.bubbleView;
            if (bubbleTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
                throw null;
            }
            BubbleLocation bubbleLocation2 = BubbleLocation.BOTTOM;
            Intrinsics.checkNotNullParameter(bubbleLocation2, "location");
            bubbleTextView.location = bubbleLocation2;
            bubbleTextView.showArrow = true;
            bubbleTextView.refreshBubble();
        }
        TextView textView2 = this.chartView.bubbleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bubbleView");
            throw null;
        }
        // Clamps into the range from minX to maxX; if minX exceeds maxX, maxX wins because
        // Math.min is applied last. With bubbleX 192 and minX 210, the bubble lands at 210 with
        // its arrow hidden.
        textView2.setX(Math.min(maxX, Math.max(minX, bubbleX)));
    }
}
