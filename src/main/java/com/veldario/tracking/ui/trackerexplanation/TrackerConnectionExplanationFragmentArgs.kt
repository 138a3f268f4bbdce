package com.veldario.tracking.ui.trackerexplanation

import com.veldario.navigation.tracker.TrackerConnectionBundle

/** The connection screen's navigation argument: the tracker to connect and its device type. */
data class TrackerConnectionExplanationFragmentArgs(val trackerConnectionBundle: TrackerConnectionBundle)
