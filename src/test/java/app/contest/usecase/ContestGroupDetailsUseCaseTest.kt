/*
 * Tests ContestGroupDetailsUseCase, which combines a group, its contest and the group's
 * participants and pads the group's day list so that every contest day has an entry. The
 * repository proxy answers only observeRecord, observeFolder and observeAllEntries, and checks the
 * id each one receives. GetContestGroupsUseCase is built on the same proxy.
 */
package app.contest.usecase

import app.contest.model.ContestListItem
import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.ContestParticipant
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.repository2.ContentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ContestGroupDetailsUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /** The contest repository, answering only the three streams the use case reads. */
    private fun repository(group: ContestGroup, contest: ContestListItem, participants: List<ContestParticipant>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeRecord" -> flowOf(group).also { assertEquals("group-1", args[0]) }
                "observeFolder" -> flowOf(contest).also { assertEquals("contest-1", args[0]) }
                "observeAllEntries" -> flowOf(participants).also { assertEquals("group-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository

    /**
     * The contest starts 2026-03-02T12:00:00Z in UTC. The test treats days as its length in days:
     * 5 days run from 03-02 to 03-06.
     */
    private fun contest(days: Int) = ContestListItem(
        "Spring walk", "contest-1", 0, "2026-03-02T12:00:00Z", 0, days, 1, "track", "UTC", "participant-1",
        null, null, false, false, null, null, null, 0, null, null,
    )

    /**
     * days may be null, which tests the pass-through case.
     */
    private fun group(days: List<ContestDay>?) =
        ContestGroup("#ff0000", days, "group-1", 0, "Team", 400, "contest-1", null, 2, null)

    private fun details(group: ContestGroup, contest: ContestListItem) = runBlocking {
        val repository = repository(group, contest, emptyList())
        ContestGroupDetailsUseCase(repository, GetContestGroupsUseCase(repository, dispatchers), DateFormatHelper(), dispatchers)
            .invoke(ContestGroupDetailsUseCase.GroupDetailsParams("group-1", "contest-1"))
            .first()
    }

    @Test
    fun fillsEveryContestDayWithoutDataWithAZeroEntryInDateOrder() {
        // The two known days are given out of date order.
        val bundle = details(
            group(listOf(ContestDay("2026-03-04T12:00:00Z", 30, 300), ContestDay("2026-03-02T12:00:00Z", 10, 100))),
            contest(5),
        )

        val days = bundle.contestGroup.days
        // 03-02 keeps 100 and 03-04 keeps 300. 03-03, 03-05 and 03-06 get 0, and the result is
        // sorted by date.
        assertEquals(listOf(100, 0, 300, 0, 0), days.map { it.steps })
        // Filled-in entries carry dates without seconds, "12:00Z" rather than the input's
        // "12:00:00Z".
        assertEquals("2026-03-03T12:00Z", days[1].date)
        assertEquals("2026-03-06T12:00Z", days[4].date)
        assertEquals(400, bundle.contestGroup.stepsSum)
        // The user's participation id comes from the contest.
        assertEquals("participant-1", bundle.userParticipationId)
    }

    @Test
    fun passesAGroupWithoutDaysThroughUnchanged() {
        val group = group(null)

        val bundle = details(group, contest(5))

        // A group without days is returned as the same instance, not a copy.
        assertSame(group, bundle.contestGroup)
    }
}
