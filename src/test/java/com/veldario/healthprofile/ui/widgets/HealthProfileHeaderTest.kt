/*
 * A single Robolectric test for `HealthProfileHeader`. The header is built with the app theme and
 * no attributes, and is given a click action. Clicking its play button must run that action and
 * hide the button and both texts.
 */
package com.veldario.healthprofile.ui.widgets

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class HealthProfileHeaderTest {
    /** The play button hides itself and both texts, then runs the header's action. */
    @Test
    fun playHidesTheButtonAndTextsAndRunsTheAction() {
        // Wrapping the context applies `AppTheme`, because the plain application context has no
        // theme for the view's styled attributes.
        val header = HealthProfileHeader(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)
        var played = false
        val play: () -> Unit = { played = true }
        header.setupOnClick(play)

        header.childBinding.playButton.performClick()

        assertTrue(played)
        // The button becomes `INVISIBLE` and keeps its space, while the two texts become `GONE`
        // and give theirs up.
        assertEquals(View.INVISIBLE, header.childBinding.playButton.visibility)
        assertEquals(View.GONE, header.childBinding.titleText.visibility)
        assertEquals(View.GONE, header.childBinding.subtitleText.visibility)
    }
}
