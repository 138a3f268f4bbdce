/*
 * Drives GoalSuggestionStreamUseCase from three MutableStateFlows holding checkups, goal list
 * items and a sync flag. They are wired in through proxy fakes of the participant source, the
 * contest repository and the sync source. Each flags() call takes the first SuggestionState for
 * the flows' current values, so the test changes a value and then reads both suggestion flags
 * again.
 */
package app.goal.usecase

import app.challenges.data.ParticipantDataSource
import app.checkup.usecase.GetCheckupsUseCase
import app.coroutines.AppCoroutineDispatchers
import app.goal.GoalListItem
import app.model.Checkup
import app.report.type.CheckupType
import contestdata.ContestRepository
import contestdata.SyncStateSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the goals screen suggests setting a (first or further) goal. */
class GoalSuggestionStreamUseCaseTest {
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val checkups = MutableStateFlow<List<Checkup>>(emptyList())
    private val goals = MutableStateFlow<List<GoalListItem>>(emptyList())
    private val settingsFlag = MutableStateFlow(false)

    /**
     * Builds a fake of any interface that answers every call by method name alone; arguments are
     * ignored and unmatched methods return null.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Builds a list item whose set argument decides whether it counts as a goal already set; all
     * other fields are blank or null.
     */
    private fun goal(id: String, set: Boolean) = GoalListItem(id, "", "", "", id, 0, "", null, null, null, set, emptyList())

    private val useCase = GoalSuggestionStreamUseCase(
        GetCheckupsUseCase(fake<ParticipantDataSource> { if (it == "observeParticipants") checkups else null }, dispatchers),
        GetCachedGoalsFlowUseCase(fake<ContestRepository> { if (it == "observeBadges") goals else null }, dispatchers),
        fake<SyncStateSource> { if (it == "observeSync") settingsFlag else null },
        dispatchers
    )

    /**
     * Returns suggestGoals then suggestMoreGoals, read from a fresh first emission each time.
     */
    private fun flags(): List<Boolean> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val state = (useCase(null) as Flow<GoalSuggestionStreamUseCase.SuggestionState>).first()
        listOf(state.suggestGoals, state.suggestMoreGoals)
    }

    @Test
    fun aFirstGoalIsSuggestedWithAHealthProfileAndMoreGoalsWhileFewerThanThreeAreSet() {
        // Without a health profile nothing is suggested.
        assertEquals(listOf(false, false), flags())

        checkups.value = listOf(Checkup(emptyList(), "Check", "done", "c1", 0, null, null, "2026-12-01", CheckupType.values().first(), null, 1))
        goals.value = listOf(goal("g1", false))
        assertEquals(listOf(true, false), flags())

        // With two of three goals set, no first goal is suggested, but more goals are.
        goals.value = listOf(goal("g1", true), goal("g2", true), goal("g3", false))
        assertEquals(listOf(false, true), flags())

        // Once three goals are set, more goals are no longer suggested.
        goals.value = listOf(goal("g1", true), goal("g2", true), goal("g3", true))
        assertEquals(listOf(false, false), flags())

        // The goal settings' flag turns both suggestions off.
        goals.value = emptyList()
        // The checkup is still present here, so only the flag turns both suggestions off.
        settingsFlag.value = true
        assertEquals(listOf(false, false), flags())
    }
}
