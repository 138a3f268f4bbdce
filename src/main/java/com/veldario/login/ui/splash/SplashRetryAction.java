package com.veldario.login.ui.splash;

/**
 * Retry does exactly what the other splash actions do: it navigates away from splash.
 */
public final class SplashRetryAction extends au.j_2 implements zt.a_2 {
    public final SplashFragment fragment;

    public SplashRetryAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromSplash();
        return nt.r_2.a;
    }
}
