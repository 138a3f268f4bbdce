/*
 * Builds a HeaderView directly from a themed context and checks its back button. Clicks go only to
 * the most recently set listener, and the button stays visible until setBackButtonVisible(false)
 * hides it.
 */
package com.veldario.veldario.core.widgets.widget.header

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class HeaderViewTest {

    private fun header() = HeaderView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null)

    @Test
    fun backClickReachesTheListenerSetLast() {
        val header = header()
        val back = header.findViewById<View>(R.id.partial_header_back)
        back.performClick() // no listener yet: nothing happens
        var first = 0
        var second = 0
        // A second listener replaces the first rather than adding to it, so one click counts 0 for
        // first and 1 for second.
        header.setOnBackClickedListener { first++ }
        header.setOnBackClickedListener { second++ }
        back.performClick()
        assertEquals(0, first)
        assertEquals(1, second)
    }

    @Test
    fun backButtonIsShownUntilHidden() {
        val header = header()
        val back = header.findViewById<View>(R.id.partial_header_back)
        assertEquals(View.VISIBLE, back.visibility)
        // Hiding means GONE, not INVISIBLE, so the button gives up its space in the layout.
        header.setBackButtonVisible(false)
        assertEquals(View.GONE, back.visibility)
    }
}
