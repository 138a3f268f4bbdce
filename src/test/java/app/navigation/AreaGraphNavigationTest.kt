package app.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.veldario.feed.ui.news.NewsFragmentDirections
import com.veldario.goals.ui.overview.GoalsOverviewFragmentDirections
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import com.veldario.navigation.pdf.PDFBundle
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.veldario.androidui.NewsNavigationDirections
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An area's graph alone, as a screen test loads it, reaches the small graphs it includes (the ones
 * main_nav includes too) through its screens' directions, with the arguments they write.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AreaGraphNavigationTest {

    /** Stand for the fragment and dialog destinations: they only record where navigation goes. */
    @Navigator.Name("fragment")
    private class Fragments : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    private class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun area(graph: Int) = NavController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(Fragments())
        navigatorProvider.addNavigator(Dialogs())
        setGraph(graph)
    }

    @Test
    fun theNewsFeedOpensAQuizAndAnArticleWithItsPdf() {
        val quiz = area(R.navigation.content_nav).apply { navigate(NewsFragmentDirections.ActionHomeToQuiz("q1")) }
        assertEquals(R.id.quizFragment, quiz.currentDestination?.id)
        assertEquals("q1", quiz.currentBackStackEntry?.arguments?.getString("feed_id"))
        val article = area(R.navigation.content_nav).apply { navigate(NewsFragmentDirections.ActionHomeToArticle("a1")) }
        assertEquals(R.id.articleFragment, article.currentDestination?.id)
        article.navigate(NewsNavigationDirections.actionToPdfFragment(PDFBundle("a1.pdf")))
        assertEquals(R.id.pdfFragment, article.currentDestination?.id)
    }

    @Test
    fun theGoalsOpenAQuestionnaireThatLeadsToItsEnd() {
        val goals = area(R.navigation.goals_nav)
        goals.navigate(GoalsOverviewFragmentDirections.ActionGoalsToQuestionnaireFragment(QuestionnaireBundle(null, "a1", null, true)))
        assertEquals(R.id.questionnaireFragment, goals.currentDestination?.id)
        goals.navigate(R.id.action_questionnaire_to_questionnaire_end)
        assertEquals(R.id.questionnaire_end_fragment, goals.currentDestination?.id)
    }

    @Test
    fun theHomeScreenOpensTheWeeklyPointsAndARewardsPdf() {
        val points = area(R.navigation.rewards_nav)
        points.navigate(DalneRoTodoFragmentDirections.actionToDalneRoWeeklyPointsOverview(DalneRoWeeklyPointsOverviewBundle()))
        assertEquals(R.id.dalneRoWeeklyPointsOverviewFragment, points.currentDestination?.id)
        val reward = area(R.navigation.rewards_nav).apply { navigate(R.id.action_reward_system_todo_fragment_to_dalneRoRewardDetailFragment) }
        reward.navigate(R.id.action_reward_system_reward_detail_fragment_to_pdf_fragment, bundleOf("pdf_bundle" to PDFBundle("r1.pdf")))
        assertEquals(R.id.pdfFragment, reward.currentDestination?.id)
    }
}
