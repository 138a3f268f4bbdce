/*
 * Starts the real application under Robolectric and checks its wiring: the injector exists, one
 * initializer is registered, the store is playStore, and the image header generator holds
 * AppPreferences pointing at the main host. The second test follows the launcher intent into
 * MainActivity and waits for the splash to hand over to the onboarding screen.
 */
package com.veldario.veldario.androidui

import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.testing.waitUntil
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class VeldarioApplicationTest {
    companion object {
        /**
         * Installs the fake Android key store once for the class, before the application is
         * created for each test.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theStartInjectsTheAppAndSharesItsPreferencesWithTheDefaultHost() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()

        assertNotNull(app.androidInjector())
        assertEquals(1, app.appInitializer.initializers.size)
        assertEquals("playStore", app.licenseProvider.getStoreName())
        // A playStore build outside the test environment asks the main host.
        val preferences = ImageAuthorizationHeaderGenerator.preferences as AppPreferences
        assertEquals("app-main.example", preferences.getTitle())
    }

    @Test
    fun theLauncherStartsTheMainActivityWhoseSplashLeadsToTheOnboardingWithoutAStoredLogin() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // Resolved from the manifest's launcher entry, so a change there shows up here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).create().start().resume().get()
        // The splash view model's login check runs on the main looper, then the splash navigates
        // once it has been up for 1.5 s.
        waitUntil { activity.navController.currentDestination!!.id != R.id.splash_fragment }

        // No login is stored, so onboarding is where the splash leads.
        assertEquals(R.id.onboarding_fragment, activity.navController.currentDestination!!.id)
    }
}
