package circularreveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c_2;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final c_2 delegate;

    public RevealAnimatorListener(c_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Calls delegate.a on start and delegate.b on end. The framework also calls onAnimationEnd
     * after a cancel.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        delegate.a();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        delegate.b();
    }
}
