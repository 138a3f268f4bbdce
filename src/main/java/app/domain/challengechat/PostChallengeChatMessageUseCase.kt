/*
 * Posts a text message to a challenge's chat, then reloads that chat into the local store and
 * records an analytics event. The steps run in order, so a send that throws skips the refresh and
 * the tracking.
 */
package app.domain.challengechat

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.challenge3.ChallengeChatPost
import app.usecase.CompletableUseCase
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers
import java.util.UUID

class PostChallengeChatMessageUseCase constructor(
    private val challengeRemote: ContestRemoteService,
    private val refreshChallengeChatUseCase: RefreshChallengeChatUseCase,
    private val trackUseCase: TrackEventAction,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<PostChallengeChatMessageUseCase.Params>(appCoroutineDispatchers) {
    override suspend fun execute(params: Params?) {
        // A null Params throws NullPointerException here before anything is sent.
        params!!
        challengeRemote.sendUpdate(
            params.challengeId,
            ChallengeChatPost(
                UUID.randomUUID().toString(),
                params.message,
                // message type: text
                1,
                null,
            ),
        )
        // The refresh use case does not read this 0; it takes the version from the cached item.
        refreshChallengeChatUseCase(RefreshChallengeChatUseCase.Params(params.challengeId, 0))
        trackUseCase(AnalyticsEvent2.ChallengeChatTextEvent(params.challengeId))
    }

    data class Params(val challengeId: String, val message: String)
}
