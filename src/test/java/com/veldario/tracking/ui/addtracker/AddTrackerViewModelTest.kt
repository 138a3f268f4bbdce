/*
 * Feeds the add-tracker and active-trackers view models from a cache faked over one
 * MutableStateFlow, which a real refresh use case fills from a fake remote. The refresh stores the
 * four fetched trackers, and the observe use cases read them back from the same flow. Idling the
 * main looper lets the whole chain settle before the UI state is read.
 */
package com.veldario.tracking.ui.addtracker

import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.refresh.SyncTimestampStore
import app.solvirio.getValue
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase
import app.tracking.usecase.ObserveFilteredCapabilitiesUseCase
import app.tracking.usecase.ObserveFilteredTrackingItemsUseCase
import app.tracking.usecase.RefreshTrackingItemUseCase
import com.veldario.tracking.ui.activetrackers.ActiveTrackersViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class AddTrackerViewModelTest {

    /**
     * A proxy fake that hands the method name and arguments to answer; Java passes null for a call
     * with no arguments, which is turned here into an empty array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Builds a tracker with one capability under the given category; the ids read in the tests
     * come out as its name. Passing connected adds one connection; otherwise the connection list
     * is empty.
     */
    private fun tracker(name: String, category: String, capability: String, connected: Boolean) =
        TrackingItem(
            listOf(Capability(1, capability, null)), category, null, "$name tracker", 1, null, null, null,
            name, null, name, 1, null, null,
            if (connected) listOf(TrackerConnection("c-$name", 1, null, null, null, null, null, name)) else emptyList(),
        )

    private val stored = MutableStateFlow<List<TrackingItem>>(emptyList())
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Only these two cache methods are allowed. Storing replaces the flow's value and observing
     * returns the flow, so each observer sees what the refresh stored; any other call fails the
     * test.
     */
    private val cache = fake<TrackerCache> { name, args ->
        when (name) {
            "observeTrackingItems" -> stored
            "storeTrackingItems" -> { @Suppress("UNCHECKED_CAST") stored.value = args[0] as List<TrackingItem>; Unit }
            else -> error("unexpected $name")
        }
    }
    /**
     * Walk is the only Apps tracker, Band and Ring share Devices and Sleep, and Watch is the only
     * connected one.
     */
    private val fetched = listOf(
        tracker("Walk", "Apps", "Steps", connected = false),
        tracker("Band", "Devices", "Sleep", connected = false),
        tracker("Ring", "Devices", "Sleep", connected = false),
        tracker("Watch", "Devices", "Steps", connected = true),
    )
    // The refresh each screen starts on creation fetches the trackers and stores them in the cache.
    private val refresh = RefreshTrackingItemUseCase(
        cache,
        fake<app.tracking.TrackingRemote> { name, _ -> if (name == "fetchTrackingItems") fetched else error("unexpected $name") },
        fake<SyncTimestampStore> { name, _ -> if (name == "isSyncEnabled") false else null },
        dispatchers,
    )

    private fun ids(items: List<tracking.item.UITrackingItem>?) = items!!.map { it.id }

    @Test
    fun trackersNotYetConnectedAreListedUnderTheirCategoryAndFilteredByCapability() {
        val viewModel = AddTrackerViewModel(
            refresh,
            ObserveFilteredTrackingItemsUseCase(cache, dispatchers),
            ObserveFilteredCapabilitiesUseCase(cache, dispatchers),
        )
        shadowOf(Looper.getMainLooper()).idle()
        // A header item (its id is the category) goes before each category's trackers.
        assertEquals(listOf("Apps", "Walk", "Devices", "Band", "Ring"), ids(viewModel.getValue().trackingItems))

        // With the Sleep filter, Walk and its Apps header go, leaving the Devices header with Band
        // and Ring; Watch stays out because it is connected.
        viewModel.updateFilter("Sleep")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Devices", "Band", "Ring"), ids(viewModel.getValue().trackingItems))
    }

    @Test
    fun connectedTrackersAreListedOnTheActiveTrackersScreen() {
        val viewModel = ActiveTrackersViewModel(refresh, ObserveConnectedTrackingItemsUseCase(cache, dispatchers))
        shadowOf(Looper.getMainLooper()).idle()

        // Only Watch is connected, so the list is its Devices header followed by Watch.
        assertEquals(listOf("Devices", "Watch"), ids(viewModel.getValue().items))
    }
}
