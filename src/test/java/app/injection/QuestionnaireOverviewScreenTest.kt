/*
 * Checks that the questionnaire overview offers to continue an answer set that already holds an
 * answer. A one-question questionnaire is saved, and an answer for q1 is logged into set "set1",
 * through a cache built on the component's database. Both writes finish inside runBlocking before
 * the overview fragment is added. The overview fills in asynchronously, so the test waits for the
 * title to appear. It then checks the start button's label, the title taken from the
 * questionnaire, and the restart button's visibility.
 */
package app.injection

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.questionnaire.Condition
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionOption
import app.questionnaire.Questionnaire
import app.questionnaire.cache.QuestionnaireCacheImpl
import app.support.RoomTransactionRunner
import app.testing.waitUntil
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class QuestionnaireOverviewScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Same two options and values as in the answering test, shared by the single question and the
     * condition.
     */
    private val options = listOf(QuestionOption("o1", 0, "yes", 1.0), QuestionOption("o2", 1, "no", 0.0))

    /**
     * "Title" among the questionnaire's arguments is the text the overview title is expected to
     * show.
     */
    private val questionnaire = Questionnaire(listOf(Condition("c1", "smoker", options, 0, "q1")), "fs", "ft",
        listOf(QuestionGroup(null, "g1", "Habits", 0, listOf(Question(null, "q1", "smoke", false, options, 0, "Do you smoke?", 1, null, null, null, null, null)),
            null, "", "Your habits", "", null)), "qn", "", "", "Lifestyle", "", "", "Title", emptyList())

    /** An answer set past its first question makes the overview offer to continue it or to restart. */
    @Test
    fun theOverviewOffersToContinueAStartedAnswerSet() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // Every DAO and the transaction runner are taken from component.data.database, the same
        // source the overview's own injection reads.
        val cache = QuestionnaireCacheImpl(component.data.database.get().resultDao(),
            component.data.database.get().questionnaireOfferSync(), component.data.database.get().participantDiffer(),
            component.data.database.get().groupSync(), component.data.database.get().participantSource(),
            component.data.database.get().answerSetDao(), component.data.database.get().conditionDao(),
            component.data.mediaUrlResolver.get(), RoomTransactionRunner(component.data.database.get()))
        runBlocking {
            cache.saveProfile(questionnaire)
            // Logs an answer for q1 in answer set "set1", which is the started state the overview
            // has to detect.
            cache.logActivity("q1", 1f, "set1", 1)
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, QuestionnaireOverviewFragment()).commitNow()
        val start = activity.findViewById<TextView>(R.id.frag_questionnaire_overview_start_button)
        val title = activity.findViewById<TextView>(R.id.frag_questionnaire_overview_title)
        // The title is loaded asynchronously. The assertions on the two buttons rely on them being
        // updated by the time the title shows.
        waitUntil { title.text.isNotEmpty() }

        assertEquals("Continue questionnaire", start.text.toString())
        assertEquals("Title", title.text.toString())
        // The restart button appears only together with the continue offer, so its visibility is
        // asserted alongside the label.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.frag_questionnaire_overview_restart_button).visibility)
    }
}
