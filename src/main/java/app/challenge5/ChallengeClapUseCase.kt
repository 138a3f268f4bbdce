/*
 * Sends an applause post that targets one participant to a challenge's chat, then logs the
 * matching analytics event. Because the remote send comes first, an exception from it skips the
 * tracking.
 */
package app.challenge5

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.challenge3.ChallengeChatPost
import app.usecase.CompletableUseCase
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers
import java.util.UUID

class ChallengeClapUseCase(
    private val challengeRemote: ContestRemoteService,
    private val trackUseCase: TrackEventAction,
    coroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<ChallengeClapUseCase.Params>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?) {
        // A null Params throws here, so nothing is sent or tracked.
        val challengeId = params!!.challengeId
        challengeRemote.sendUpdate(
            challengeId,
            ChallengeChatPost(
                UUID.randomUUID().toString(),
                "",
                // message type: applaud
                8,
                params.targetParticipantId,
            )
        )
        trackUseCase.invoke(AnalyticsEvent2.ChallengeChatApplaudEvent(challengeId))
    }

    data class Params(val challengeId: String, val targetParticipantId: String)
}
