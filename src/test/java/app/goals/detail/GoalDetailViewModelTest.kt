/*
 * Stores a goal with four advices and one participation in the fixture cache, lets
 * GoalDetailViewModel load it by id, and checks the state it builds. The advices' type ids are
 * expected to sort them into the what, why and tip groups. The participation's customization marks
 * the selected entry, and its achievement dates and start date give the statistics.
 */
package app.goals.detail

import app.datetime.DateFormatHelper
import app.goal.Goal
import app.goal.GoalAdvice
import app.goal.GoalCustomization
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goals.GoalFixtures
import app.labels.ListItem
import app.solvirio.getValue
import app.testing.waitUntil
import com.veldario.core.ui.ui.ResourceProviderImpl
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class GoalDetailViewModelTest {

    private val goals = GoalFixtures()

    @After
    fun close() = goals.db.close()

    /**
     * Only the header, id, text and type id vary; the teaser is built from the id.
     */
    private fun advice(id: String, header: String?, text: String, typeId: Int) =
        GoalAdvice(header, id, null, 1, emptyList(), "teaser $id", text, typeId, null, null)

    @Test
    fun theGoalsAdvicesTipsParticipantsAndStatisticsMakeTheState() {
        val today = LocalDate.now()
        // The goal's only customization has id c1, the one the participation picks.
        val goal = Goal(
            "ad", listOf(
                advice("why", null, "Because", 2), advice("what", null, "Walking", 3),
                advice("t2", "Morgens", "Stairs", 1), advice("t1", "Morgens", "Walk to work", 1),
            ),
            listOf(GoalCustomization("c1", true, 0, "10 Minuten")),
            "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3, emptyList(), "short", "1,2,3,4,5,6,0", "move", "walk", 4, null, null, null
        )
        runBlocking {
            goals.cache.replaceContests(listOf(goal))
            // Every day since two days ago; yesterday and today achieved.
            goals.cache.saveBadges(listOf(GoalParticipation(
                listOf(GoalDateOfAchievement(today.minusDays(1).toString(), "p1"), GoalDateOfAchievement(today.toString(), "p1")),
                null, "1,2,3,4,5,6,0", "g1", "p1", "c1", null, true, "07:15", "${today.minusDays(2)}T00:00:00Z"
            )))
        }
        val viewModel = GoalDetailViewModel(
            goals.takePart, goals.endParticipation, goals.goalWithStatistics, goals.deleteGoal,
            ResourceProviderImpl(goals.context), DateFormatHelper(), goals.track, goals.errorDialogs, goals.refreshGoals
        )

        // requestGoal returns before loading finishes; waitUntil polls until the name appears.
        viewModel.requestGoal("g1")
        waitUntil { viewModel.getValue().goalName == "Walk daily" }

        val state = viewModel.getValue()
        // "What" (type 3) comes before "why" (type 2), then the participants under "how".
        assertEquals(listOf("What?", "Walking", "Why?", "Because", "How?", "10 Minuten", "Ich..."), state.goalUIAdvices.map { it.text })
        // Index 5 is the "10 Minuten" entry, selected because the participation's customization id
        // is c1.
        assertTrue((state.goalUIAdvices[5] as ListItem.CustomTextItem).isSelected)
        // Tips by id under their group's header.
        assertEquals(listOf("Morgens", "Walk to work", "Stairs"), state.goalUITips.map { it.text })
        assertEquals(true, state.hasActiveParticipation)
        assertEquals(2, state.totalAchieved)
        // The participation started two days ago and every weekday is planned, so three days are
        // planned, from two days ago through today. Both achieved days are consecutive and end
        // today, giving a current streak of 2.
        assertEquals(3, state.planned)
        assertEquals(2, state.currentStreak)
        // The stored time "07:15" gives hour 7.
        assertEquals(7, state.currentNotificationTime.get(java.util.Calendar.HOUR_OF_DAY))
    }
}
