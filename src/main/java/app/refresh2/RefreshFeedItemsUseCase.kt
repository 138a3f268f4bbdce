package app.refresh2

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.refresh.RefreshUseCase.RefreshParams
import app.refresh.SyncTimestampStore
import repository.ItemRepository

/**
 * Refreshes the current feed and, where needed, the default feed.
 */
class RefreshFeedItemsUseCase(
    private val feedRepository: ItemRepository,
    timestampProvider: SyncTimestampStore,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : RefreshUseCase<RefreshFeedItemsUseCase.Params>(
    timestampProvider,
    3_600_000L,
    appCoroutineDispatchers
) {

    data class Params(val forceRefresh: Boolean)

    override suspend fun loadTimestamp(params: RefreshParams<Params>): String {
        /**
         * The class name is the timestamp key, so every instance of this use case shares one
         * stored sync timestamp.
         */
        return this::class.java.name
    }

    override suspend fun refreshData(params: RefreshParams<Params>) {
        val current = feedRepository.loadCurrent()

        /*
         * If this is a forced refresh, we want to refresh the current feed that
         * the user is looking at, no matter if it is outdated or if the maximum number
         * of items is already reached. The default feed is refreshed as well.
         */
        if (params.params.forceRefresh) {
            // A forced refresh ignores the returned status, so maxNumberOfItemsReached does not
            // matter here.
            current?.latestVersionNumber?.let { memoizedRequestId ->
                feedRepository.loadStatusById(memoizedRequestId)
            }
            feedRepository.loadDefault()
        } else {
            // Only refresh the default feed if there is no current feed or it has reached its maximum number of items.
            val defaultShouldBeRefreshedDueToOutdatedCurrentFeed = current?.latestVersionNumber
                ?.let { memoizedRequestId ->
                    val modificationInfo = feedRepository.loadStatusById(memoizedRequestId)
                    modificationInfo.maxNumberOfItemsReached
                } ?: true
            if (defaultShouldBeRefreshedDueToOutdatedCurrentFeed) {
                feedRepository.loadDefault()
            }
        }
    }
}
