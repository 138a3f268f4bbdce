/*
 * Supplies the plain-rectangle shape for FragmentGoalDetailBinding by drawing the inherited rectF
 * with the inherited paint, as both stand when drawRectShape is called.
 */
package app.indicator;

import android.graphics.Canvas;

import com.zhpan.indicator.option.IndicatorOptions;

public final class RectIndicatorDrawer extends FragmentGoalDetailBinding {
    public RectIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void drawRectShape(Canvas canvas) {
        canvas.drawRect(this.rectF, this.paint);
    }
}
