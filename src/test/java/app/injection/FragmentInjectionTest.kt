/*
 * Injects three login-flow fragments through the application's Android injector under Robolectric
 * and checks what the app graph fills in: navigators, the fragment's own injector, a view model
 * factory, and objects giving app info and configuration.
 */
package app.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.login.ui.dataprocessing.DataProcessingAgreementFragment
import com.veldario.login.ui.dataprocessing.DataProcessingViewModel
import com.veldario.login.ui.onboarding.OnboardingFragment
import com.veldario.login.ui.splash.SplashFragment
import config.AppConfig
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class FragmentInjectionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theDataProcessingScreenIsInjectedThroughTheAppGraph() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The stored host points the app's backend at this machine (nothing listens on port 1).
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val fragment = DataProcessingAgreementFragment()

        app.androidInjector().inject(fragment)

        assertNotNull(fragment.loginNavigator)
        assertNotNull(fragment.androidInjector)
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, fragment.viewModelFactory)[DataProcessingViewModel::class.java]
        // The settings provider reads back the host stored above through its title.
        assertEquals("localhost:1", (viewModel.appSettingsProvider as AppPreferences).title)
        // Clearing the store runs onCleared on the view model before the test ends.
        store.clear()
    }

    @Test
    fun theOnboardingScreenGetsItsNavigatorAndTheDevicesAppInfo() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val fragment = OnboardingFragment()

        app.androidInjector().inject(fragment)

        assertNotNull(fragment.loginNavigator)
        // The injected info provider must report the same value the PDF screen's feature flags
        // give in the content injection test.
        assertEquals("3.18", fragment.applicationInfoProvider.thumbnailUrl)
    }

    @Test
    fun theSplashScreenGetsItsNavigatorAndTheLicencesBrand() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val fragment = SplashFragment()

        app.androidInjector().inject(fragment)

        assertNotNull(fragment.loginNavigator)
        // Not "daimler": the splash shows the default layout.
        assertEquals("playStore", (fragment.splashBinder.i as AppConfig).brand())
    }
}
