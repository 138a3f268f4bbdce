package app.start

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import com.veldario.questionnaire.ui.questionnaire.core.QuestionnairePagerAdapter
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewPageFragment
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The health profile's jobs against the stand-in backend started in this process, after the
 * login: the questionnaire answered on its screens lists its answers as the health profile's
 * rows, and the stand-in's examination (stubs/server/data/checkup.json), imported with its key
 * from the account screen, opens in the health profile; a wrong key is refused with the key's
 * dialog; the examination's row opens its detail page, whose goal suggestion opens the goal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class HealthProfileJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    private var server: Any? = null
    private lateinit var activity: FragmentActivity
    private lateinit var driver: LoginDriver

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    private fun login(identity: String) {
        server = LoginDriver.startStandIn()
        activity = LoginDriver.startApp()
        driver = LoginDriver(activity, LoginDriver.hostOf(server!!)) { _, _ -> }
        driver.login(identity)
    }

    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <T : View> view(id: Int): T = screen!!.requireView().findViewById(id)

    /** The health profile's overview once it shows, and the headlines of its rows once they have loaded. */
    private fun healthProfileRows(): List<String?> {
        driver.await("the health profile") { driver.destination == "health_profile_overview_fragment" && screen?.view?.isShown == true }
        val overview = screen as HealthProfileOverviewPageFragment
        val list = view<RecyclerView>(R.id.frag_health_profile_list)
        driver.await("the health profile's rows") {
            overview.healthProfileOverviewViewModel.getValue().components.size > 1 && (list.adapter?.itemCount ?: 0) > 1
        }
        return overview.healthProfileOverviewViewModel.getValue().components.map { it.headline }
    }

    @Test
    fun theQuestionnairesAnswersAreTheHealthProfilesRows() {
        login("hanna@example.org")
        driver.open("questionnaireOverviewFragment")
        view<View>(R.id.frag_questionnaire_overview_start_button).performClick()
        driver.await("the questionnaire") { driver.destination == "questionnaireFragment" && screen?.view?.isShown == true }

        // Each page: the first option, or the slider's value as it stands. The slider's button
        // takes one tap in 500 ms, so it is tapped until the next page shows.
        while (driver.destination == "questionnaireFragment") {
            val pager = view<ViewPager2>(R.id.frag_questionaire_pager)
            val pages = pager.getChildAt(0) as RecyclerView
            val at = pager.currentItem
            driver.await("page ${at + 1}") { pages.findViewHolderForAdapterPosition(at) != null }
            val page = pages.findViewHolderForAdapterPosition(at)!!.itemView
            val options = page.findViewById<LinearLayout>(R.id.frag_question_container_items)
            page.findViewById<SeekBar>(R.id.frag_question_slider_slider)?.progress = 1
            // The water question, from 1.5 l, shows the value its button sends at the first step.
            if ((pages.adapter as QuestionnairePagerAdapter).getQuestion(at).id == "q-water")
                assertEquals("2.5", page.findViewById<TextView>(R.id.frag_question_slider_slider_title).text.toString())
            driver.await("the page after page ${at + 1}") {
                if (driver.destination != "questionnaireFragment" || pager.currentItem != at) true
                else {
                    if (options != null) options.getChildAt(0).performClick()
                    else page.findViewById<View>(R.id.frag_question_slider_btn_next).performClick()
                    false
                }
            }
        }
        driver.await("the questionnaire's end") { driver.destination == "questionnaire_end_fragment" && screen?.view?.isShown == true }
        view<BottomButtonView>(R.id.fragment_questionnaire_end_bottom_button).performBottomClick()

        val rows = healthProfileRows()
        assertTrue(rows.toString(), "How many steps do you walk a day?" in rows)
        assertTrue(rows.toString(), "How many hours do you sleep?" in rows)
    }

    /** The account screen's checkup import button opens the examination key's screen. */
    private fun openKeyScreen() {
        driver.open("account_fragment") { it.findViewById<View>(R.id.checkup_import_button).isShown }
        view<View>(R.id.checkup_import_button).performClick()
        driver.await("the key's screen") { driver.destination == "checkup_import_fragment" && screen?.view?.isShown == true }
    }

    @Test
    fun anExaminationImportedWithItsKeyOpensInTheHealthProfile() {
        login("ida@example.org")
        openKeyScreen()
        val key = view<EditText>(R.id.frag_checkup_import_text_edit_veldario_key)
        val button = view<BottomButtonView>(R.id.frag_checkup_import_bottom_button_import)

        // A well-formed key that does not open this examination is refused.
        key.setText("AB12-CD34-EF56-GH78")
        button.performBottomClick()
        driver.await("the wrong key's dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("checkup_import_fragment", driver.destination)
        ShadowDialog.getLatestDialog().dismiss()

        // The examination's own key (stubs/server/data/checkup.json) imports it.
        key.setText("K7QP-2MXD-9TRA-4HVE")
        button.performBottomClick()
        val rows = healthProfileRows()
        assertTrue(rows.toString(), "How many steps do you walk a day?" in rows)
        assertTrue(rows.toString(), "How much water do you drink a day?" in rows)
    }

    /**
     * The imported examination's overview lists its sleep page's bold row (the stand-in's detail
     * pages, stubs/server/data/checkup.json: a bold block followed by the detail block that names
     * the page): a tap on its text opens the page, whose goal suggestion opens the suggested goal's
     * detail.
     */
    @Test
    fun aHealthProfileRowOpensItsPageWhoseGoalSuggestionOpensTheGoal() {
        login("lena@example.org")
        openKeyScreen()
        view<EditText>(R.id.frag_checkup_import_text_edit_veldario_key).setText("K7QP-2MXD-9TRA-4HVE")
        view<BottomButtonView>(R.id.frag_checkup_import_bottom_button_import).performBottomClick()
        val rows = healthProfileRows()

        val list = view<RecyclerView>(R.id.frag_health_profile_list)
        val at = rows.indexOf("Your sleep")
        assertTrue(rows.toString(), at >= 0)
        list.scrollToPosition(at)
        driver.await("the sleep row") { list.findViewHolderForAdapterPosition(at) != null }
        val row = (list.findViewHolderForAdapterPosition(at) as adapter.ListAdapterBase.ViewHolder<*>).binding as app.databinding.IconTextBindingBase
        assertEquals("Your sleep", row.descriptionText.text.toString())
        row.descriptionText.performClick()
        driver.await("the sleep page") { driver.destination == "healthProfileDetailPageFragment" && screen?.view?.isShown == true }

        val page = view<RecyclerView>(R.id.frag_detail_page_list)
        driver.await("the sleep page's rows") { (page.adapter?.itemCount ?: 0) > 0 }
        val suggestion = (page.adapter as healthprofile.ui.list.HealthProfileAdapter).currentList.indexOfFirst { it.componentType == 26 }
        assertTrue(suggestion >= 0)
        page.scrollToPosition(suggestion)
        driver.await("the goal suggestion") { page.findViewHolderForAdapterPosition(suggestion) != null }
        val goal = (page.findViewHolderForAdapterPosition(suggestion) as adapter.ListAdapterBase.ViewHolder<*>).binding as app.databinding.LinkImageBindingBase
        assertEquals("Sleep seven hours", goal.descriptionText.text.toString())
        goal.root.performClick()
        driver.await("the goal's detail") { driver.destination == "goalDetailFragment" && screen?.view?.isShown == true }
        // The suggestion's goal by its own id (goals.json's goal-sleep), not as a page of the checkup.
        assertEquals("goal-sleep", screen!!.requireArguments().getParcelable<GoalDetailBundle>("goal_detail_bundle")!!.goalId)
        driver.await("the goal's name") { view<android.widget.TextView>(R.id.frag_goal_detail_text_name).text.toString() == "Sleep seven hours" }
    }

    /** A goal the participant has set shows as set in its suggestion on the sleep page (the block's goal, by its target id). */
    @Test
    fun aSetGoalsSuggestionShowsItAsSet() {
        login("mia@example.org")
        driver.setGoal("goal-sleep")
        openKeyScreen()
        view<EditText>(R.id.frag_checkup_import_text_edit_veldario_key).setText("K7QP-2MXD-9TRA-4HVE")
        view<BottomButtonView>(R.id.frag_checkup_import_bottom_button_import).performBottomClick()
        val at = healthProfileRows().indexOf("Your sleep")
        val list = view<RecyclerView>(R.id.frag_health_profile_list)
        list.scrollToPosition(at)
        driver.await("the sleep row") { list.findViewHolderForAdapterPosition(at) != null }
        ((list.findViewHolderForAdapterPosition(at) as adapter.ListAdapterBase.ViewHolder<*>).binding as app.databinding.IconTextBindingBase).descriptionText.performClick()
        driver.await("the sleep page") { driver.destination == "healthProfileDetailPageFragment" && screen?.view?.isShown == true }
        val page = view<RecyclerView>(R.id.frag_detail_page_list)
        // 27 is the suggestion of a goal already set, 26 one still to set.
        driver.await("the set goal's suggestion") {
            (page.adapter as healthprofile.ui.list.HealthProfileAdapter).currentList.any { it.componentType == 27 }
        }
    }
}
