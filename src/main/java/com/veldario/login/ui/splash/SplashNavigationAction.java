package com.veldario.login.ui.splash;

/**
 * Bound to the splash fragment. It only hands control to the login navigator's splash exit.
 */
public final class SplashNavigationAction extends au.j_2 implements zt.a_2 {
    public final SplashFragment fragment;

    public SplashNavigationAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromSplash();
        return nt.r_2.a;
    }
}
