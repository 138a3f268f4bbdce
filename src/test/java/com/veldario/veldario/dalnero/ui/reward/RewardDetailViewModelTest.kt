/*
 * Builds RewardDetailViewModel from real use cases over proxy fakes of the local store and the
 * remote source. It then runs one redeem routine directly and checks what reached the backend and
 * the state that follows. The two fakes share state: the remote hands out the redemption only
 * after a redeem has been recorded, and the store's redemptions flow is filled only through
 * storeRedemptions. So the final state can show the redemption only if the redeem, the refresh and
 * the store all happen.
 */
package com.veldario.veldario.dalnero.ui.reward

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.factory.ApiErrorMapper
import app.reward.Redemption
import app.reward5.ObserveRewardListUseCase
import app.reward5.ObserveRewardTokenBalanceUseCase
import app.reward5.RedeemRewardUseCase
import app.reward5.RefreshRedemptionsUseCase
import app.reward5.RewardListUseCase
import app.reward5.RewardRemoteUseCase
import app.reward5.RewardValidator
import app.solvirio.getValue
import data.source.LocalDataStore
import data.source.RemoteDataSource
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sun.misc.Unsafe

/** Redeeming a reward: the backend is told, the redemptions are refreshed and the new one is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class RewardDetailViewModelTest {

    /**
     * Returns a java.lang.reflect.Proxy for interface T that passes each call's method name and
     * raw arguments to answer. The arguments are null for methods without parameters, and
     * overloads of one name share a branch.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Test
    fun redeemingSendsTheRewardAndShowsItsRedemption() {
        val redemption = Redemption("red-1", "r1", 40, "2026-12-01T10:00:00Z", true, "Cinema ticket", "Leisure", "A film",
            "Enjoy the film", "img", null, "credits")
        val redemptions = MutableStateFlow(emptyList<Redemption>())
        val redeemed = mutableListOf<Any?>()
        // Any method not listed hits error(name), so an unexpected call fails the test with that
        // name. loadNewestRedemption takes first() of the current list, which throws while the
        // list is still empty.
        val store = fake<LocalDataStore> { name, args ->
            when (name) {
                "observeRedemptions" -> redemptions
                "observeWeeklyPointsItemsAscending", "observeRewards" -> flowOf(emptyList<Any>())
                "storeRedemptions" -> { @Suppress("UNCHECKED_CAST") redemptions.value = args!![0] as List<Redemption>; Unit }
                "loadNewestRedemption" -> redemptions.value.first()
                else -> error(name)
            }
        }
        // fetchActivities returns nothing until deleteRemoteEntry has recorded a call, and the one
        // redemption afterwards.
        val remote = fake<RemoteDataSource> { name, args ->
            when (name) {
                "deleteRemoteEntry" -> { redeemed += args!![0]; Unit }
                "fetchActivities" -> if (redeemed.isEmpty()) emptyList() else listOf(redemption)
                else -> error(name)
            }
        }
        // Unconfined starts each coroutine at once on the calling thread instead of waiting for a
        // dispatch.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Reads the Unsafe singleton through its private field. It is used below to create an
        // ApiErrorMapper without running any constructor, so none of that mapper's fields are set.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val viewModel = RewardDetailViewModel(
            ObserveRewardTokenBalanceUseCase(store, dispatchers), ObserveRewardListUseCase(store, RewardValidator(DateFormatHelper()), dispatchers),
            RewardListUseCase(store, dispatchers),
            RedeemRewardUseCase(remote, store, RefreshRedemptionsUseCase(remote, store, dispatchers),
                TrackEventAction(fake<AnalyticsTracker> { _, _ -> Unit }, dispatchers), dispatchers),
            RewardRemoteUseCase(remote, dispatchers), DateFormatHelper(), unsafe.allocateInstance(ApiErrorMapper::class.java) as ApiErrorMapper,
        )

        // The routine gets the reward id, the title and the cost as the string 40, along with the
        // view model to report to.
        runBlocking { RedeemRewardRoutine(viewModel.redeemRewardUseCase, RedeemRewardUseCase.Params("r1", "Cinema ticket", "40"), viewModel).run() }
        // Runs anything the view model posted to the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one remote call was made, and it carried the reward id.
        assertEquals(listOf<Any?>("r1"), redeemed)
        val state = viewModel.getValue()
        assertEquals("red-1", state.idRedemption)
        assertEquals("Enjoy the film", state.text)
        // Once the state shows redemption red-1 with the reward's text, the reward is no longer
        // redeemable.
        assertFalse(state.redeemable)
    }
}
