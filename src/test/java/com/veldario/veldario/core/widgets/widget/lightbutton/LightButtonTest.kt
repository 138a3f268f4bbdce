/*
 * Checks that a click on the LightButton view itself, not on one of its children, reaches the
 * listener set with setButtonClickedListener exactly once.
 */
package com.veldario.veldario.core.widgets.widget.lightbutton

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class LightButtonTest {

    @Test
    fun aClickAnywhereOnTheCardReachesTheListener() {
        // A themed context with null attributes is enough to build the button outside any layout.
        val button = LightButton(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)
        var clicks = 0
        button.setButtonClickedListener { clicks++ }
        button.performClick()
        assertEquals(1, clicks)
    }
}
