/*
 * Shows the tip bottom sheet in a bare FragmentActivity, using a bundle whose picture argument is
 * null. It then checks the header and teaser text, the two hidden views, one row per sub-item and
 * the image credit. The sheet's binding is read directly after the main looper is drained.
 */
package com.veldario.goals.ui.detail

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.goal.GoalSubItem
import app.goals.detail.EvmeRaBottomSheetBundle
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the sheet needs no injection
class EvmeRaBottomSheetFragmentTest {

    @Test
    fun aTipWithoutPictureShowsItsTextTeaserAndOneRowPerSubItem() {
        // setup() moves the activity to resumed, so its fragment manager can show the sheet.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the sheet is shown, so the sheet's views inflate with the app
        // theme.
        activity.setTheme(R.style.AppTheme)
        val sheet = EvmeRaBottomSheetFragment().apply {
            // goalAdvice is assigned before show, so it is already there when the sheet builds its
            // views.
            goalAdvice = EvmeRaBottomSheetBundle("t1", "Walk to work", 1,
                listOf(GoalSubItem("Take the stairs", "s1", "1", "more"), GoalSubItem("Leave early", "s2", "2", "more")),
                null, "Every day", "Photo: A. B.")
        }

        sheet.show(activity.supportFragmentManager, "tip")
        // Runs the pending fragment transaction, so the sheet's view and binding exist.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = sheet.binding
        // Without a picture the text moves to the tip header and the tip label stays hidden.
        assertEquals("Walk to work", binding.tipHeader.text.toString())
        assertEquals(View.GONE, binding.offerHeader.visibility)
        assertEquals(View.GONE, binding.offerTip.visibility)
        assertEquals("Every day", binding.offerTeaser.text.toString())
        assertEquals(View.VISIBLE, binding.offerTeaser.visibility)
        // Two GoalSubItems were passed in, so the container holds two child rows.
        assertEquals(2, binding.offerDescriptionContainer.childCount)
        assertEquals("Photo: A. B.", binding.imageCredits.text.toString())
    }
}
