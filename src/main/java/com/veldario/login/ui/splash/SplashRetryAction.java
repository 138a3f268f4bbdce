/*
 * Callback holding the splash fragment. When called, it moves to onboarding through the fragment's
 * login navigator and returns Unit.
 */
package com.veldario.login.ui.splash;

public final class SplashRetryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SplashFragment fragment;

    public SplashRetryAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getLoginNavigator().navigateToOnboarding();
        return kotlin.Unit.INSTANCE;
    }
}
