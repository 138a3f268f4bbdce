/*
 * Pulls a participant's tracked activity for one contest into a new contest entry. It loads the
 * contest by id and returns quietly if there is no participation or tracker connection. It then
 * logs a sync event and builds a window from the contest start to the earlier of its last minute
 * and now. Once the contest is more than twelve hours past its last minute, nothing is fetched.
 * Otherwise up to five fetched messages are stored as one entry.
 */
package app.contest.sync

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.contest.ContestRepository
import app.datetime.DateFormatHelper
import dates.DateRange
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import kotlin.math.min

class SyncActivityForContestUseCase constructor(
    private val activityRepository: ContestRepository,
    private val contestRepository: ContentRepository,
    private val formatter: DateFormatHelper,
    private val trackUseCase: TrackEventAction,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<String>(dispatchers) {
    override suspend fun execute(params: String?) {
        val competitionItem = contestRepository.getFolder(params)
        val participation = competitionItem.userParticipation ?: return
        val trackerConnection = competitionItem.trackerConnection ?: return
        trackUseCase.invoke(AnalyticsEvent2.CompetitionSyncEvent(competitionItem.contestId, competitionItem.contestName))

        val startTime = formatter.parseZonedDateTime(competitionItem.startDateUtc)
        // The last counted minute is start plus the time limit minus one minute, capped at now.
        // For example, a 7-day contest starting at midnight on day 1 closes its window at 23:59 on
        // day 7, or earlier while it is still running.
        val endTime = startTime.plusDays(competitionItem.timeLimitInDays.toLong()).minusMinutes(1).let {
            min(it.toInstant().toEpochMilli(), System.currentTimeMillis())
        }
        val dateRange = DateRange(
            startTime.toInstant().toEpochMilli(),
            endTime
        )

        //Stop syncing the contest once it ended more than half a day ago.
        val staleTime = startTime.plusDays(competitionItem.timeLimitInDays.toLong()).minusMinutes(1).plusHours(12)
        // In that 7-day example, syncing stops after 11:59 on day 8, but the sync event above has
        // already been sent by then.
        if (System.currentTimeMillis() > staleTime.toInstant().toEpochMilli()) {
            return
        }

        val messages = activityRepository.fetchMessagesSince(
            dateRange,
            competitionItem.contestTypeId,
            competitionItem.timeZoneId,
            trackerConnection,
            competitionItem.allowManualTracking
        )
        //Only take the first 5 activities.
        //This caps how much activity a contest can post per sync.
        val deduplicatedMessageActivitySince = messages.take(5)
        // The capped list is stored for the participant, tagged with the tracker connection's
        // device type and id.
        contestRepository.createEntry(
            competitionItem.contestId,
            participation.participantId,
            deduplicatedMessageActivitySince,
            trackerConnection.deviceTypeId,
            trackerConnection.id
        )
    }
}
