/*
 * Turns TrackerState values from the active-trackers fragment into navigation. On
 * OpenTrackerInformation it wraps the tracker id and connection id in a TrackerInformationBundle
 * with false as its third argument, and navigates through the fragment's trackerNavigator to the
 * tracker-information screen. Other states do nothing.
 */
package com.veldario.tracking.ui.activetrackers;

import androidx.lifecycle.Observer;

import navigation.TrackerNavigator;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.navigation.tracker.TrackerInformationBundle;

import activetrackerstate.TrackerState;

public final class ActiveTrackersObserver implements Observer {
    public final ActiveTrackersFragment fragment;

    public ActiveTrackersObserver(ActiveTrackersFragment activeTrackersFragment) {
        this.fragment = activeTrackersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ActiveTrackersFragment fragment = this.fragment;
        // Any value that is not a TrackerState throws ClassCastException here. A null passes the
        // cast but matches no branch.
        TrackerState state = (TrackerState) obj;
        KProperty<Object>[] delegatedProperties = ActiveTrackersFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (state instanceof TrackerState.OpenTrackerInformation) {
            TrackerState.OpenTrackerInformation openEvent = (TrackerState.OpenTrackerInformation) state;
            String trackerId = openEvent.trackerId;
            TrackerNavigator navigator = fragment.trackerNavigator;
            String trackerConnectionId = openEvent.trackerConnectionId;
            // Both ids must be non-null, or the check throws before the bundle is built or any
            // navigation happens.
            Intrinsics.checkNotNullParameter(trackerId, "trackerId");
            Intrinsics.checkNotNullParameter(trackerConnectionId, "trackerConnectionId");
            TrackerInformationBundle bundle = new TrackerInformationBundle(trackerId, trackerConnectionId, false);
            navigator.navigate(ActiveTrackersFragmentDirections.Companion.actionActiveTrackersFragmentToTrackerInformationFragment(bundle));
        }
    }
}
