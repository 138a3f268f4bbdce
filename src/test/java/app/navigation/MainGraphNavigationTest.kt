/*
 * Drives the app's navigators and screens against real NavControllers loaded with the app's
 * navigation graphs, then checks the destination reached. The area helper registers the two stub
 * navigators before setting a graph. The home helper adds the splash-to-dashboard step on
 * main_nav. Screens get a navigator whose controller already sits where the app would show them.
 * Every looped case starts from a fresh controller, so one navigation never carries into the next.
 * Checks compare ids or resource entry names of currentDestination, and some also read arguments
 * from the current back stack entry.
 */
package app.navigation

import androidx.core.os.bundleOf
import com.veldario.navigation.pdf.PDFBundle
import com.veldario.veldario.androidui.NewsNavigationDirections
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragmentDirections
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.article.ArticleNavigationItem
import app.main.state.ArticleNavigation
import app.main.state.QuizNavigation
import app.rewards.DalneRoUIReward
import com.veldario.contest.ui.detail.container.ContestDetailFragmentDirections
import com.veldario.feed.ui.news.NewsFragmentDirections
import com.veldario.goals.ui.overview.GoalsOverviewFragment
import com.veldario.goals.ui.overview.GoalsOverviewFragmentDirections
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.offergroup.OffersGroupFragmentDirections
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.challenges.ui.container.ChallengeContainerFragmentDirections
import app.rewards.DalneRoUITask
import com.veldario.navigation.dalnero.RewardDetailBundle
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import com.veldario.veldario.androidui.features.nicknameimage.NicknameAndImageSettingsFragmentDirections
import com.veldario.veldario.androidui.R
import com.veldario.navigation.tracker.AddTrackerBundle
import com.veldario.veldario.dalnero.ui.activity.ActivityNavigator
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragment
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragmentDirections
import com.veldario.veldario.dalnero.ui.activity.TrackerClickHandler
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragment
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens' navigation in the app's whole graph (main_nav, as MainActivity's host holds it):
 * each screen navigates from the destination the app reaches it at; and in an area's graph alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainGraphNavigationTest {

    /** Stand for the fragment and dialog destinations: they only record where navigation goes. */
    @Navigator.Name("fragment")
    private class Fragments : Navigator<NavDestination>() {
        /**
         * Each fragment node of the inflated graph becomes a plain NavDestination of this
         * navigator, holding the id and arguments parsed from the XML.
         */
        override fun createDestination() = NavDestination(this)
    }

    /**
     * The name has to match the graph's dialog tag for dialog destinations to inflate.
     */
    @Navigator.Name("dialog")
    private class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /** A controller on one graph: main_nav, or an area's graph alone as a screen test loads it. */
    private fun area(graph: Int) = NavController(ApplicationProvider.getApplicationContext()).apply {
        // Navigators are registered before setGraph because inflating a graph looks up a navigator
        // for every destination tag and fails on a name it cannot find.
        navigatorProvider.addNavigator(Fragments())
        navigatorProvider.addNavigator(Dialogs())
        setGraph(graph)
    }

    /** The controller after the splash's way to the home screen, as a logged-in start takes it. */
    private fun home() = area(R.navigation.main_nav).apply { navigate(R.id.action_splash_to_dashboard) }

    /**
     * The home fragment is never attached. Its navigator is set by hand with a controller already
     * at the dashboard.
     */
    private fun homeScreen() = DalneRoTodoFragment().apply { dalneRoNavigator = DalneRoNavigator().apply { navController = home() } }

    @Test
    fun theHomeScreensTasksOpenTheirAreas() {
        // Only the type number differs between tasks; the other DalneRoUITask fields stay the
        // same, so the type alone selects the destination.
        val areas = mapOf(1 to R.id.questionnaireOverviewFragment, 2 to R.id.checkup_import_fragment,
            3 to R.id.health_profile_overview_fragment, 5 to R.id.offers_fragment, 6 to R.id.newsFragment)
        for ((task, area) in areas) {
            // A new screen and controller for each task keeps every navigation starting from the
            // dashboard.
            val screen = homeScreen()
            DalneRoTodoNavigator(screen).onItemChanged(DalneRoUITask(task, null, "Task", 0, 1, "Task", false, "c1", null, null, null))
            assertEquals(area, screen.dalneRoNavigator.navController.currentDestination?.id)
        }
    }

    @Test
    fun aRewardRowOpensTheRewardsDetail() {
        val screen = homeScreen()
        // A reward with ids r1 and d1 must land on the reward detail with both ids in its bundle,
        // read back under the key below.
        screen.onTodoEvent(DalneRoUIReward("r1", "d1", "Cinema", "Two tickets", null, null, "100"))
        val navController = screen.dalneRoNavigator.navController
        assertEquals(R.id.rewardDetailFragment, navController.currentDestination?.id)
        @Suppress("DEPRECATION")
        assertEquals(RewardDetailBundle("r1", "d1"), navController.currentBackStackEntry?.arguments
            ?.getParcelable<RewardDetailBundle>("reward_system_reward_detail_fragment_bundle"))
    }

    /** The activities tab as the bottom navigation opens it. */
    private fun activitiesTab() = DalneRoActivityFragment().apply {
        // The tab is entered by navigating to the activities graph's id from the dashboard; the
        // fragment itself is not attached.
        dalneRoNavigator = DalneRoNavigator().apply { navController = home().apply { navigate(R.id.activities_navigation) } }
    }

    @Test
    fun theActivitiesTabsRowsAndButtonsOpenTheirScreens() {
        // Each entry pairs one tap on the tab with the screen it must open. Task actions vary by
        // type: 2, 4 and 5 on contest c1, and 16, 17 and 19 on challenge h1. The remaining entries
        // are the not-reached and go buttons, the tracker row, the statistics link and the
        // add-tracker direction.
        val opens = listOf<Pair<(DalneRoActivityFragment) -> Unit, Int>>(
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 2, "c1", "u1", 0) } to R.id.contest_overview_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 4, "c1", "u1", 0) } to R.id.contest_registration_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 5, "c1", "u1", 0) } to R.id.contest_detail_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 16, "h1", "u1", 0) } to R.id.challenge_invitation_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 17, "h1", "u1", 0) } to R.id.challenge_registration_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onTaskAction("t", 19, "h1", "u1", 0) } to R.id.challenge_detail_start,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onNotReachedClick() } to R.id.challenge_history_fragment,
            { it: DalneRoActivityFragment -> ActivityNavigator(it).onGoClick() } to R.id.contestHistoryFragment,
            { it: DalneRoActivityFragment -> TrackerClickHandler(it, 0).onClick(null) } to R.id.activeTrackersFragment,
            { it: DalneRoActivityFragment -> it.dalneRoNavigator.navigateToActivitiesStatistics(1) } to R.id.activitiesStatisticsFragment,
            { it: DalneRoActivityFragment -> it.dalneRoNavigator.navigate(DalneRoActivityFragmentDirections
                .ActionDalneRoActivityFragmentToAddTrackerFragment(AddTrackerBundle(null, true))) } to R.id.addTrackerFragment,
        )
        for ((tap, screen) in opens) {
            val tab = activitiesTab()
            tap(tab)
            // Entry names are compared instead of ids so that a failure shows readable screen
            // names. The !! fails if there is no current destination.
            val names = ApplicationProvider.getApplicationContext<android.app.Application>().resources
            assertEquals(names.getResourceEntryName(screen), names.getResourceEntryName(tab.dalneRoNavigator.navController.currentDestination!!.id))
        }
    }

    @Test
    fun theHomeScreensPictureOpensTheAccountWhoseRowsOpenTheirScreens() {
        val rows = listOf<Pair<(DalneRoNavigator) -> Unit, Int>>(
            { it: DalneRoNavigator -> it.navigateToNicknameAndImage() } to R.id.nicknameAndImageSettingsFragment,
            { it: DalneRoNavigator -> it.navigateToQuestionnaire() } to R.id.questionnaireOverviewFragment,
            { it: DalneRoNavigator -> it.navigateToAccount("c1") } to R.id.checkup_import_fragment,
            { it: DalneRoNavigator -> it.logOut() } to R.id.splash_fragment,
        )
        for ((row, screen) in rows) {
            // Each row starts from the account screen, opened through navigateToAppSettings and
            // asserted before the row runs. logOut is expected to end on the splash screen.
            val navigator = DalneRoNavigator().apply { navController = home() }
            navigator.navigateToAppSettings()
            assertEquals(R.id.account_fragment, navigator.navController.currentDestination?.id)
            row(navigator)
            val names = ApplicationProvider.getApplicationContext<android.app.Application>().resources
            assertEquals(names.getResourceEntryName(screen), names.getResourceEntryName(navigator.navController.currentDestination!!.id))
        }
    }

    /**
     * Asserts the current destination by resource entry name, so failures in the later tests read
     * as screen names.
     */
    private fun at(navController: NavController, screen: Int) {
        val names = ApplicationProvider.getApplicationContext<android.app.Application>().resources
        assertEquals(names.getResourceEntryName(screen), names.getResourceEntryName(navController.currentDestination!!.id))
    }

    @Test
    fun theContestDetailOpensAGroupAndTheOwnRegistration() {
        val opens = listOf<Pair<(DalneRoNavigator) -> Unit, Int>>(
            { it: DalneRoNavigator -> it.navigateToContestGroup("g1", "c1", "p1", 3) } to R.id.contest_group_detail_fragment,
            { it: DalneRoNavigator -> it.navigate(ContestDetailFragmentDirections.actionToSettings(ContestRegistrationBundle("p1", "c1"))) }
                to R.id.contest_registration_fragment,
        )
        for ((open, screen) in opens) {
            val navigator = DalneRoNavigator().apply { navController = home() }
            // The contest detail is reached the way ContestNavigator opens it for an item of type
            // 6. The group or the registration is then opened from there.
            ContestNavigator().onArticleNavigation(ArticleNavigationItem("c1", 6, "p1", 3), navigator.navController)
            open(navigator)
            at(navigator.navController, screen)
        }
    }

    @Test
    fun theChallengesInvitationAndStateOpenTheRegistrationAndAParticipant() {
        // Each case opens a challenge by task type, 16 for the invitation and 19 for the state
        // container, then follows one direction from that screen.
        val opens = listOf<Triple<Int, NavDirections, Int>>(
            Triple(16, ActionOnlyNavDirections(R.id.action_challenge_invitation_to_challenge_registration), R.id.challenge_registration_fragment),
            Triple(19, ChallengeContainerFragmentDirections.ActionChallengeStateContainerToOwnSettings(ChallengeRegistrationBundle("h1", false, "u1", 3)),
                R.id.challenge_registration_fragment),
            Triple(19, ActionOnlyNavDirections(R.id.action_challenge_state_container_to_challenge_participant), R.id.challenge_participant_fragment),
        )
        for ((task, directions, screen) in opens) {
            val tab = activitiesTab()
            ActivityNavigator(tab).onTaskAction("t", task, "h1", "u1", 0)
            tab.dalneRoNavigator.navigate(directions)
            at(tab.dalneRoNavigator.navController, screen)
        }
    }

    @Test
    fun theContestInvitationLeadsToTheRegistrationAndItsTrackerConnection() {
        val tab = activitiesTab()
        // The invitation opens at the contest overview through task type 2. The registration and
        // then the tracker connection are reached by two action ids in that order, and each is
        // checked before the next.
        ActivityNavigator(tab).onTaskAction("t", 2, "c1", "u1", 0)
        tab.dalneRoNavigator.navigate(ActionOnlyNavDirections(R.id.action_contest_overview_to_contest_registration))
        at(tab.dalneRoNavigator.navController, R.id.contest_registration_fragment)
        tab.dalneRoNavigator.navigate(ActionOnlyNavDirections(R.id.action_contest_registration_to_tracker_connection))
        at(tab.dalneRoNavigator.navController, R.id.addTrackerFragment)
    }

    @Test
    fun theGoalsOverviewOpensTheCheckupImportAndTheQuestionnaire() {
        // Two directions carry arguments through their generated classes, and one is a bare action
        // id; all three start in the goals graph.
        val opens = listOf<Pair<NavDirections, Int>>(
            GoalsOverviewFragmentDirections.ActionGoalsToCheckupImport() to R.id.checkup_import_fragment,
            ActionOnlyNavDirections(R.id.action_goals_to_questionnaire) to R.id.questionnaireOverviewFragment,
            GoalsOverviewFragmentDirections.ActionGoalsToQuestionnaireFragment(QuestionnaireBundle(null, "a1", null, true)) to R.id.questionnaireFragment,
        )
        for ((directions, screen) in opens) {
            // GoalsNavigator drives the goals graph entered from the dashboard, with a new
            // controller for each case.
            val navigator = GoalsNavigator().apply { navController = home().apply { navigate(R.id.goals_navigation) } }
            navigator.navigate(directions)
            at(navigator.navController, screen)
        }
    }

    @Test
    fun theNewsItemsOpenTheHealthProfileTheCheckupImportAndTheQuestionnaire() {
        val opens = listOf<Pair<NavDirections, Int>>(
            NewsFragmentDirections.ActionHomeToCheckupDetail(HealthProfileOverviewPageBundle("Checkup", true)) to R.id.health_profile_overview_fragment,
            NewsFragmentDirections.ActionHomeToCheckupImport("Checkup") to R.id.checkup_import_fragment,
            ActionOnlyNavDirections(R.id.action_home_to_questionnaire_overview) to R.id.questionnaireOverviewFragment,
        )
        for ((directions, screen) in opens) {
            // The same GoalsNavigator type drives the news graph; only the graph entered
            // beforehand changes.
            val navigator = GoalsNavigator().apply { navController = home().apply { navigate(R.id.news_navigation) } }
            navigator.navigate(directions)
            at(navigator.navController, screen)
        }
    }

    @Test
    fun aDeepLinksQuizAndArticleOpenFromTheHomeScreen() {
        // Each deep link's navigation runs by calling invokeSuspend with Unit on an object built
        // from the activity and an id.
        val opens = listOf<Pair<(MainActivity) -> Any?, Int>>(
            { it: MainActivity -> QuizNavigation(it, "q1", null).invokeSuspend(Unit) } to R.id.quizFragment,
            { it: MainActivity -> ArticleNavigation(it, "a1", null).invokeSuspend(Unit) } to R.id.articleFragment,
        )
        for ((open, screen) in opens) {
            // MainActivity is only constructed, not launched, and its controller is replaced by
            // one already at the dashboard.
            val main = MainActivity().apply { navController = home() }
            open(main)
            at(main.navController, screen)
            // The expected feed_id is q1 for the quiz case and a1 otherwise.
            assertEquals("q1".takeIf { screen == R.id.quizFragment } ?: "a1", main.navController.currentBackStackEntry?.arguments?.getString("feed_id"))
        }
    }

    @Test
    fun aGoalsOfferGroupOpensWithItsOffers() {
        // showGoal with a group id is expected to open the offer group screen. The offer sequence
        // is then opened with that same group id in its bundle.
        val goals = GoalsOverviewFragment().apply { goalsNavigator = GoalsNavigator().apply { navController = home().apply { navigate(R.id.goals_navigation) } } }
        goals.showGoal("group-yoga", null)
        at(goals.goalsNavigator.navController, R.id.offer_group_fragment)
        goals.goalsNavigator.navigate(OffersGroupFragmentDirections.actionToOfferSequence(OfferBundle("o1", "group-yoga", null, null)))
        at(goals.goalsNavigator.navController, R.id.offer_sequence_fragment)
    }

    @Test
    fun theChallengeContainerOfTheChallengesGraphOpensTheOwnSettings() {
        // The challenge state container is reached by its id after entering the challenge graph,
        // without any task action.
        val navController = home().apply { navigate(R.id.challenge_navigation); navigate(R.id.challenge_state_container_fragment) }
        navController.navigate(ChallengeContainerFragmentDirections.ActionChallengeStateContainerToOwnSettings(ChallengeRegistrationBundle("h1", false, "u1", 3)))
        at(navController, R.id.challenge_registration_fragment)
    }

    @Test
    fun theLoginAreasChallengeRegistrationOpensTheTrackerConnection() {
        // The challenge registration graph is entered from inside the login graph before its
        // tracker action runs.
        val navController = home().apply { navigate(R.id.login_navigation); navigate(R.id.challenge_registration_navigation) }
        navController.navigate(ActionOnlyNavDirections(R.id.action_challenge_registration_to_tracker_connection))
        at(navController, R.id.addTrackerFragment)
    }

    @Test
    fun theNewsAreasNicknameSettingsOpenTheWeeklyPoints() {
        val navController = home().apply { navigate(R.id.news_navigation); navigate(R.id.nicknameAndImageSettingsFragment) }
        navController.navigate(NicknameAndImageSettingsFragmentDirections.actionDalneRoTodoFragmentToDalneRoWeeklyPointsOverviewFragment(DalneRoWeeklyPointsOverviewBundle()))
        at(navController, R.id.dalneRoWeeklyPointsOverviewFragment)
    }

    /** MainRouteNavigator's PDF route from an article: the current screen is relabelled pdfFragment, then the news graph's PDF action runs. */
    @Test
    fun anArticlesPdfRouteOpensThePdf() {
        val main = MainActivity().apply { navController = home() }
        ArticleNavigation(main, "a1", null).invokeSuspend(Unit)
        // This changes the id of the destination object inside this controller's graph. Each home
        // call inflates its own graph, so the change lasts only for this test.
        main.navController.currentDestination!!.id = R.id.pdfFragment
        main.navController.navigate(NewsNavigationDirections.actionToPdfFragment(PDFBundle("a.pdf")))
        // The PDF screen must sit inside pdf_navigation, found as the parent of the current
        // destination. Its bundle is read back under pdf_bundle.
        assertEquals(R.id.pdf_navigation, main.navController.currentDestination?.parent?.id)
        assertEquals(PDFBundle("a.pdf"), main.navController.currentBackStackEntry?.arguments?.getParcelable<android.os.Parcelable>("pdf_bundle"))
    }

    // An area's graph alone reaches the small graphs it includes (the ones main_nav includes too)
    // through its screens' directions, with the arguments they write.

    @Test
    fun theNewsFeedOpensAQuizAndAnArticleWithItsPdf() {
        // Each graph is loaded on its own, so navigation starts at its start destination and the
        // directions must be valid from there.
        val quiz = area(R.navigation.content_nav).apply { navigate(NewsFragmentDirections.ActionHomeToQuiz("q1")) }
        assertEquals(R.id.quizFragment, quiz.currentDestination?.id)
        assertEquals("q1", quiz.currentBackStackEntry?.arguments?.getString("feed_id"))
        val article = area(R.navigation.content_nav).apply { navigate(NewsFragmentDirections.ActionHomeToArticle("a1")) }
        assertEquals(R.id.articleFragment, article.currentDestination?.id)
        // From the article, the news graph's PDF action must be reachable inside content_nav
        // alone.
        article.navigate(NewsNavigationDirections.actionToPdfFragment(PDFBundle("a1.pdf")))
        assertEquals(R.id.pdfFragment, article.currentDestination?.id)
    }

    @Test
    fun theGoalsOpenAQuestionnaireThatLeadsToItsEnd() {
        // The questionnaire and then its end screen are reached within goals_nav alone, the second
        // step by a bare action id.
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
        // A separate controller reaches the reward detail by action id. Its PDF action takes the
        // bundle from bundleOf, because a bare action id carries no arguments of its own.
        val reward = area(R.navigation.rewards_nav).apply { navigate(R.id.action_reward_system_todo_fragment_to_dalneRoRewardDetailFragment) }
        reward.navigate(R.id.action_reward_system_reward_detail_fragment_to_pdf_fragment, bundleOf("pdf_bundle" to PDFBundle("r1.pdf")))
        assertEquals(R.id.pdfFragment, reward.currentDestination?.id)
    }
}
