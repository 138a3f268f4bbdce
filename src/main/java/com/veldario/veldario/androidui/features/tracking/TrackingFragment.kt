package com.veldario.veldario.androidui.features.tracking

import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.fitness.FitnessTrackingState
import fitness.TrackingEvent

/**
 * Shows the bottom navigation. Events and data are only cast, which throws on a mismatch.
 */
class TrackingFragment : MvBottomNavigationVisibilityHandlingFragment2() {

    override fun isBottomNavigationShown(): Boolean {
        return true
    }

    override fun onEventReceived(event: Any?) {
        event as TrackingEvent
    }

    override fun onDataReceived(data: Any?) {
        data as FitnessTrackingState
    }
}
