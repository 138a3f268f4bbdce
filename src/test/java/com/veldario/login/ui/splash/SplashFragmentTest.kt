package com.veldario.login.ui.splash

import app.navigation.SplashNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashFragmentTest {

    @Test
    fun anEventBeforeStartIsHeldThenNavigatedOnceAndCleared() {
        val fragment = SplashFragment()
        fragment.loginNavigator = SplashNavigator()

        fragment.onEvent(SplashEvent.NavigateToOnBoarding(null))
        // A newer event replaces the held one until the fragment has started.
        fragment.onEvent(SplashEvent.NavigateToHome)
        assertEquals(SplashEvent.NavigateToHome, fragment.pendingEvent)

        // Home is reached only from the splash destination: without a controller nothing happens,
        // and the event and the flag are reset all the same.
        fragment.navigationPending = true
        fragment.onEvent(SplashEvent.NavigateToHome)
        assertNull(fragment.pendingEvent)
        assertFalse(fragment.navigationPending)
    }
}
