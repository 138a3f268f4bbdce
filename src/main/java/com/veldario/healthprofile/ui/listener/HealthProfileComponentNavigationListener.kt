package com.veldario.healthprofile.ui.listener

/** The score sheet's name for the health profile screen's card callbacks. */
typealias HealthProfileComponentNavigationListener = listeners.StateCallbacks
