/*
 * Function0 wrapper around the splash fragment. Each invocation asks the fragment's login
 * navigator to navigate to onboarding and returns Unit.
 */
package com.veldario.login.ui.splash;

public final class SplashNavigationAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SplashFragment fragment;

    public SplashNavigationAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getLoginNavigator().navigateToOnboarding();
        return kotlin.Unit.INSTANCE;
    }
}
