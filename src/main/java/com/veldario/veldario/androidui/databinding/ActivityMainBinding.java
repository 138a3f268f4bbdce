/*
 * Holds the root layout and three views of the main activity, all handed in by the caller. It has
 * no inflate or bind method, so it does no view lookup or checks of its own. getRoot returns the
 * root typed as ConstraintLayout.
 */
package com.veldario.veldario.androidui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of activity_main that MainActivity binds by hand. */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final BottomNavigationView bottomNav;
    public final ConstraintLayout container;
    public final FragmentContainerView navHostContainer;

    /**
     * Stores each argument exactly as given.
     */
    public ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, ConstraintLayout container, FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.container = container;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
