/*
 * Syncs a user's activity for one challenge and then, while the challenge is still running, awards
 * weekly points when the participant's total reaches at least one threshold. The challenge is read
 * remotely and cached before the end check, and the participant is refreshed after it. Saving the
 * completion data runs before posting the reward.
 */
package app.challenge5

import achievements.RewardWeeklyPointsUseCase
import achievements.SaveTaskCompletionDataUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.usecase.CompletableUseCase
import challenge2.RefreshChallengeParticipantUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import kotlinx.coroutines.delay

class SyncChallengeActivityAndUpdateParticipants(
    private val challengeCache: ContestItemStore,
    private val challengeRemote: ContestRemoteService,
    private val simpleDateFormatter: DateFormatHelper,
    private val syncActivityUseCase: SyncActivityForChallengeUseCase,
    private val refreshChallengeParticipantUseCase: RefreshChallengeParticipantUseCase,
    private val postRewardTaskActiveUseCase: RewardWeeklyPointsUseCase,
    private val saveTaskCompletionDataUseCase: SaveTaskCompletionDataUseCase,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<SyncChallengeActivityAndUpdateParticipants.Params>(dispatchers) {
    /**
     * Both ids are passed unchanged to the participant refresh; challengeId also goes to the sync,
     * the remote fetch and the reward.
     */
    data class Params(val challengeId: String, val participationId: String)

    override suspend fun execute(params: Params?) {
        /**
         * A null params throws here, before any store or network call.
         */
        params!!
        val challengeId = params.challengeId
        val participationId = params.participationId

        val participant = challengeCache.fetchSummary(participationId)
        /**
         * Loads a missing participant summary first.
         */
        if (participant == null) refreshChallengeParticipantUseCase(
            RefreshChallengeParticipantUseCase.Params(
                contestId = challengeId,
                participationId = participationId
            )
        )

        syncActivityUseCase(challengeId)
        /**
         * Waits four seconds after the sync before reading the challenge back.
         */
        delay(4000L)

        val challenge = challengeRemote.fetchRecord(challengeId)
        /**
         * Caches the fetched challenge even when the end check below returns early.
         */
        challengeCache.updateEntry(challenge)

        // End of the challenge, with a 12 hour margin after its last day
        val challengeEnd = simpleDateFormatter.parseZonedDateTime(challenge.startDateUtc)
            .plusDays(challenge.duration.toLong())
            .plusHours(12)
            .toInstant().toEpochMilli()

        /**
         * Example: a start of day D at 00:00 UTC with duration 7 gives D+7 at 12:00; any later run
         * stops here without a refresh or reward.
         */
        if (System.currentTimeMillis() > challengeEnd) return

        /**
         * Refreshes again so the summary below reflects the new sync.
         */
        refreshChallengeParticipantUseCase(
            RefreshChallengeParticipantUseCase.Params(
                contestId = challengeId,
                participationId = participationId
            )
        )

        /**
         * Throws if the refresh left no summary in the cache.
         */
        val updatedParticipant = challengeCache.fetchSummary(participationId)!!
        val bronzeReachedOnThisSync = updatedParticipant.valuesSum >= challenge.bronze
        val silverReachedOnThisSync = updatedParticipant.valuesSum >= challenge.silver
        val goldReachedOnThisSync = updatedParticipant.valuesSum >= challenge.gold

        if (bronzeReachedOnThisSync.not()
            && silverReachedOnThisSync.not()
            && goldReachedOnThisSync.not()
        ) {
            // Below every threshold nothing is saved or posted.
            return
        }

        /**
         * The highest tier reached picks the value: a total of 50 with bronze 40, silver 60 and
         * gold 80 reaches bronze only and gives 3.
         */
        val weeklyPoints = when {
            goldReachedOnThisSync -> 1
            silverReachedOnThisSync -> 2
            else -> 3
        }

        saveTaskCompletionDataUseCase(
            SaveTaskCompletionDataUseCase.Params(
                weeklyPoints = weeklyPoints,
                taskId = challenge.id,
                taskTopic = 8,
                taskSyncId = null
            )
        )

        /**
         * The same point value and topic as the saved record, with a label of the challenge name
         * followed by the points.
         */
        postRewardTaskActiveUseCase(
            RewardWeeklyPointsUseCase.Params(
                weeklyPoints,
                params.challengeId,
                8,
                "${challenge.name} $weeklyPoints",
                0
            )
        )
    }
}
