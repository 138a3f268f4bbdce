/*
 * Drives the questionnaire screen end to end under Robolectric with the app's real injection and
 * database. A two-question questionnaire is first saved through a questionnaire cache built on the
 * component's database. The fragment is then hosted in a plain FragmentActivity whose
 * NavController uses the health graph, and each pager page is answered by clicking an option card.
 * Navigation to the end screen only moves the controller's recorded destination, and the stored
 * answers are read back through the same component's questionnaire repository.
 */
package app.injection

import app.testing.waitUntil
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.questionnaire.Condition
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionOption
import app.questionnaire.Questionnaire
import app.questionnaire.cache.QuestionnaireCacheImpl
import app.support.RoomTransactionRunner
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireFragment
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
class QuestionnaireAnsweringScreenTest {
    companion object {
        /**
         * Runs once before the class's tests, ahead of any component creation, which is the order
         * the tests depend on.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Stands for the fragment destinations of the graph: it only records where navigation goes. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * The base Navigator's navigate is not overridden, so the controller just makes the target
         * its current destination and no fragment is created for it.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The values 1.0 for "yes" and 0.0 for "no" are what the final assertion expects to find
     * stored for each question.
     */
    private val options = listOf(QuestionOption("o1", 0, "yes", 1.0), QuestionOption("o2", 1, "no", 0.0))

    /**
     * The id is passed as the first two string arguments, every question shares the same two
     * options, and order places it on a page.
     */
    private fun question(id: String, order: Int, text: String) = Question(null, id, id, false, options, order, text, 1, null, null, null, null, null)

    /**
     * A single group holds q1 at order 0 and q2 at order 1, which gives the pager exactly two
     * pages; the one condition refers to q1.
     */
    private val questionnaire = Questionnaire(listOf(Condition("c1", "smoker", options, 0, "q1")), "fs", "ft",
        listOf(QuestionGroup(null, "g1", "Habits", 0, listOf(question("q1", 0, "Do you smoke?"), question("q2", 1, "Do you run?")),
            null, "", "Your habits", "", null)), "qn", "", "", "Lifestyle", "", "", "Title", emptyList())


    /** Each chosen option is stored for its question and turns the page; the last one opens the end screen. */
    @Test
    fun aQuestionnaireIsAnsweredPageByPageToItsEnd() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        val db = component.data.database.get()
        val cache = QuestionnaireCacheImpl(db.resultDao(), db.questionnaireOfferSync(), db.participantDiffer(), db.groupSync(),
            db.participantSource(), db.answerSetDao(), db.conditionDao(), component.data.mediaUrlResolver.get(), RoomTransactionRunner(db))
        // Blocks until the save completes, so the data is in the database before the fragment
        // starts loading it.
        runBlocking { cache.saveProfile(questionnaire) }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The recording navigator is added before setGraph because the graph's destinations need a
        // navigator under the "fragment" name. The navigate call makes questionnaireFragment
        // current so the fragment's later actions resolve from it.
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.health_nav)
            navigate(R.id.questionnaireFragment)
        }
        // The fragment finds its controller by walking up the view tree, so the controller is
        // attached to the content view that hosts it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
        val fragment = QuestionnaireFragment().apply {
            // "set1" is the answer set under which the answers are later fetched.
            arguments = bundleOf("questionnaire_bundle" to QuestionnaireBundle(null, "set1", null, false))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pager = activity.findViewById<ViewPager2>(R.id.frag_questionaire_pager)
        // The first child of a ViewPager2 is its internal RecyclerView, which gives access to the
        // bound page view holders.
        val pages = pager.getChildAt(0) as RecyclerView

        // Page changes after a click are asynchronous, so each pass waits for the pager's position
        // and the bound holder. Child index 1 - page gives 1 on page 0 (value 0.0) and 0 on page 1
        // (value 1.0).
        for (page in 0 until 2) {
            waitUntil { pager.currentItem == page && pages.findViewHolderForAdapterPosition(page) != null }
            val optionCards = pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<LinearLayout>(R.id.frag_question_container_items)
            // "no" for the first question, "yes" for the second
            optionCards.getChildAt(1 - page).performClick()
        }
        waitUntil { navController.currentDestination?.id == R.id.questionnaire_end_fragment }

        assertEquals(R.id.questionnaire_end_fragment, navController.currentDestination?.id)
        // Wrapped in a lambda so every call queries again and the wait below sees rows written
        // later.
        val answers = { runBlocking { component.data.questionnaireRepository.get().fetchRecipes("set1") } }
        waitUntil { answers().size == 2 }
        // Keyed by question id: q1 holds 0.0 and q2 holds 1.0, matching the option values clicked.
        assertEquals(mapOf("q1" to 0.0, "q2" to 1.0), answers().associate { it.questionId to it.value })
    }
}
