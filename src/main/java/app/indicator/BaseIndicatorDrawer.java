/*
 * Measures a page indicator from its IndicatorOptions and holds drawing state shared by
 * subclasses: an anti-aliased Paint and one reusable Size. onMeasure sets startX and startY before
 * the measure helpers read them, so calling measureHeight before onMeasure uses zeros for both.
 */
package app.indicator;

import android.animation.ArgbEvaluator;
import android.graphics.Paint;

import com.zhpan.indicator.option.IndicatorOptions;
import kotlin.ranges.RangesKt;

public abstract class BaseIndicatorDrawer implements IndicatorDrawer
{
    public IndicatorOptions indicatorOptions;

    public ArgbEvaluator argbEvaluator;

    public Paint paint;

    public float startX;

    public float startY;

    public final Size size;

    public BaseIndicatorDrawer(final IndicatorOptions indicatorOptions) {
        this.indicatorOptions = indicatorOptions;
        (this.paint = new Paint()).setAntiAlias(true);
        this.size = new Size();
        final int slideMode = this.indicatorOptions.slideMode;
        // Only slide modes 4 and 5 get an ArgbEvaluator; in every other mode argbEvaluator stays
        // null.
        if (slideMode == 4 || slideMode == 5) {
            this.argbEvaluator = new ArgbEvaluator();
        }
    }

    @Override
    public Size onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.startX = RangesKt.coerceAtLeast(this.indicatorOptions.normalSliderWidth, this.indicatorOptions.checkedSliderWidth);
        this.startY = RangesKt.coerceAtMost(this.indicatorOptions.normalSliderWidth, this.indicatorOptions.checkedSliderWidth);
        // The measure specs are not read. Orientation 1 puts the slider-axis length into height,
        // other values swap it into width, and the same Size object is returned on every call.
        if (this.indicatorOptions.orientation == 1) {
            this.size.width = this.measureWidth();
            this.size.height = this.measureHeight();
        }
        else {
            this.size.width = this.measureHeight();
            this.size.height = this.measureWidth();
        }
        return this.size;
    }

    public int measureWidth() {
        return (int)this.indicatorOptions.getSliderHeight() + 3;
    }

    public final int measureHeight() {
        // For example, pageSize 5, gap 8 and widths 10 and 20 give 4*8 + 20 + 4*10 = 92, plus 6
        // makes 98.
        return (int)((this.indicatorOptions.pageSize - 1) * this.indicatorOptions.sliderGap + this.startX + (this.indicatorOptions.pageSize - 1) * this.startY) + 6;
    }

    public final class Size
    {
        public int width;

        public int height;
    }
}
