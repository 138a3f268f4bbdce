/*
 * Wraps the local store's weekly points stream as a UseCase, adding no mapping, filtering or
 * sorting of its own.
 */
package app.rewards3

import app.coroutines.AppCoroutineDispatchers
import app.usecase.UseCase
import data.source.LocalDataStore
import kotlinx.coroutines.flow.Flow
import progress.model.WeeklyPointsItem

/** Observes the stored weekly points items, newest week first. */
class RefreshRewardBadgesFlow(
    private val localDataStore: LocalDataStore,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : UseCase<Any?, List<WeeklyPointsItem?>>(appCoroutineDispatchers) {

    /**
     * params is never read, so null or any other value yields the same stream.
     */
    override fun buildStream(params: Any?): Flow<List<WeeklyPointsItem?>> =
        localDataStore.observeWeeklyPointsItemsDescending()
}
