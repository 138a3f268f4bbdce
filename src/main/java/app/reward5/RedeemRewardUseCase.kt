/*
 * Redeems a reward by passing its id to the remote source's deleteRemoteEntry, then re-syncs the
 * locally stored redemptions, records an analytics event and returns the id of the newest stored
 * redemption. The steps run in this order so that the id is read only after the local store holds
 * the freshly fetched list.
 */
package app.reward5

import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import data.source.LocalDataStore
import data.source.RemoteDataSource

class RedeemRewardUseCase(private val rewardRemote: RemoteDataSource, private val garlaTor: LocalDataStore, private val refreshRedemptionsUseCase: RefreshRedemptionsUseCase, private val trackUseCase: TrackEventAction, appCoroutineDispatchers: AppCoroutineDispatchers) : SingleUseCase<RedeemRewardUseCase.Params, String>(appCoroutineDispatchers) {

    data class Params(
        @get:JvmName(name = "getRewardId")
        val rewardId: String, @get:JvmName(name = "getRewardName")
        val rewardName: String?, @get:JvmName(name = "getTokensPaid")
        val tokensPaid: String?)

    override suspend fun execute(params: RedeemRewardUseCase.Params?): String {
        /**
         * Params must not be null: a null value throws here, before any remote call is made.
         */
        rewardRemote.deleteRemoteEntry(params!!.rewardId)

        refreshRedemptionsUseCase(null)

        trackUseCase(AnalyticsEvent2.HomeRewardRedeemedEvent(
            rewardId = params.rewardId,
            rewardName = params.rewardName,
            tokensPaid = params.tokensPaid
        ))

        return garlaTor.loadNewestRedemption().id
    }

}
