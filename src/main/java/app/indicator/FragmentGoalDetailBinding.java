package app.indicator;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * The page indicator's drawer of rect-shaped sliders (under the name its subclasses give it): lays
 * out one slider a page in rectF, the checked one wider, and lets the subclass draw the shape.
 */
public abstract class FragmentGoalDetailBinding extends BaseIndicatorDrawer {
    public final RectF rectF = new RectF();

    public FragmentGoalDetailBinding(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void onDraw(Canvas canvas) {
        IndicatorOptions options = this.indicatorOptions;
        float height = options.getSliderHeight();
        float left = 0;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float width = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            this.paint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            this.rectF.set(left, 0, left + width, height);
            drawRectShape(canvas);
            drawRoundRectShape(canvas, height, height);
            left += width + options.sliderGap;
        }
    }

    public void drawRectShape(Canvas canvas) {
    }

    public void drawRoundRectShape(Canvas canvas, float cx, float cy) {
    }
}
