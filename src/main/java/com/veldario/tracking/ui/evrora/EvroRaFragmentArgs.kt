package com.veldario.tracking.ui.evrora

import com.veldario.navigation.tracker.EvroRaBundle

/** The statistics screen's navigation argument: the tracker and connection whose statistics it shows. */
data class EvroRaFragmentArgs(val evroRaBundle: EvroRaBundle)
