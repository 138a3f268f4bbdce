/*
 * Checks the click lock of DoubleButtonBottomView. A click with a listener runs it, and then both
 * buttons stay disabled until Robolectric's main-looper clock has moved past two seconds. A click
 * without a listener locks nothing.
 */
package com.veldario.veldario.core.widgets.widget.doublebuttonbottomview

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class DoubleButtonBottomViewTest {

    /**
     * A new view per test, since JUnit creates a new instance for each.
     */
    private val view = DoubleButtonBottomView(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme), null
    )
    /**
     * Read through the binding on each access.
     */
    private val left get() = view.bottomButtonViewBinding.leftButton as View
    private val right get() = view.bottomButtonViewBinding.rightButton as View

    @Test
    fun clickRunsTheListenerThenLocksBothButtonsForTwoSeconds() {
        var clicks = 0
        view.rightClickListener = View.OnClickListener { clicks++ }

        right.performClick()

        assertEquals(1, clicks)
        assertFalse(left.isEnabled)
        assertFalse(right.isEnabled)
        // The paused main looper only runs delayed work when its clock is moved, and 2100 ms
        // passes the two-second lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(left.isEnabled)
        assertTrue(right.isEnabled)
    }

    @Test
    fun clickWithoutListenerLeavesTheButtonsEnabled() {
        // The left button has no listener set here.
        left.performClick()

        assertTrue(left.isEnabled)
        assertTrue(right.isEnabled)
    }
}
