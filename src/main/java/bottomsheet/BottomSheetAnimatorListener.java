/*
 * Forwards each float frame value of an animation to s on the behavior's i field, and skips the
 * frame while i is null.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import oa.h_2;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values; any other animated value type
        // throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        h_2 materialShapeDrawable = behavior.i;
        if (materialShapeDrawable != null) {
            materialShapeDrawable.s(floatValue);
        }
    }
}
