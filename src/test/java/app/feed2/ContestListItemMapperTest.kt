/*
 * Maps contest list items, built relative to the current time, through ContestListItemMapper. It
 * checks which logicalTypeId each case gets: running with participation and tracker, ended, and
 * with neither participant nor participation.
 */
package app.feed2

import app.contest.model.ContestListItem
import app.contest.model3.UserParticipation
import app.datetime.DateFormatHelper
import app.tracking.TrackerConnection
import com.veldario.core.ui.challenge.ChallengeContestValidation
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ContestListItemMapperTest {

    private val mapper = ContestListItemMapper(DateFormatHelper(), ChallengeContestValidation(), null)

    private val participation = UserParticipation("c1", "g1", 1, "nick", "p1", "t1", null, true, null)

    /**
     * Only the start, the participant id, the participation and the tracker vary. The start is now
     * minus the given days, so 1 counts as running and 40 as over, with every other value fixed
     * here.
     */
    private fun contest(startDaysAgo: Long, participantId: String?, participation: UserParticipation?, tracker: TrackerConnection?) =
        ContestListItem("Contest", "c1", 10, ZonedDateTime.now().minusDays(startDaysAgo).toString(), 1000, 30, 7,
            "Track", "UTC", participantId, participation, tracker, false, false, null, null, null, 0, null, null)

    @Test
    fun aRunningContestWithParticipationAndTrackerOpensItsDetail() {
        val tracker = TrackerConnection("t1", 1, null, null, null, null, null, "fitbit")
        val item = mapper.toListItem(contest(1, "p1", participation, tracker))
        assertEquals(5, item.logicalTypeId)
        assertEquals("c1", item.articleId)
        // The participant id "p1" comes through as secondaryId, and the contest id comes through
        // as articleId.
        assertEquals("p1", item.secondaryId)
        // The 7 passed right after 30 in the contest comes back as challengeContestTypeId.
        assertEquals(7, item.challengeContestTypeId)
    }

    @Test
    fun aContestWhosePeriodIsOverOpensTheClosedDetail() {
        assertEquals(6, mapper.toListItem(contest(40, "p1", participation, null)).logicalTypeId)
    }

    @Test
    fun aContestWithoutParticipationOrParticipantIsAnInvitation() {
        assertEquals(2, mapper.toListItem(contest(1, null, null, null)).logicalTypeId)
    }
}
