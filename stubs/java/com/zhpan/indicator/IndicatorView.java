// Stand-in for the ViewPager indicator (com.zhpan.indicator), written from the project's callers.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/** A row of round sliders, one a page, the current page's in the checked colour. */
public class IndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float sliderSize;
    private final float sliderGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Fixed at 8 dp and always circles in a row: this stub ignores the sizes, gap, style and
        // orientation in mIndicatorOptions, while the library's IndicatorView draws from them.
        sliderSize = 8 * density;
        sliderGap = 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * sliderSize + Math.max(0, pageSize - 1) * sliderGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float radius = sliderSize / 2;
        float centerY = getPaddingTop() + radius;
        float step = sliderSize + sliderGap;
        float left = getPaddingLeft() + radius;
        paint.setColor(normalSliderColor);
        for (int i = 0; i < pageSize; i++) {
            canvas.drawCircle(left + i * step, centerY, radius, paint);
        }
        paint.setColor(checkedSliderColor);
        canvas.drawCircle(left + (currentPosition + slideProgress) * step, centerY, radius, paint);
    }
}
