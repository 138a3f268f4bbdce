/*
 * Loads the service-overview explanation: execute delegates to loadOverview, which returns null if
 * the playback controller has a next item, or else waits one second and wraps the SERVICE_OVERVIEW
 * pages.
 */
package app.services2

import app.coroutines.AppCoroutineDispatchers
import app.explanations2.RequestExplanationPagesUseCase
import app.usecase.SingleUseCase
import app.workout.PlaybackController
import checkup.explanation.CheckupExplanation.ResultExplanation
import kotlinx.coroutines.delay

class ServiceOverviewLoader(
    private val explanationsInfoProvider: PlaybackController,
    private val requestExplanationPagesUseCase: RequestExplanationPagesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Void?, ResultExplanation?>(
    coroutineDispatchers = appCoroutineDispatchers
) {
    override suspend fun execute(params: Void?): ResultExplanation? {
        return loadOverview()
    }

    suspend fun loadOverview(): ResultExplanation? {
        if (explanationsInfoProvider.hasNext()) return null

        // This suspends without blocking, and cancelling during it stops the call before the
        // request.
        delay(1000L)

        val explanationPages = requestExplanationPagesUseCase("SERVICE_OVERVIEW")

        return ResultExplanation(explanationPages)
    }
}
