/*
 * Supplies a rounded-rectangle shape to FragmentGoalDetailBinding from its inherited rectF and
 * paint.
 */
package app.indicator;

import android.graphics.Canvas;

import com.zhpan.indicator.option.IndicatorOptions;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectIndicatorDrawer extends FragmentGoalDetailBinding {
    public RoundRectIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void drawRoundRectShape(Canvas canvas, float cx, float cy) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // cx and cy act here as the horizontal and vertical corner radii, not as centre
        // coordinates.
        canvas.drawRoundRect(this.rectF, cx, cy, this.paint);
    }
}
