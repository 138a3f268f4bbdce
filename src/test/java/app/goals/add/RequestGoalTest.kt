/*
 * Stores a goal with no participation in the fixture cache, starts requestGoal for an
 * AddGoalViewModel in its viewModelScope, and waits until the state carries the goal's name. The
 * assertions then check how the goal's fields and customizations map into the add-goal state.
 */
package app.goals.add

import app.datetime.DateFormatHelper
import app.goal.Goal
import app.goal.GoalCustomization
import app.goals.GoalFixtures
import app.labels.ListItem
import app.solvirio.getValue
import app.testing.waitUntil
import com.veldario.veldario.androidui.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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
class RequestGoalTest {

    private val goals = GoalFixtures()

    @After
    fun close() = goals.db.close()

    @Test
    fun aGoalNotTakenYetOffersItsDefaultDaysAndCustomization() {
        runBlocking {
            goals.cache.replaceContests(listOf(Goal(
                "Move more", emptyList(), listOf(GoalCustomization("c1", false, 0, "5 Minuten"), GoalCustomization("c2", true, 1, "10 Minuten")),
                "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,3,5", "move", "walk", 4, null, null, null
            )))
        }
        val viewModel = AddGoalViewModel(goals.takePart, goals.goalWithStatistics, DateFormatHelper(), goals.track, goals.errorDialogs, goals.refreshGoals)

        // The launch is not awaited; waitUntil polls the state until the goal has loaded.
        viewModel.viewModelScope.launch { requestGoal(viewModel, viewModel.getGoalStatisticsUseCase, "g1", viewModel) }
        waitUntil { viewModel.getValue().goalName == "Walk daily" }

        val state = viewModel.getValue()
        assertEquals("Walk daily", state.goalName)
        assertEquals("Move more", state.advertisementText)
        // selectedWeekdays starts as the goal's own default days string, unchanged.
        assertEquals("1,3,5", state.selectedWeekdays)
        // With no participation stored, no reminder is active.
        assertFalse(state.notificationActive)
        // The default customization is selected; the own text comes last.
        assertEquals(listOf("5 Minuten" to false, "10 Minuten" to true, "Ich..." to false),
            state.goalUIAdvices.map { it.text to (it as ListItem.CustomTextItem).isSelected })
        assertEquals(R.drawable.goals_background_1, state.backgroundResource)
    }
}
