/*
 * Reads the current feed entry and loads it by its start number; the result is discarded.
 */
package app.refresh2

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import repository.ItemRepository

class PrefetchFeedUseCase(
    private val feedRepository: ItemRepository,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Void?>(dispatchers) {

    override suspend fun execute(params: Void?) = execute()

    suspend fun execute() {
        val current = feedRepository.loadCurrent()
        val paramStartNumber = current?.paramStartNumber
        val nextRequestUrl = current?.nextRequestUrl
        // Loads only when both values are set; a missing current entry or URL skips it.
        if (paramStartNumber != null && nextRequestUrl != null) {
            feedRepository.loadById(paramStartNumber)
        }
    }
}
