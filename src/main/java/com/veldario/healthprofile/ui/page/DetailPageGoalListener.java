/*
 * Listener for the detail page that, of all its callbacks, acts only on showMessage. It treats the
 * string as a goal id and navigates from the detail page to that goal's detail screen through the
 * fragment's health profile navigator.
 */
package com.veldario.healthprofile.ui.page;

import app.navigation.BaseNavigator;

import app.navigation.OffersNavigator;

import callbacks.MediaSessionListener;

import com.veldario.navigation.goals.GoalDetailBundle;

import kotlin.jvm.internal.Intrinsics;

public final class DetailPageGoalListener implements MediaSessionListener {
    public final HealthProfileDetailPageFragment fragment;

    public DetailPageGoalListener(HealthProfileDetailPageFragment healthProfileDetailPageFragment) {
        this.fragment = healthProfileDetailPageFragment;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void showMessage(String goalId) {
        OffersNavigator healthProfileNavigator = this.fragment.getHealthProfileNavigator();
        // A null goal id throws here, before any bundle is built.
        Intrinsics.checkNotNull(goalId);
        // Only the goal id is filled in; the other two bundle fields are null.
        GoalDetailBundle goalDetailBundle = new GoalDetailBundle(goalId, null, null);
        HealthProfileDetailPageFragmentDirections.ActionPageFragmentToGoal actionPageFragmentToGoal = new HealthProfileDetailPageFragmentDirections.ActionPageFragmentToGoal(goalDetailBundle);
        BaseNavigator.navigate(healthProfileNavigator, actionPageFragmentToGoal, null, 2, null);
    }

    @Override
    public final void showSubtitle(String text) {
    }

    @Override
    public final void showTitle(String text) {
    }
}
