/*
 * After 1.5 seconds, marks navigation pending and navigates if an event already waits.
 */
package com.veldario.login.ui.splash

import kotlinx.coroutines.delay

internal suspend fun SplashFragment.fadeSplashOut() {
    delay(1500L)
    navigationPending = true
    if (pendingEvent != null) navigate()
}
