/*
 * Checks that GoalsWithStatisticsFlow, given one emitted list of goals, keeps only the goals with
 * a participation and orders them by potential, highest first. The goal helper builds each
 * fixture, and the test reads only the first emission.
 */
package app.goal.usecase

import app.goal.Goal
import app.goal.GoalParticipation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The goal lists built from the cached goals. */
class GoalListsTest {
    /**
     * Builds a goal whose id fills two of its fields; its participation list holds one entry for
     * that id when participating, and is empty otherwise.
     */
    private fun goal(id: String, potential: Int, participating: Boolean) = Goal(
        "", null, null, id, "", "", "", id, emptyList(), potential,
        if (participating) listOf(GoalParticipation(null, null, "1", id, "p-$id", null, null, false, null, "2026-12-01T00:00:00Z")) else emptyList(),
        null, null, null, null, 0, null, null, null
    )

    @Test
    fun theGoalsTakenPartInAreListedHighestPotentialFirst() = runBlocking {
        val low = goal("low", 10, participating = true)
        val high = goal("high", 50, participating = true)
        // This goal has the highest potential, 90, yet must be dropped because it has no
        // participation.
        val notJoined = goal("other", 90, participating = false)

        val listed = GoalsWithStatisticsFlow(flowOf(listOf(low, notJoined, high))).first()

        assertEquals(listOf("high", "low"), listed.map { it.id })
    }
}
