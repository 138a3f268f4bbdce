/*
 * Uploads a user's tracker activity for one challenge. It loads the challenge from the cache and,
 * if a tracker connection exists and the sync window is still open, fetches activity messages for
 * the challenge's date range. It then submits them with the user's participant id. The sync event
 * is tracked before the window check, so expired challenges still record it.
 */
package app.challenge5

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.contest.ContestRepository
import app.datetime.DateFormatHelper
import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers
import dates.DateRange

class SyncActivityForChallengeUseCase(
    private val activityRepository: ContestRepository,
    private val challengeCache: ContestItemStore,
    private val challengeRemote: ContestRemoteService,
    private val formatter: DateFormatHelper,
    private val trackUseCase: TrackEventAction,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<String>(dispatchers) {

    override suspend fun execute(challengeId: String?) {
        // Both the id and the cached entry must be non-null, or this throws.
        val challenge = challengeCache.fetchEntry(challengeId!!)!!
        // Without a tracker connection the method ends with nothing tracked or sent.
        val trackerConnection = challenge.trackerConnection ?: return
        trackUseCase.invoke(AnalyticsEvent2.ChallengeSyncEvent(challenge.id))
        val start = formatter.parseZonedDateTime(challenge.startDateUtc)
        val end = start.plusDays(challenge.duration.toLong())
        // The range runs from start to start plus duration days, both in epoch milliseconds.
        val interval = DateRange(start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli())
        // Activity can still be synced until 12 hours after the challenge ends.
        val expireTime = end.plusHours(12L).toInstant().toEpochMilli()
        // Once past expiry, nothing is fetched or submitted.
        if (System.currentTimeMillis() > expireTime) {
            return
        }
        // Falls back to 1 when the challenge has no parameter id.
        val goalId = challenge.parameterId ?: 1
        val messages =
            activityRepository.fetchMessagesSince(interval, goalId, challenge.ianaTimeZoneId, trackerConnection, false)
        // The user must be a participant here, or this throws after the messages were fetched.
        val participantId = challenge.userParticipation!!.id
        challengeRemote.submitRequest(challenge.id, participantId, messages, trackerConnection.deviceTypeId, trackerConnection.id)
    }
}
