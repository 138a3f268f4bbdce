/*
 * A drawer meets this contract by reporting its Size from onMeasure and painting onto a Canvas in
 * onDraw.
 */
package app.indicator;

import android.graphics.Canvas;

public interface IndicatorDrawer
{
    void onDraw(Canvas p0);

    BaseIndicatorDrawer.Size onMeasure(int p0, int p1);
}
