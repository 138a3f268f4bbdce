/*
 * Drives a minimal subclass of MvBottomNavigationVisibilityHandlingFragment2 inside a Robolectric
 * activity to check the base class's error and dialog handling. Each test attaches a fresh
 * TestScreen through attachedScreen. It then either feeds MarkerError values into onInternalError
 * or builds a dialog with showDialog. The result is read back through ShadowDialog and the
 * dialog's own views. NoInjectionApplication stands in for the application, so none of the app's
 * start-up runs.
 */
package com.veldario.veldario.core.widgets.widget.fragment

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.ErrorDialog
import app.dialog.showDialog
import org.junit.Assert.assertFalse
import app.media.MediaCodeSet
import com.veldario.veldario.androidui.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import marker.MarkerError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** An Application without the app's start: it hands the fragments an injector that injects nothing. */
class NoInjectionApplication : Application(), HasAndroidInjector {
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { }
}

/**
 * Overrides the subclass hooks with no-ops and keeps the bottom navigation hidden, so only the
 * base class's own behaviour is exercised.
 */
class TestScreen : MvBottomNavigationVisibilityHandlingFragment2<String, String>() {
    override fun renderState(state: String) {}
    override fun onEvent(event: String) {}
    override fun isBottomNavigationShown(): Boolean = false
}

@RunWith(RobolectricTestRunner::class)
@Config(application = NoInjectionApplication::class)
class MvBottomNavigationVisibilityHandlingFragment2Test {

    /**
     * commitNow attaches the fragment synchronously, so it has its activity before a test calls
     * onInternalError or showDialog. It is added by tag only, without a container view.
     */
    private fun attachedScreen(): TestScreen {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val screen = TestScreen()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()
        return screen
    }

    @Test
    fun expiredSessionShowsTheLoggedOutDialogOnlyOnce() {
        val screen = attachedScreen()

        screen.onInternalError(MarkerError(303, "Ihre Sitzung ist abgelaufen", null, MediaCodeSet("Sitzung abgelaufen")))
        val dialog = ShadowDialog.getLatestDialog()
        // The second error carries another message and must neither replace the dialog nor open
        // another one: the latest dialog stays the one captured above.
        screen.onInternalError(MarkerError(303, "Noch einmal", null, MediaCodeSet("Sitzung abgelaufen")))

        // The header is a fixed text, while the description is the first error's message, not the
        // second one's.
        assertTrue(dialog is ErrorDialog && dialog.isShowing)
        assertEquals("Sie wurden abgemeldet", dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
        assertEquals("Ihre Sitzung ist abgelaufen", dialog.findViewById<TextView>(R.id.dialog_info_description).text.toString())
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun closeButtonRunsTheCloseActionAndDismisses() {
        val screen = attachedScreen()
        var closed = 0

        val dialog = screen.showDialog {
            setHeaderAndBody("Hinweis", "Der Text")
            closeAction = { closed++ }
        }
        dialog.findViewById<TextView>(R.id.dialog_info_btn_close).performClick()

        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun otherErrorsShowNoDialog() {
        val screen = attachedScreen()

        // This error has code 500 and an IllegalStateException cause, unlike the 303 errors with a
        // MediaCodeSet cause above, and is expected to open no dialog at all.
        screen.onInternalError(MarkerError(500, "Fehler", null, IllegalStateException("kaputt")))

        assertNull(ShadowDialog.getLatestDialog())
    }
}
