/*
 * Refreshes the media feed and then clears its cache, ignoring the use case parameter.
 */
package app.media2

import app.coroutines.AppCoroutineDispatchers
import app.evsato.EvsaToApi
import app.usecase.CompletableUseCase

class RefreshMediaItemsUseCase(
  private val mediaItemRepository: EvsaToApi,
  appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void>(appCoroutineDispatchers) {

  override suspend fun execute(parameter: Void?) = refreshMediaItems()

  suspend fun refreshMediaItems() {
    mediaItemRepository.refreshFeed()
    // This runs only after refreshFeed returns, so a failed refresh leaves the cache in place.
    mediaItemRepository.clearCache()
  }
}
