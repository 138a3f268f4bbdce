package com.veldario.tracking.ui.trackerinformation

import com.veldario.navigation.tracker.TrackerInformationBundle

/** The information screen's navigation argument: the tracker and its connection. */
data class TrackerInformationFragmentArgs(val trackerInformationBundle: TrackerInformationBundle)
