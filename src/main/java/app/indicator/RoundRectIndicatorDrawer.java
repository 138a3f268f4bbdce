package app.indicator;

import android.graphics.Canvas;

import app.indicator.options.IndicatorOptions;

import p4.c_2;

public final class RoundRectIndicatorDrawer extends FragmentGoalDetailBinding {
    public RoundRectIndicatorDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void drawRoundRectShape(Canvas canvas, float cx, float cy) {
        c_2.i(canvas, "canvas");
        canvas.drawRoundRect(this.rectF, cx, cy, this.paint);
    }
}
