/*
 * Fetches one challenge record from the remote service by the id given as the request and writes
 * it into the local challenge store.
 */
package app.challenge.usecase

import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers

class RefreshChallengeUseCase(
  private val challengeRemote: ContestRemoteService,
  private val challengeCache: ContestItemStore,
  coroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<String>(coroutineDispatchers) {

  override suspend fun execute(request: String?) {
    // The request must be non-null; a null id throws before any remote call.
    val challenge = challengeRemote.fetchRecord(request!!)
    challengeCache.updateEntry(challenge)
  }
}
