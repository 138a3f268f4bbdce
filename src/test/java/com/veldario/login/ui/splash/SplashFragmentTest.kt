package com.veldario.login.ui.splash

import app.injection.FakeAndroidKeyStore
import app.navigation.SplashNavigator
import app.testing.waitUntil
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    @Config(application = VeldarioApplication::class)
    fun theSplashStaysUpForOneAndAHalfSecondsBeforeItLeadsOn() {
        FakeAndroidKeyStore.install()
        val started = System.currentTimeMillis()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no stored login the splash leads to the onboarding, once it has been up for 1.5 s.
        waitUntil { activity.navController.currentDestination!!.id != R.id.splash_fragment }
        assertEquals(R.id.onboarding_fragment, activity.navController.currentDestination!!.id)
        assertTrue(System.currentTimeMillis() - started >= 1500)
    }
}
