/*
 * Checks that the checkup page view model shows an overlay block and tracks its open event. Pages
 * come from a MutableStateFlow that is returned by a repository proxy for every method. The
 * tracker proxy records each event it gets. OverlayBlockContinuation is launched in
 * viewModelScope, which runs on the main dispatcher. So the main looper is idled after each step
 * to let the work finish. After a second page is emitted, the rows must show only the new text,
 * and the open event must have been sent once with the page's designation.
 */
package healthoverlay

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.challenges.data.ParticipantDataSource
import app.checkup.usecase.GetCheckupPageUseCase
import app.coroutines.AppCoroutineDispatchers
import app.model.Block
import app.model.Page
import app.model.Paragraph
import app.report.type.ContentBlockType
import app.report.type.ReportSectionType
import app.solvirio.getValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class CheckupPageViewModelTest {

    /**
     * Builds page "page-1" with one OVERLAY block "overlay" that holds one TEXT paragraph with the
     * given text. "Sleep" is the value the event reports as page_designation.
     */
    private fun page(text: String) = Page("page-1", "c", listOf(Block("overlay", "page-1", 0, ReportSectionType.OVERLAY.value, null, null, null, 0,
        null, null, null, null, listOf(Paragraph("p", "overlay", 0, null, null, 0, null, null, ContentBlockType.TEXT.value, text, 0, null, null)),
        0, null, null)), "sleep", "Sleep", null, null, 0, null, null, 0)

    /** The block's open event goes out once, with the page's designation; each new page replaces the rows. */
    @Test
    fun theOpenEventIsTrackedOnceWhileThePageChanges() {
        val pages = MutableStateFlow(page("Sleep well"))
        val events = mutableListOf<AnalyticsEvent2>()
        // Every repository method returns the same flow, so setting pages.value reaches whichever
        // method the use case calls.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParticipantDataSource::class.java)) { _, _, _ -> pages } as ParticipantDataSource
        // Keeps only the first argument, the event, and returns Unit for any tracker method.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, args ->
            events.add(args[0] as AnalyticsEvent2); Unit
        } as AnalyticsTracker
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = CheckupPageViewModel(GetCheckupPageUseCase(repository, d), TrackEventAction(tracker, d))

        // The continuation is launched as the block of a coroutine, which drives the use case for
        // page "page-1" and block "overlay".
        viewModel.viewModelScope.launch(block = OverlayBlockContinuation(viewModel.getCheckupPage,
            GetCheckupPageUseCase.Params("page-1", "overlay"), viewModel, null, viewModel, "c", "page-1", "overlay", "Tips"))
        // viewModelScope dispatches to Main, so nothing runs until Robolectric's main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle()
        // A second emission of the same page with new text, which must replace the rows without a
        // second open event.
        pages.value = page("Sleep longer")
        shadowOf(Looper.getMainLooper()).idle()

        // Only the newer text is present, so the first page's rows were replaced, not appended.
        assertEquals(listOf("Sleep longer"), viewModel.getValue().components.map { it.subheadline })
        // single() fails if the second page had tracked the event again.
        assertEquals("profile_block_open", events.single().eventName)
        assertEquals("Sleep", events.single().params.toMap()["page_designation"])
    }
}
