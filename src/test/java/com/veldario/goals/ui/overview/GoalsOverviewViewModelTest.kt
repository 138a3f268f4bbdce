/*
 * Builds the goals overview view model from real use cases over the GoalFixtures database cache,
 * with offline() fakes and a reflective LocalDataStore proxy for everything else. The test stores
 * three goals and two participations, selects today, and waits until two goals are listed. It then
 * checks the done flags, hasGoalsSet, allGoalsAchievedForDay and that both goals can change state.
 * Finally it selects tomorrow and expects that neither goal can change. The fixtures' database is
 * closed after each test.
 */
package com.veldario.goals.ui.overview

import achievements.AddRewardAchievementUseCase
import achievements.ObserveFeedRewardTasksUseCase
import achievements.ObserveFirstWeekRewardTasksUseCase
import achievements.ObserveGoalRewardTasksUseCase
import achievements.ObserveRewardTaskByIdUseCase
import achievements.ObserveRewardTasksUseCase
import achievements.ObserveViewOffersUseCase
import achievements.RewardTasksUseCase
import achievements.RewardWeeklyPointsUseCase
import app.checkup.usecase.GetCheckupsUseCase
import app.datetime.DateFormatHelper
import app.explanations2.ExplanationEventHandler
import app.explanations2.RefreshExplanationsUseCase
import app.explanations2.RequestExplanationPagesUseCase
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.usecase.GetCachedGoalsFlowUseCase
import app.goal.usecase.GetGoalsStatisticsUseCase
import app.goal.usecase.GoalSuggestionStreamUseCase
import app.goal.usecase.GoalWeekdaysTutorialUseCase
import app.goal.usecase.MarkGoalAsAchievedUseCase
import app.goal.usecase.RequestGoalTutorialUseCase
import app.goal.usecase.RequestQuestionnaireGroupForGoalCategoryUseCase
import app.goal.usecase.WithdrawGoalAchievedUseCase
import app.goals.GoalFixtures
import app.goals.GoalFixtures.Companion.offline
import app.media2.DownloadsCleanupTask
import app.notification.BackgroundActivityLimitedCheck
import app.rewards3.RefreshRewardPointsFlow
import app.rewards3.RewardSyncUseCase
import app.solvirio.getValue
import app.testing.waitUntil
import com.veldario.core.ui.ui.ResourceProviderImpl
import goals.cache.GoalsSettingsStore
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class GoalsOverviewViewModelTest {

    /**
     * JUnit creates a new test class instance per test, so each test gets its own fixtures:
     * database, cache, dispatchers, context, refresh and tracking objects.
     */
    private val goals = GoalFixtures()

    /**
     * Closes the fixtures' database after every test so the next one starts fresh.
     */
    @After
    fun close() = goals.db.close()

    /**
     * Only id and name vary; every other field is the same for all goals.
     */
    private fun goal(id: String, name: String) = Goal(
        "ad", emptyList(), emptyList(), id, "img-h", "img-l", "img-m", name, emptyList(), 3, emptyList(), "short", "1,2,3,4,5,6,0", "move", "walk", 4, null, null, null
    )

    /**
     * Each achieved date becomes a GoalDateOfAchievement tied to participation id. The last
     * argument is midnight UTC three days before the current day, so it moves with the clock.
     */
    private fun participation(goalId: String, id: String, achieved: List<LocalDate>) = GoalParticipation(
        achieved.map { GoalDateOfAchievement(it.toString(), id) }, null, "1,2,3,4,5,6,0", goalId, id, null, "Jeden Tag", false, null,
        "${LocalDate.now().minusDays(3)}T00:00:00Z"
    )

    /**
     * Wires the view model by hand. The same store proxy, date formatter and fixture dispatchers
     * go to every use case that takes them.
     */
    private fun viewModel(): GoalsOverviewViewModel {
        val d = goals.dispatchers
        val formatter = DateFormatHelper()
        // No reward points are stored, so no reward task progress is shown.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(data.source.LocalDataStore::class.java)) { _, method, _ ->
            if (method.name == "observeWeeklyPointsItemsAscending") emptyFlow<Any>() else null
        } as data.source.LocalDataStore
        // This weekly points use case is shared by the first-week, feed, goal and by-id reward
        // task use cases.
        val weekly = RewardWeeklyPointsUseCase(offline(), store, RewardSyncUseCase(store, offline(), d), offline(), d)
        val rewardTasks = ObserveRewardTasksUseCase(store, formatter,
            ObserveFirstWeekRewardTasksUseCase(store, offline(), formatter, weekly, ObserveViewOffersUseCase(offline(), d), d),
            RewardTasksUseCase(store, formatter, ObserveFeedRewardTasksUseCase(offline(), store, weekly, d),
                ObserveGoalRewardTasksUseCase(offline(), store, weekly, d), weekly, ObserveRewardTaskByIdUseCase(store, weekly, d), d),
            RefreshRewardPointsFlow(store, d), d)
        // This explanation-pages use case is shared by the goal tutorial and weekdays tutorial use
        // cases.
        val pages = RequestExplanationPagesUseCase(d, offline(), RefreshExplanationsUseCase(d, offline(), offline(), offline()), DownloadsCleanupTask(offline(), offline(), d))
        return GoalsOverviewViewModel(
            goals.refreshGoals, GetGoalsStatisticsUseCase(goals.cache, formatter, d),
            MarkGoalAsAchievedUseCase(d, goals.cache, offline(), offline()),
            WithdrawGoalAchievedUseCase(d, offline(), goals.cache, offline(), AddRewardAchievementUseCase(store, d)),
            GoalSuggestionStreamUseCase(GetCheckupsUseCase(offline(), d), GetCachedGoalsFlowUseCase(goals.cache, d), GoalsSettingsStore(goals.context), d),
            RequestGoalTutorialUseCase(offline(), pages, RequestQuestionnaireGroupForGoalCategoryUseCase(offline(), d), goals.cache, d),
            GoalWeekdaysTutorialUseCase(offline(), pages, d), ExplanationEventHandler(offline(), d), rewardTasks, goals.track,
            ResourceProviderImpl(goals.context), BackgroundActivityLimitedCheck(offline(), d)
        )
    }

    @Test
    fun theDaysGoalsShowWhetherTheyAreDoneAndOnlyPastDaysCanBeMarked() {
        // Captured once, so the stored achievements and the selected dates refer to the same day.
        val today = LocalDate.now()
        runBlocking {
            // g3 has no participation, so it is not listed for the day. That is why two goals are
            // expected.
            goals.cache.replaceContests(listOf(goal("g1", "Walk daily"), goal("g2", "Read"), goal("g3", "Not taken")))
            // g1 is achieved yesterday and today, so it counts as done today. g2 is achieved only
            // yesterday, so it is not.
            goals.cache.saveBadges(listOf(participation("g1", "p1", listOf(today.minusDays(1), today)), participation("g2", "p2", listOf(today.minusDays(1)))))
        }
        val viewModel = viewModel()

        viewModel.setSelectedDate(today)
        // The day's goals arrive asynchronously from the cache, so the test polls until both are
        // there.
        waitUntil { viewModel.getValue().goalsForDay?.size == 2 }

        val state = viewModel.getValue()
        // Sorting by participation id (p1, then p2) gives a fixed order whatever order the view
        // model emits.
        assertEquals(listOf("Walk daily" to true, "Read" to false), state.goalsForDay.sortedBy { it.participationId }.map { it.header to it.doneForDay })
        assertEquals(true, state.hasGoalsSet)
        // False because g2 is not achieved on the selected day.
        assertFalse(state.allGoalsAchievedForDay)
        assertEquals(listOf(true, true), state.goalsForDay.map { it.stateChangeAble })

        // A future day lists the same goals, but none can be marked as achieved yet.
        viewModel.setSelectedDate(today.plusDays(1))
        // Waits for the new date to reach the state; otherwise the assertion could read today's
        // list.
        waitUntil { viewModel.getValue().selectedDate == today.plusDays(1) }
        assertEquals(listOf(false, false), viewModel.getValue().goalsForDay.map { it.stateChangeAble })
    }
}
