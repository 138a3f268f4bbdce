/*
 * No-argument callback that holds the splash fragment. Invoking it tells that fragment's login
 * navigator to go to onboarding, then returns Unit.
 */
package com.veldario.login.ui.splash;

public final class SplashCheckAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SplashFragment fragment;

    public SplashCheckAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getLoginNavigator().navigateToOnboarding();
        return kotlin.Unit.INSTANCE;
    }
}
