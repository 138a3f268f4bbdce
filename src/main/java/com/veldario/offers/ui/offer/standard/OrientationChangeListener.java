/*
 * Runs on each layout change of a view and keeps the fragment's fullscreen mode in step with the
 * device orientation. It compares the activity's configured orientation with the fragment's stored
 * currentOrientation. It acts only when the two differ, and then stores the new value.
 */
package com.veldario.offers.ui.offer.standard;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationChangeListener implements View.OnLayoutChangeListener {
    public final OfferDefaultFragment fragment;

    public OrientationChangeListener(OfferDefaultFragment offerDefaultFragment) {
        this.fragment = offerDefaultFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        OfferDefaultFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        Resources resources;
        Configuration configuration;
        Integer orientation;
        // If the activity, its resources or its configuration is missing, the orientation is null.
        if (activity != null && (resources = activity.getResources()) != null
                && (configuration = resources.getConfiguration()) != null) {
            orientation = configuration.orientation;
        } else {
            orientation = null;
        }
        int currentOrientation = fragment.currentOrientation;
        // A null orientation enters this branch and fails the not-null check, so the fragment must
        // be attached here. A layout change without a rotation leaves the fragment alone.
        if (orientation == null || orientation.intValue() != currentOrientation) {
            Intrinsics.checkNotNull(orientation);
            fragment.currentOrientation = orientation;
            // portrait leaves fullscreen, any other orientation enters it
            if (orientation.intValue() == 1) {
                fragment.setFullscreen(false);
            } else {
                fragment.setFullscreen(true);
            }
        }
    }
}
