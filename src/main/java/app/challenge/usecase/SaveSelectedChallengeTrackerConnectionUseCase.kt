/*
 * Records the tracker connection chosen for a challenge: it stores the connection id as that
 * challenge's label, then saves a last-used timestamp for the tracker under the parameter id.
 */
package app.challenge.usecase

import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import app.coroutines.AppCoroutineDispatchers
import app.tracking.cache.TrackerCache

class SaveSelectedChallengeTrackerConnectionUseCase(
    private val challengeCache: ContestItemStore,
    private val trackerCache: TrackerCache,
    coroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<SaveSelectedChallengeTrackerConnectionUseCase.Params>(
    coroutineDispatchers,
) {
  override suspend fun execute(
      request: SaveSelectedChallengeTrackerConnectionUseCase.Params?
  ) {
    // A null request throws before either store is touched; because the label is written first, a
    // failure in the timestamp write leaves the label already saved.
    challengeCache.setLabel(request!!.challengeId, request.trackerConnectionId)
    trackerCache.saveTrackerLastUsedTimestamp(request.paramId, request.trackerId)
  }

  data class Params(
      val challengeId: String,
      val trackerConnectionId: String,
      val trackerId: String,
      val paramId: Int
  )
}
