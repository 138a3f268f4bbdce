package com.veldario.login.ui.splash;

/**
 * This runs no check of its own. It navigates from splash like the other actions.
 */
public final class SplashCheckAction extends au.j_2 implements zt.a_2 {
    public final SplashFragment fragment;

    public SplashCheckAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromSplash();
        return nt.r_2.a;
    }
}
