/*
 * Rotates a view one full turn about its own centre, at constant speed, and repeats until it is
 * cancelled.
 */
package app.map.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class SpinAnimation extends RotateAnimation {
    public SpinAnimation() {
        // Pivot values of 0.5 relative to self put the axis at the view's centre.
        super(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        setInterpolator(interpolator);
        long rotateDelay = 0L;
        setStartOffset(rotateDelay);
        // Each full 360-degree turn takes 700 ms.
        long rotateDuration = 700L;
        setDuration(rotateDuration);
        setRepeatCount(Animation.INFINITE);
        setFillAfter(false);
    }
}
