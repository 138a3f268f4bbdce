/*
 * Turns add-tracker events into navigation. On TrackerClicked it builds a TrackerConnectionBundle
 * from the event's tracker id and connection type, and navigates through the fragment's
 * trackerNavigator to the connection-explanation screen. Other events are ignored.
 */
package com.veldario.tracking.ui.addtracker;

import androidx.lifecycle.Observer;

import app.navigation.NewsNavigator;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.navigation.tracker.TrackerConnectionBundle;

import addtrackerstate.AddTrackerEvent;

public final class AddTrackerObserver implements Observer {
    public final AddTrackerFragment fragment;

    public AddTrackerObserver(AddTrackerFragment addTrackerFragment) {
        this.fragment = addTrackerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddTrackerFragment fragment = this.fragment;
        // Any non-AddTrackerEvent value throws ClassCastException here. A null matches no branch
        // and does nothing.
        AddTrackerEvent event = (AddTrackerEvent) obj;
        KProperty<Object>[] delegatedProperties = AddTrackerFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof AddTrackerEvent.TrackerClicked) {
            AddTrackerEvent.TrackerClicked clickEvent = (AddTrackerEvent.TrackerClicked) event;
            String trackerId = clickEvent.trackerId;
            NewsNavigator navigator = fragment.trackerNavigator;
            int connectionType = clickEvent.connectionType;
            // A null tracker id throws here, before the bundle is built or any navigation happens.
            Intrinsics.checkNotNullParameter(trackerId, "trackerId");
            TrackerConnectionBundle bundle = new TrackerConnectionBundle(trackerId, connectionType);
            navigator.navigate(new ActionTrackerFragmentToTrackerConnectionExplanationFragment(bundle));
        }
    }
}
