/*
 * Feeds one list of contests through ContestHistoryFlow and reads its first emission as contest
 * ids, checking which contests count as history and in what order. Start times are built from the
 * current clock in UTC, so each case depends only on how many days and hours ago a contest began,
 * not on the day the tests run.
 */
package contest2

import app.contest.model.ContestListItem
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContestHistoryFlowTest {

    /**
     * Start is now minus startedDaysAgo days plus hoursShift hours, written as an ISO zoned
     * string. For example, 7 days ago with a 7-day limit and a shift of -6 means the limit was
     * reached six hours ago. The tests pass a null joinedAs for the contest they treat as not
     * joined.
     */
    private fun contest(id: String, startedDaysAgo: Long, timeLimitInDays: Int, joinedAs: String?, hoursShift: Long = 0) =
        ContestListItem(
            "Contest $id", id, 10_000, ZonedDateTime.now(ZoneOffset.UTC).minusDays(startedDaysAgo).plusHours(hoursShift).toString(),
            0, timeLimitInDays, 1, "track", "Europe/Amsterdam", joinedAs, null, null,
            false, false, null, null, null, 0, null, null,
        )

    private fun history(vararg items: ContestListItem) =
        runBlocking { ContestHistoryFlow(flowOf(items.toList())).first().map { it.contestId } }

    @Test
    fun historyHoldsFinishedJoinedContestsNewestFirst() {
        val older = contest("older", startedDaysAgo = 40, timeLimitInDays = 7, joinedAs = "p1")
        val newer = contest("newer", startedDaysAgo = 20, timeLimitInDays = 7, joinedAs = "p2")
        val running = contest("running", startedDaysAgo = 1, timeLimitInDays = 7, joinedAs = "p3")
        val notJoined = contest("notJoined", startedDaysAgo = 60, timeLimitInDays = 7, joinedAs = null)

        // running started a day ago with a seven-day limit, so it is still open. notJoined ended
        // long ago but has no joinedAs. Only the two finished joined contests remain, with the one
        // started 20 days ago before the one started 40 days ago.
        assertEquals(listOf("newer", "older"), history(older, running, notJoined, newer))
    }

    @Test
    fun aContestBecomesHistoryOnlyTwelveHoursAfterItsTimeLimit() {
        // Time limit reached six hours ago: still within the half day of grace.
        val justEnded = contest("justEnded", startedDaysAgo = 7, timeLimitInDays = 7, joinedAs = "p1", hoursShift = -6)
        // Time limit reached thirteen hours ago.
        val ended = contest("ended", startedDaysAgo = 7, timeLimitInDays = 7, joinedAs = "p2", hoursShift = -13)

        assertEquals(listOf("ended"), history(justEnded, ended))
    }
}
