/*
 * Produces a warning wrapping the explanation pages requested under "OFFER_CATEGORY", or null
 * while the playback controller reports it is playing.
 */
package domain.offers.usecase

import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import app.coroutines.AppCoroutineDispatchers
import checkup.explanation.CheckupExplanation
import kotlinx.coroutines.delay

class ExplanationPagesUseCase(
    private val explanationsInfoProvider: PlaybackController,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Any?, CheckupExplanation.Warning?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Any?): CheckupExplanation.Warning? {
        return loadWarning()
    }

    suspend fun loadWarning(): CheckupExplanation.Warning? {
        // Returning here skips both the delay and the page request, so nothing is fetched during
        // playback.
        if (explanationsInfoProvider.isPlaying()) return null
        // The one-second suspend is cancellable, so cancelling the calling coroutine here stops
        // the request below from being made.
        delay(1000)
        val list = requestExplanationPagesUseCase.invoke("OFFER_CATEGORY")
        return CheckupExplanation.Warning(list)
    }
}
