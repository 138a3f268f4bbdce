/*
 * Drives TutorialDialog under Robolectric with the app theme and checks what each kind of content
 * shows and what its buttons do. Each test sets the content first. It either passes an overview of
 * several pages or an identified explanation of one page to applyTutorialType, or sets the header
 * and dismiss action directly. It then calls inflateContent before show and reads the views back
 * by id. Where a pager is used, the main looper is idled so that posted layout and page changes
 * take effect before the checks.
 */
package app.dialog

import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.report.explanation.ExplanationPage
import checkup.explanation.CheckupExplanation
import com.google.android.material.button.MaterialButton
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TutorialDialogTest {

    @Test
    fun theDialogShowsItsPagesAndAcceptsOnTheLast() {
        // The dialog is built on a context carrying the app theme, because Material buttons
        // inflate only under a fitting theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        var accepted = false
        val dialog = TutorialDialog(context)
        // The action is set before the pages are applied; it sets accepted, which the test checks
        // only after the accept on the last page.
        dialog.setSingleButton(R.string.label_got_it) { accepted = true; Unit }
        dialog.applyTutorialType(CheckupExplanation.Overview(listOf(
            ExplanationPage(null, "Welcome", null, 0, "First page", null),
            ExplanationPage(null, "Your points", null, 1, "Second page", null))))
        dialog.inflateContent()
        dialog.show()
        // Idling runs the work the pager posts, so its first page is bound before its title is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = dialog.findViewById<ViewPager2>(R.id.dialog_tutorial_multi_page_pager)
        val accept = dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_accept)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals("Welcome", pager.findViewById<TextView>(R.id.dialog_tutorial_title).text.toString())

        // On the first of two pages, accept moves the pager forward and switches its label to the
        // single-button text; only the accept on the last page runs the action and closes the
        // dialog.
        accept.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals("Got it", accept.text.toString())

        accept.performClick()
        assertTrue(accepted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aSinglePageShowsItsTextAndTheGotItButton() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val dialog = TutorialDialog(context)
        // The [x] in the page text is replaced by the second argument, so 'Take [x] daily' with '2
        // walks' reads 'Take 2 walks daily'.
        dialog.applyTutorialType(CheckupExplanation.IdentifiedExplanation(listOf(
            ExplanationPage(null, "Your plan", null, 0, "Take [x] daily", null)), "2 walks"))
        dialog.inflateContent()
        dialog.show()

        // A single page shows its title and text in the info header and description views rather
        // than in a pager.
        assertEquals("Your plan", dialog.findViewById<TextView>(R.id.dialog_info_header).text.toString())
        assertEquals("Take 2 walks daily", dialog.findViewById<TextView>(R.id.dialog_info_description).text.toString())
        assertEquals("Got it", dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_accept).text.toString())
        // With one page, accept closes the dialog even though no single-button action was set.
        dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_accept).performClick()
        assertFalse(dialog.isShowing)
    }

    /** With two buttons, abort runs the dismiss action and closes the dialog. */
    @Test
    fun abortRunsTheDismissActionAndCloses() {
        var dismissed = false
        val dialog = TutorialDialog(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // No tutorial type is applied here: the header and the dismiss action are set directly,
        // and these are what the two-button layout uses.
        dialog.headerText = "Leave the challenge?"
        dialog.dismissAction = { dismissed = true }
        dialog.inflateContent()
        dialog.show()

        dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_abort).performClick()

        assertTrue(dismissed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCloseButtonDismissesASinglePage() {
        val dialog = TutorialDialog(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        dialog.applyTutorialType(CheckupExplanation.IdentifiedExplanation(listOf(ExplanationPage(null, "Your plan", null, 0, "Walk", null)), "2"))
        dialog.inflateContent()
        dialog.show()
        // The close button is looked up as a plain View, because only its click is needed.
        dialog.findViewById<android.view.View>(R.id.dialog_info_btn_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pagesWithoutASingleButtonLabelBothButtons() {
        val dialog = TutorialDialog(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        dialog.applyTutorialType(CheckupExplanation.Overview(listOf(
            ExplanationPage(null, "Welcome", null, 0, "First page", null),
            ExplanationPage(null, "Your points", null, 1, "Second page", null))))
        dialog.inflateContent()
        dialog.show()

        // Without setSingleButton, the abort and accept buttons keep their default Cancel and OK
        // labels, even for a multi-page overview.
        assertEquals("Cancel", dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_abort).text.toString())
        assertEquals("OK", dialog.findViewById<MaterialButton>(R.id.dialog_info_btn_accept).text.toString())
    }
}
