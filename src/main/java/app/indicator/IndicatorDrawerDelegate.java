/*
 * Forwards measure and draw calls to one IndicatorDrawer picked from the options' indicatorStyle
 * at construction. createDrawer can be called again to replace that drawer.
 */
package app.indicator;

import android.graphics.Canvas;

import com.zhpan.indicator.option.IndicatorOptions;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorDrawerDelegate implements IndicatorDrawer {
    public IndicatorDrawer drawer;

    public IndicatorDrawerDelegate(IndicatorOptions indicatorOptions) {
        // A null options argument fails here, before any drawer is created.
        Intrinsics.checkParameterIsNotNull(indicatorOptions, "indicatorOptions");
        this.createDrawer(indicatorOptions);
    }


    @Override
    public void onDraw(Canvas canvas) {
        IndicatorDrawer currentDrawer = this.drawer;
        // If the public drawer field has been set to null, this throws Kotlin's
        // UninitializedPropertyAccessException instead of forwarding; onMeasure does the same.
        if (currentDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        }
        currentDrawer.onDraw(canvas);
    }


    @Override
    public BaseIndicatorDrawer.Size onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorDrawer currentDrawer = this.drawer;
        if (currentDrawer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIDrawer");
            throw null;
        } else {
            return currentDrawer.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void createDrawer(IndicatorOptions indicatorOptions) {
        int indicatorStyle = indicatorOptions.indicatorStyle;
        // Style 2 selects RectIndicatorDrawer and style 4 RoundRectIndicatorDrawer; every other
        // value falls back to AccountFragmentComponent.
        this.drawer = indicatorStyle != 2 ? (indicatorStyle != 4 ? (IndicatorDrawer) (new AccountFragmentComponent(indicatorOptions)) : (IndicatorDrawer) (new RoundRectIndicatorDrawer(indicatorOptions))) : (IndicatorDrawer) (new RectIndicatorDrawer(indicatorOptions));
    }
}
