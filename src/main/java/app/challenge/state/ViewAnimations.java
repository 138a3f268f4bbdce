/*
 * Helpers for 200 ms accelerate-decelerate view animations. Two of them animate a bottom margin or
 * a layout height from its current value to a target, and the third fades alpha toward fully shown
 * or fully hidden. The margin and height animations rewrite layout params on every frame and
 * request a new layout. They therefore shift neighbouring views as well, rather than changing only
 * how the view is drawn.
 */
package app.challenge.state;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import v4.ViewExtensionsKt;

public final class ViewAnimations {
    public static final void animateBottomMargin(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        // Views whose layout params carry no margins start from 0, and the animation still calls
        // setMargins on every frame.
        int i2 = marginLayoutParams == null ? 0 : marginLayoutParams.bottomMargin;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            public void applyTransformation(float f, Transformation transformation) {
                // Each frame blends linearly by the interpolated fraction. Example: animating from
                // 40 to 0 at f 0.5 gives 40 + round(−20) = 20.
                ViewExtensionsKt.setMargins(view, null, null, null, i2 + Math.round(((float) (i - i2)) * f));
                view.requestLayout();
            }
        };
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    public static final void animateHeight(View view, int i) {
        // The start height is read once when the call begins, so the whole animation runs from
        // that captured value to the target.
        int i2 = view.getLayoutParams().height;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            public void applyTransformation(float f, Transformation transformation) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Example: from 100 to 300 at f 0.25 the height becomes round(0.25 × 200) + 100 =
                // 150.
                layoutParams.height = Math.round(f * ((float) (i - i2))) + i2;
                view.requestLayout();
            }
        };
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    public static final void fadeView(View view, boolean z) {
        // The fade starts from the current alpha, so calling again in mid-fade continues from
        // where the view is instead of jumping.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(view.getAlpha(), z ? 1.0f : 0.0f);
        if (z) {
            // 0 is View.VISIBLE. A fade-in must make the view visible first, otherwise the rising
            // alpha would not be seen.
            view.setVisibility(0);
        }
        ofFloat.addUpdateListener(new FadeUpdateListener(view, z));
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setDuration(200L);
        ofFloat.start();
    }
}
