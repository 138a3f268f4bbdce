/*
 * Copies the reward summary from the remote source into local storage: execute ignores its params
 * and calls syncRewards, which stores the profile only after fetchSummary returns.
 */
package app.reward3

import app.usecase.CompletableUseCase
import data.source.LocalDataStore
import data.source.RemoteDataSource
import app.coroutines.AppCoroutineDispatchers

class RewardSyncUseCase(
    private val garlaTor: LocalDataStore,
    private val rewardRemote: RemoteDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Void?) {
        syncRewards()
    }

    suspend fun syncRewards() {
        val profile = rewardRemote.fetchSummary()
        garlaTor.storeParticipantBadge(profile)
    }
}
