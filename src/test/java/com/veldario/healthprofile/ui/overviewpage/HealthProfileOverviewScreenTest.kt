/*
 * Drives the health profile overview page and its bottom sheets against checkup "c1", which
 * storeCheckup saves through the app's own checkup repository. The tests run under the full
 * VeldarioApplication with a fake keystore. openOverview stores the checkup, adds the page
 * fragment to a bare activity that has a NavController on its content view, and waits for the list
 * to fill. Each test then checks one area: the score card and its overlay, a block overlay, the
 * data selection dialog, a card container row, and the welcome tutorial's seen flag.
 */
package com.veldario.healthprofile.ui.overviewpage

import app.testing.waitUntil
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.explanations.AppPreferences
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.model.Block
import app.model.Checkup
import app.model.Page
import app.model.Paragraph
import app.report.type.CheckupType
import app.report.type.ContentBlockType
import app.report.type.ReportPage
import app.report.type.ReportSectionType
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayBlockBottomSheetFragment
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayScoreBottomSheetFragment
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import healthprofile.ui.list.HealthProfileAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import types.ItemType
import adapter.ListAdapterBase
import app.databinding.SelectionCardBindingBase
import app.databinding.CardContainerBindingBase
import app.model.GPComponent
import org.robolectric.shadows.ShadowDialog
import ui.dialog.AddTrackingDeviceDialog
import android.view.View
import app.dialog.TutorialDialog
import app.explanations.ExplanationPreferences
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage
import app.support.RoomTransactionRunner
import explanation.cache.ExplanationCacheImpl
import org.junit.Assert.assertFalse

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class HealthProfileOverviewScreenTest {
    companion object {
        /**
         * Installed once before these tests, so the app's keystore use finds the fake.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Opens the overview of a stored combined checkup "c1" (its overview page with a score, and the score's page) and waits for its list. */
    private fun openOverview(type: CheckupType = CheckupType.TYPE_COMBINED): Pair<HealthProfileOverviewPageFragment, RecyclerView> {
        // The checkup is stored before the fragment exists, so the page's first load already finds
        // it.
        storeCheckup(type)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Nav controller lookups from the fragment's views climb to the content view and find this
        // controller, even though it has no graph.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val fragment = HealthProfileOverviewPageFragment().apply {
            // The bundle key and HealthProfileOverviewPageBundle("c1", true) point the page at the
            // stored checkup.
            arguments = bundleOf("health_profile_overview_page_bundle" to HealthProfileOverviewPageBundle("c1", true))
        }
        // commitNow creates the fragment's view at once, so the list can be looked up right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.frag_health_profile_list)
        // The list is filled asynchronously from the repository, so the test polls until it has
        // rows.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        return fragment to list
    }

    /** The stored checkup's overview lists its score card; the score's overlay sheet opens over it with the score page. */
    @Test
    fun theOverviewShowsTheStoredScoreAndOpensItsOverlay() {
        val (fragment, list) = openOverview()
        val activity = fragment.requireActivity()
        val items = (list.adapter as HealthProfileAdapter).currentList
        // Without a goal participation the score card offers to set goals.
        assertEquals(17, items.first().componentType)
        // "72" is the headline of the overview page's SCORE block b1 in storeCheckup.
        assertEquals("72", activity.findViewById<TextView>(R.id.item_header_score_text).text.toString())

        fragment.onScoreOverlayRequested("scorec1")
        waitUntil { fragment.childFragmentManager.fragments.isNotEmpty() }
        // single() also checks that the request opened exactly one child fragment.
        val sheet = fragment.childFragmentManager.fragments.single() as OverlayScoreBottomSheetFragment
        waitUntil { (sheet.view?.findViewById<RecyclerView>(R.id.frag_bottom_sheet_list)?.adapter?.itemCount ?: 0) > 0 }
        val page = (sheet.requireView().findViewById<RecyclerView>(R.id.frag_bottom_sheet_list).adapter as HealthProfileAdapter).currentList
        // "Sleep seven hours" is the text paragraph of block b2 on the score page.
        assertTrue(page.any { it.componentType == ItemType.HEADLINE_TEXT && it.subheadline == "Sleep seven hours" })
    }

    /** A block's overlay sheet opens over the overview with the block's name and its text rows. */
    @Test
    fun theOverlayBlockSheetShowsTheBlocksTextRows() {
        val (fragment, _) = openOverview()
        val sheet = OverlayBlockBottomSheetFragment().apply {
            // The block name matches block b3's headline. The sheet gets the page, block and
            // checkup from these arguments alone.
            arguments = bundleOf("pageId" to "scorec1", "blockName" to "Sleep tips", "blockId" to "b3c1", "checkupId" to "c1")
        }
        sheet.show(fragment.childFragmentManager, null)
        waitUntil { (sheet.view?.findViewById<RecyclerView>(R.id.frag_bottom_sheet_list)?.adapter?.itemCount ?: 0) > 0 }

        val rows = (sheet.requireView().findViewById<RecyclerView>(R.id.frag_bottom_sheet_list).adapter as HealthProfileAdapter).currentList
        // Block b3 holds one paragraph, so the sheet lists one row.
        assertEquals(listOf("Go to bed early"), rows.map { it.subheadline })
        assertEquals("Sleep tips", sheet.requireView().findViewById<TextView>(R.id.frag_bottom_sheet_header).text.toString())
    }

    /** The data selection card shows the data shown and lists the participant's checkups, the shown one selected. */
    @Test
    fun theDataSelectionCardListsTheCheckups() {
        val (_, list) = openOverview()
        // The second row of the overview list is expected to be the selection card.
        val card = (list.findViewHolderForAdapterPosition(1) as ListAdapterBase.ViewHolder<*>).binding as SelectionCardBindingBase
        assertEquals("Current data", card.selectionCard.findViewById<TextView>(R.id.view_selection_card_text_label).text.toString())
        card.selectionCard.performClick()
        // The click opens the dialog asynchronously, so the test waits for it.
        waitUntil { ShadowDialog.getLatestDialog() is AddTrackingDeviceDialog }

        val dialog = ShadowDialog.getLatestDialog() as AddTrackingDeviceDialog
        // Only checkup c1 is stored, so the dialog lists one entry, and the shown checkup is at
        // index 0.
        assertEquals(listOf("Current data"), dialog.devices.map { it.name })
        assertEquals(0, dialog.selectedIndex)
    }

    /** A card container's sub-item without media binds as a row with its text (the icon keeps its default). */
    @Test
    fun aCardContainerSubItemWithoutMediaBinds() {
        val (_, list) = openOverview()
        // The sub-item has no media, the case this test covers.
        val sub = GPComponent(ItemType.HEADLINE_TEXT, null, 0, "Walk daily", null, null, null, null, emptyList(), null, null)
        (list.adapter as HealthProfileAdapter).submitList(listOf(GPComponent(2, null, 0, null, null, null, null, null, listOf(sub), null, null)))
        // The replaced list is diffed and bound later, so the test waits for the container binding
        // at position 0.
        waitUntil { (list.findViewHolderForAdapterPosition(0) as? ListAdapterBase.ViewHolder<*>)?.binding is CardContainerBindingBase }

        val card = (list.findViewHolderForAdapterPosition(0) as ListAdapterBase.ViewHolder<*>).binding as CardContainerBindingBase
        // One sub-item gives one child view in the container layout.
        assertEquals(1, card.containerLayout.childCount)
    }

    /** An imported raw checkup offers its welcome tutorial; its confirm button marks it seen, so it is not offered again. */
    @Test
    fun theWelcomeTutorialsConfirmMarksItSeen() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // Builds the app component to reach its data graph, the same route storeCheckup uses for
        // the checkup repository.
        val data = (AppComponent.factory().create(app) as AppComponentImpl).data
        val db = data.database.get()
        // A custom media code ("k-") gives the page its image, so no media refresh is needed.
        runBlocking {
            // Saves an explanation under "PROFILE_CHECKUP" with one page.
            ExplanationCacheImpl(RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get())
                .saveExplanations(listOf(ExplanationItem("PROFILE_CHECKUP", listOf(ExplanationPage(null, "Welcome", "k-img", 0, "Your checkup", null)))))
        }
        // A raw checkup is stored this time; its overview offers the welcome tutorial.
        openOverview(CheckupType.TYPE_CHECKUP_RAW)
        waitUntil { ShadowDialog.getLatestDialog() is TutorialDialog }
        val dialog = ShadowDialog.getLatestDialog() as TutorialDialog
        // The flag is still false before the dialog is confirmed.
        assertFalse(ExplanationPreferences(app).isBuffering)

        dialog.findViewById<View>(R.id.dialog_info_btn_accept).performClick()
        // The flag is written after the click, possibly off the main thread, so the test polls for
        // it.
        waitUntil { ExplanationPreferences(app).isBuffering }
        assertTrue(ExplanationPreferences(app).isBuffering)
    }
}

/**
 * Only id, page, type, headline, target and paragraphs vary; the type is stored as its value and
 * every other field is fixed.
 */
private fun block(id: String, pageId: String, type: ReportSectionType, headline: String, target: String?, paragraphs: List<Paragraph>) =
    Block(id, pageId, 0, type.value, headline, null, null, 0, null, null, null, null, paragraphs, 0, target, null)

/**
 * Stores the combined checkup "c1": its overview page with a score, and the score's page (a text
 * block, an overlay block and a goal suggestion for goal "g1", examination "q-sleep"). The app's
 * backend is this machine's port 1, where nothing listens.
 */
internal fun storeCheckup(type: CheckupType = CheckupType.TYPE_COMBINED) {
    val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
    (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
    // The checkup repository comes from the component's data graph, so the save goes to the app's
    // own storage.
    val checkups = (AppComponent.factory().create(app) as AppComponentImpl).data.checkupRepository.get()
    // The overview page has a single SCORE block whose headline is "72" and whose target is
    // "score". ReportPage.UEBERSICHT.value marks it as the overview page.
    val overview = Page("overview", "c1", listOf(block("b1", "overview", ReportSectionType.SCORE, "72", "score", emptyList())),
        "Overview", "Your health", null, null, ReportPage.UEBERSICHT.value, null, null, 0)
    val text = Paragraph("t1", "b2", 0, null, null, 0, null, null, ContentBlockType.TEXT.value, "Sleep seven hours", 0, null, null)
    val tip = Paragraph("t2", "b3", 0, null, null, 0, null, null, ContentBlockType.TEXT.value, "Go to bed early", 0, null, null)
    // The score page holds a text block, an overlay block and a goal block that targets goal "g1".
    // Its examination is "q-sleep".
    val score = Page("score", "c1", listOf(block("b2", "score", ReportSectionType.SCHRIFT_NORMAL, "Sleep", null, listOf(text)),
        block("b3", "score", ReportSectionType.OVERLAY, "Sleep tips", null, listOf(tip)),
        block("b4", "score", ReportSectionType.GOAL, "Sleep better", "g1", emptyList())),
        "Score", "Your score", null, null, 0, null, "q-sleep", 0)
    // saveParticipant suspends; runBlocking makes sure the checkup is stored before the function
    // returns.
    runBlocking {
        // type sets the checkup's kind. The tutorial test passes TYPE_CHECKUP_RAW, and every other
        // caller uses the combined default.
        checkups.saveParticipant(Checkup(listOf(overview, score), "Checkup", "", "c1", 50, "c1", null, "2024-05-01",
            type, null, 1))
    }
}
