/*
 * Copies reward goals from the remote source into local storage: fetchGoals(0) is fetched, and its
 * result is handed unchanged to garlaTor.storeWeeklyPointsItems. If fetching fails, nothing is
 * stored.
 */
package app.rewards3

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import data.source.LocalDataStore
import data.source.RemoteDataSource

class RewardSyncUseCase(
    private val garlaTor: LocalDataStore,
    private val rewardRemote: RemoteDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Nothing?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Nothing?) {
        syncRewards()
    }

    suspend fun syncRewards() {
        val goals = rewardRemote.fetchGoals(0)
        garlaTor.storeWeeklyPointsItems(goals)
    }
}
