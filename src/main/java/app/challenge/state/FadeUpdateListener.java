package app.challenge.state;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each frame of ViewAnimations.fadeView's alpha animation to the view; a fade-out hides
 * the view (GONE) once it is fully transparent.
 */
final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final boolean fadeIn;

    FadeUpdateListener(View view, boolean fadeIn) {
        this.view = view;
        this.fadeIn = fadeIn;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        view.setAlpha(alpha);
        if (!fadeIn && alpha == 0.0f) {
            view.setVisibility(View.GONE);
        }
    }
}
