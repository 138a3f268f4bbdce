/*
 * Keeps the bottom navigation visible for a screen typed on FitnessTrackingState and
 * TrackingEvent, while states and events are received with no visible effect.
 */
package com.veldario.veldario.androidui.features.tracking

import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.fitness.FitnessTrackingState
import fitness.TrackingEvent

class TrackingFragment : MvBottomNavigationVisibilityHandlingFragment2<FitnessTrackingState, TrackingEvent>() {

    override fun isBottomNavigationShown(): Boolean {
        return true
    }

    override fun onEvent(event: TrackingEvent) {
        event as TrackingEvent
    }

    override fun renderState(data: FitnessTrackingState) {
        data as FitnessTrackingState
    }
}
