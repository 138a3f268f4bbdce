package com.veldario.tracking.ui.addtracker;

import androidx.lifecycle.Observer;

import navigation.AppNavigator;
import navigation.NavigatorExtensions;

import reflection.PropertyRef;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.navigation.tracker.TrackerConnectionBundle;

import addtrackerstate.AddTrackerEvent;

/**
 * Turns add-tracker events into navigation to the connection explanation. Every event other than
 * TrackerClicked is ignored.
 */
public final class AddTrackerObserver implements Observer {
    public final AddTrackerFragment fragment;

    public AddTrackerObserver(AddTrackerFragment addTrackerFragment) {
        this.fragment = addTrackerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AddTrackerFragment fragment = this.fragment;
        AddTrackerEvent event = (AddTrackerEvent) obj;
        PropertyRef<Object>[] delegatedProperties = AddTrackerFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof AddTrackerEvent.TrackerClicked) {
            AddTrackerEvent.TrackerClicked clickEvent = (AddTrackerEvent.TrackerClicked) event;
            String trackerId = clickEvent.trackerId;
            AppNavigator navigator = fragment.getNavigator();
            int connectionType = clickEvent.connectionType;
            // Only trackerId is null-checked. connectionType is an int and is passed on as it is.
            Intrinsics.checkNotNullParameter(trackerId, "trackerId");
            TrackerConnectionBundle bundle = new TrackerConnectionBundle(trackerId, connectionType);
            NavigatorExtensions.navigate$default(navigator,
                    new AddTrackerFragmentDirections.ActionTrackerFragmentToTrackerConnectionExplanationFragment(bundle),
                    null, 2, null);
        }
    }
}
