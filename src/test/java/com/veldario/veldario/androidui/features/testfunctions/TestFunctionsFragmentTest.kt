/*
 * Opens the test functions screen under Robolectric, through the app's injection with a fake key
 * store. Each test first sets the stored host and then adds the fragment to an AppCompat activity.
 * openScreen polls the view model state until both the host and the language are present. The
 * tests check that the host field shows the stored value, and that confirming a different host
 * brings up the restart dialog.
 */
package com.veldario.veldario.androidui.features.testfunctions

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class TestFunctionsFragmentTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * The preferences are reached through ImageAuthorizationHeaderGenerator and cast to
     * AppPreferences so that the host can be written.
     */
    private val preferences get() = ImageAuthorizationHeaderGenerator.preferences as AppPreferences

    private fun openScreen(): TestFunctionsFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val screen = TestFunctionsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The host and the language load apart; both are shown once the state holds them.
        waitFor { screen.testFunctionsViewModel.getValue().let { it.host != null && it.language != null } }
        return screen
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs the main looper's pending work and sleeps 10 ms between checks, for up to 5000 ms.
        // On timeout it returns silently, leaving the failure to the assertion that follows.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun opensThroughTheAppsInjectionWithTheStoredHost() {
        // The host is stored before the screen opens, so the field is filled from the stored
        // value.
        preferences.setStoredHost("localhost:1")

        val screen = openScreen()

        assertEquals("localhost:1", screen.binding.settingsHostAutocompleteTextview.text.toString())
    }

    @Test
    fun aNewHostAsksForARestart() {
        preferences.setStoredHost("localhost:1")
        val screen = openScreen()

        screen.binding.settingsHostAutocompleteTextview.setText("localhost:2")
        // The done action submits the new host, localhost:2, which differs from the stored one.
        screen.binding.settingsHostAutocompleteTextview.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val dialog = ShadowDialog.getLatestDialog()
        val texts = listOf(R.id.dialog_info_header, R.id.dialog_info_description).map { dialog.findViewById<TextView>(it).text.toString() }
        // The restart notice may sit in either the header or the description, so both are
        // searched.
        assertTrue(texts.any { it.startsWith("You need to manually close and reopen the app") })
    }
}
