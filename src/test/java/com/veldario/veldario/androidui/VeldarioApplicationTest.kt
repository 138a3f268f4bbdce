package com.veldario.veldario.androidui

import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class VeldarioApplicationTest {
    companion object {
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
}
