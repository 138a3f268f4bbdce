/*
 * Handles a chosen tracker connection for a contest. It calls the repository's removeItem with the
 * contest and connection ids, then stores the tracker's last-used timestamp in the tracker cache.
 */
package contest2

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.tracking.cache.TrackerCache
import app.usecase.CompletableUseCase

class SaveSelectedContestTrackerConnectionUseCase(
    private val contestRepository: ContentRepository,
    private val trackerCache: TrackerCache,
    coroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<SaveSelectedContestTrackerConnectionUseCase.Params?>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?) {
        // A null Params throws NullPointerException before anything runs. If removeItem throws,
        // the timestamp is not saved.
        contestRepository.removeItem(params!!.contestId, params.trackerConnectionId)
        trackerCache.saveTrackerLastUsedTimestamp(params.paramId, params.trackerId)
    }

    data class Params(
        val contestId: String,
        val trackerConnectionId: String,
        val trackerId: String,
        val paramId: Int
    )
}
