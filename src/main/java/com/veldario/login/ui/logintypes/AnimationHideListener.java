/*
 * Hides the login-types overlay near the end of an animation. The listener is registered on a
 * ViewPropertyAnimator, and each update checks the animated fraction until it reaches the
 * threshold. It then sets the overlay GONE and unregisters itself, so the hide runs only once.
 */
package com.veldario.login.ui.logintypes;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AnimationHideListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoginTypesFragment fragment;
    public final ViewPropertyAnimator animator;

    public AnimationHideListener(LoginTypesFragment loginTypesFragment, ViewPropertyAnimator viewPropertyAnimator) {
        this.fragment = loginTypesFragment;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LoginTypesFragment loginTypesFragment = this.fragment;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        Intrinsics.checkNotNullParameter(loginTypesFragment, "this$0");
        // Hide the container (GONE) once the animation is almost done
        if (valueAnimator.getAnimatedFraction() < 0.95d) {
            return;
        }
        loginTypesFragment.getLoginTypesBinding().fragLoginTypesOverlay.setVisibility(8);
        // Clearing the listener stops further callbacks. For example, 0.94 returns early, while at
        // 0.97 the overlay is hidden and later frames never reach this method.
        viewPropertyAnimator.setUpdateListener(null);
    }
}
