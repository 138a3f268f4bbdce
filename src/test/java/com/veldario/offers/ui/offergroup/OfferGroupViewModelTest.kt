/*
 * Checks the filter and favourite toggles of the offer group view model. Interfaces come from
 * reflection proxies that answer by method name. Concrete classes that the filters never touch are
 * created with Unsafe.allocateInstance, which runs no constructor. The test builds the view model
 * and idles the main looper. It then reads both the view state and the GetOfferGroupUseCase flows
 * that the toggles write to.
 */
package com.veldario.offers.ui.offergroup

import achievements.ObserveRewardTasksUseCase
import achievements.SaveTaskCompletionDataUseCase
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.app.Application
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.refresh.SyncTimestampStore
import app.res.OfferItemFactory
import app.services.repository.ServicesRepository
import app.solvirio.getValue
import data.source.LocalDataStore
import domain.offers.usecase.DeleteOfferUseCase
import domain.offers.usecase.GetOfferGroupUseCase
import domain.offers.usecase.OfferIdCache
import domain.offers.usecase.SetOfferFavoriteUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.rewards3.RefreshRewardPointsFlow
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfferGroupViewModelTest {
    /**
     * Gets the Unsafe singleton through its private theUnsafe field.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** A dependency that the filters never reach. */
    private inline fun <reified T> unused(): T = unsafe.allocateInstance(T::class.java) as T

    @Test
    fun aCommaSeparatedFilterTogglesEachOfItsTagsAndTheGroupQueryFollows() {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Every repository call returns null.
        val repository = fake<ServicesRepository> { null }
        // Only observeWeeklyPointsItemsAscending gets a flow, an empty one. Every other call
        // returns null.
        val rewards = fake<LocalDataStore> { name -> if (name == "observeWeeklyPointsItemsAscending") emptyFlow<Any>() else null }
        val groups = GetOfferGroupUseCase(repository, dispatchers)
        val vm = OfferGroupViewModel(groups, OfferIdCache(repository, fake<SyncTimestampStore> { null }, dispatchers),
            SetOfferFavoriteUseCase(repository, dispatchers), TrackEventAction(fake<AnalyticsTracker> { Unit }, dispatchers), unused<OfferItemFactory>(),
            ObserveRewardTasksUseCase(rewards, unused(), unused(), unused(), RefreshRewardPointsFlow(rewards, dispatchers), dispatchers),
            SaveTaskCompletionDataUseCase(rewards, dispatchers), DeleteOfferUseCase(repository, dispatchers))
        // Drains the main looper after construction so the toggles start from a settled state.
        shadowOf(Looper.getMainLooper()).idle()

        vm.toggleFilter("vegan")
        // Each comma-separated tag is toggled on its own: vegan was on and goes off, quick comes
        // on, leaving [quick].
        vm.toggleFilter("vegan,quick")
        assertEquals(listOf("quick"), vm.getValue().currentFilter)
        // The use case's available filters hold the same list as the view state.
        assertEquals(listOf("quick"), groups.availableFilters.value)

        vm.toggleFavorite()
        assertEquals(true, vm.getValue().onlyFavorites)
        // Switching to favourites only also marks the group query as loading again.
        assertEquals(true, groups.isLoading.value)
    }
}
