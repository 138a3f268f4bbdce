package testfunctions

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.start.LoginDriver
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The test functions, opened from the onboarding's settings image before the login: the language
 * chosen is stored, and a new host is stored and used by the app started again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class TestFunctionsJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    @Test
    fun theTestFunctionsOpenFromTheOnboardingAndStoreTheLanguageAndANewHost() {
        server = LoginDriver.startStandIn()
        val host = LoginDriver.hostOf(server!!)
        val context = ApplicationProvider.getApplicationContext<Context>()
        LoginDriver.deviceSettings(context)
        val activity = LoginDriver.startApp()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val screen = { navHost.childFragmentManager.primaryNavigationFragment }
        val driver = LoginDriver(activity, host) { _, _ -> }
        driver.await("the onboarding") { driver.destination == "onboarding_fragment" && screen()?.view?.isShown == true }

        screen()!!.requireView().findViewById<View>(R.id.frag_welcome_image_settings).performClick()
        driver.await("the test functions") { screen() is TestFunctionsFragment && screen()!!.view?.isShown == true }
        val functions = screen() as TestFunctionsFragment
        val field = functions.binding.settingsHostAutocompleteTextview
        driver.await("the stored host") { field.text.toString() == host }

        // "Deutsch" is stored and shown, and the screen comes to rest: its state stops changing (a
        // Spinner that answered the screen's own setSelection would start the language's update again).
        var states = 0
        functions.testFunctionsViewModel.state.observeForever { states++ }
        functions.binding.settingsSpinnerLanguage.setSelection(0)
        var seen = -1
        var still = 0
        driver.await("Deutsch stored and the screen at rest") {
            still = if (states == seen) still + 1 else 0
            seen = states
            functions.testFunctionsViewModel.state.value?.value?.language == "de" && still > 20
        }
        assertEquals("Deutsch", functions.binding.settingsSpinnerLanguage.selectedItem.toString())

        // Another name of the same stand-in, confirmed with the keyboard's action button: stored,
        // and the backend's address of the app started again.
        val newHost = host.replace("localhost", "127.0.0.1")
        field.setText(newHost)
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        driver.await("the restart dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val preferences = ImageAuthorizationHeaderGenerator.preferences as AppPreferences
        driver.await("the new host stored") { preferences.getStoredHost() == newHost }
        val restarted = AppComponent.factory().create(context as VeldarioApplication) as AppComponentImpl
        assertEquals("http://$newHost/", restarted.baseRetrofitProvider.get().baseUrl().toString())
    }
}
