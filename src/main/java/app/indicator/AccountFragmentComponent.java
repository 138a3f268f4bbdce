package app.indicator;

import android.graphics.Canvas;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * The page indicator's drawer of round sliders (under the name IndicatorDrawerDelegate gives it):
 * one circle a page, the checked one in the checked colour.
 */
public final class AccountFragmentComponent extends BaseIndicatorDrawer {
    public AccountFragmentComponent(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }

    @Override
    public void onDraw(Canvas canvas) {
        IndicatorOptions options = this.indicatorOptions;
        float radius = options.normalSliderWidth / 2;
        for (int i = 0; i < options.pageSize; i++) {
            this.paint.setColor(i == options.currentPosition ? options.checkedSliderColor : options.normalSliderColor);
            canvas.drawCircle(radius + i * (options.normalSliderWidth + options.sliderGap), radius, radius, this.paint);
        }
    }
}
