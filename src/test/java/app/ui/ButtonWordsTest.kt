/*
 * Inflates layouts in the app's theme and walks their view trees to check two things: that bottom
 * buttons and a few other controls show text, and that one image gets a nonzero size once laid
 * out. descendants gives a depth-first walk of a view and everything under it, and word reads a
 * view's text. Both tests build on these two helpers and differ only in which layouts and ids they
 * check.
 */
package app.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView
import com.veldario.veldario.core.widgets.widget.header.HeaderView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens whose code sets no word on their buttons show the one their layout gives, and the
 * placeholder controls are big enough to see and tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonWordsTest {
    /**
     * The app's theme is applied so that the layouts' theme attributes resolve when they are
     * inflated.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    /**
     * A parent is passed so that the root's layout parameters are read, but with attachToRoot
     * false the view is returned on its own.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(context).inflate(layout, FrameLayout(context), false)

    /**
     * The order is pre-order: the view itself, then each child's subtree in child order. A view
     * that is not a ViewGroup yields only itself.
     */
    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.descendants() } ?: emptySequence())

    /**
     * Throws ClassCastException if the view is not a TextView. MaterialButton is a TextView, so
     * the bottom buttons pass.
     */
    private fun word(view: View) = (view as TextView).text.toString()

    @Test
    fun bottomButtonsShowTheirWord() {
        val layouts = mapOf(
            "data processing" to R.layout.fragment_data_processing,
            "e-mail login" to R.layout.fragment_login_veldario_email,
            "phone login" to R.layout.fragment_login_veldario_sms,
            "verification" to R.layout.fragment_login_verification,
            "re-verification" to R.layout.fragment_login_re_verification,
            "app code" to R.layout.fragment_app_code,
            "personal data" to R.layout.fragment_personal_data,
            "add goal" to R.layout.fragment_add_goal,
            "active trackers" to R.layout.fragment_active_trackers,
            "challenge invitation" to R.layout.fragment_challenge_invitation,
            "tracker connection" to R.layout.fragment_tracker_connection_explanation,
            "checkup import" to R.layout.fragment_checkup_import,
        )
        for ((screen, layout) in layouts) {
            val views = inflate(layout).descendants().toList()
            // A single bottom button gives the text of its inner button. A double button row gives
            // the text of every MaterialButton anywhere under it.
            val words = views.filterIsInstance<BottomButtonView>().map { word(it.bottomButtonViewBinding.button) } +
                views.filterIsInstance<DoubleButtonBottomView>().flatMap { row ->
                    row.descendants().filterIsInstance<MaterialButton>().map { word(it) }.toList()
                }
            // Fails any layout that holds neither kind of bottom view. This matters because the
            // blank check that follows would pass on an empty list.
            assertTrue("$screen has a bottom button", words.isNotEmpty())
            assertTrue("$screen's bottom buttons show a word: $words", words.all { it.isNotBlank() })
        }
    }

    @Test
    fun placeholderControlsShowWhatTheirIdsImply() {
        val sheet = inflate(R.layout.partial_bottom_sheet_goal)
        for (id in listOf(R.id.partial_goal_bottom_sheet_button_details, R.id.partial_goal_bottom_sheet_button_tips,
                R.id.partial_goal_bottom_sheet_button_statistics)) {
            assertTrue(word(sheet.findViewById(id)).isNotBlank())
        }
        val offers = inflate(R.layout.fragment_offer_categories)
        assertTrue(word(offers.findViewById(R.id.frag_offers_btn_online)).isNotBlank())
        assertTrue(word(offers.findViewById(R.id.frag_offers_btn_at_place)).isNotBlank())

        val trackers = inflate(R.layout.fragment_active_trackers)
        val header = trackers.findViewById<HeaderView>(R.id.header_view_fragment_active_trackers)
        assertTrue(header.descendants().filterIsInstance<TextView>().any { it.text.isNotBlank() })
        assertTrue(word(trackers.findViewById(R.id.txt_no_active_devices_connected)).isNotBlank())

        val onboarding = inflate(R.layout.fragment_onboarding)
        // The view is measured and laid out at exactly 1080 by 1920. Before a layout pass every
        // view's width and height are 0, so without this the size check would always fail.
        onboarding.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        onboarding.layout(0, 0, 1080, 1920)
        val settings = onboarding.findViewById<View>(R.id.frag_welcome_image_settings)
        assertTrue("the settings image can be tapped", settings.width > 0 && settings.height > 0)
    }
}
