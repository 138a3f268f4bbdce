/*
 * Fetches redemptions from the remote source and stores them in the local store, ignoring the Tag
 * argument, so callers may pass null.
 */
package app.reward5

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import data.source.LocalDataStore
import data.source.RemoteDataSource
import marker.Tag

class RefreshRedemptionsUseCase(private val rewardRemote: RemoteDataSource, private val garlaTor: LocalDataStore, coroutineDispatchers: AppCoroutineDispatchers) : CompletableUseCase<Tag>(coroutineDispatchers) {

    override suspend fun execute(params: Tag?) {
        refreshRedemptions()
    }

    suspend fun refreshRedemptions() {
        // The fetch finishes before the store is called, so a failing fetch leaves the stored
        // redemptions unchanged.
        garlaTor.storeRedemptions(rewardRemote.fetchActivities())
    }

}
