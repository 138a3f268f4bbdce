package circularreveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget delegate;

    public RevealAnimatorListener(CircularRevealWidget delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds the delegate's reveal cache on start and destroys it on end. The framework also calls onAnimationEnd
     * after a cancel.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        delegate.buildCircularRevealCache();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        delegate.destroyCircularRevealCache();
    }
}
