/*
 * Drives EvroRaViewModel through a real statistics use case. Underneath it are a fake tracker
 * cache and a fake activity repository keyed by capability id. The view model's other
 * collaborators are allocated without a constructor. The tracker has capabilities 1 and 4, and the
 * selected day is 2026-03-02. On that day capability 1 has 12345, while capability 4 has a value
 * only on the day after. The test checks that 4 still gets an item, with 0 and a label from
 * resources.
 */
package tracker.statistics

import activity.ActivityEntry
import android.os.Looper
import app.contest.ContestRepository
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.solvirio.getValue
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.FetchTrackingItemUseCase
import app.tracking.usecase.RequestTrackerCapabilitiesStatisticsUseCase
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.activities.RefreshTrackingActivityEntriesUseCase
import sun.misc.Unsafe

/** A tracker's statistics for the selected day: one item per capability, the day's value or a zero placeholder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class EvroRaViewModelTest {

    /**
     * Builds a dynamic proxy of interface T that answers by method name and arguments; a call
     * without parameters gets an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Unsafe.allocateInstance creates T without running any constructor, so every field keeps its
     * default value. The view model then receives objects this test does not expect it to use.
     */
    private inline fun <reified T> unused(): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return unsafe.allocateInstance(T::class.java) as T
    }

    @Test
    fun theSelectedDayShowsEachCapabilityByIdWithZeroWhereItHasNoValue() {
        val tracker = TrackingItem(
            listOf(Capability(1, "Steps", null), Capability(4, "Active minutes", null)), "cat", null, "desc", 1, null, null, null,
            "t-a", null, "Tracker", 1, null, null, listOf(TrackerConnection("a", 1, null, null, null, null, null, "t-a")),
        )
        // Only the tracker lookup and the timestamp update are answered; any other cache call
        // fails the test.
        val cache = fake<TrackerCache> { name, _ ->
            when (name) {
                "requestTrackingItem" -> tracker
                "updateTrackerTimestamp" -> Unit
                else -> error(name)
            }
        }
        // Capability 4's only entry is on 2026-03-03, the day after the selected date, so it
        // should not count for 2026-03-02.
        val entries = mapOf(1 to listOf(ActivityEntry("2026-03-02", "", 0L, 0L, 12345)), 4 to listOf(ActivityEntry("2026-03-03", "", 0L, 0L, 15)))
        // args[1] is the capability id; getValue throws for a capability not in entries.
        val activities = fake<ContestRepository> { name, args -> if (name == "loadMessages") entries.getValue(args[1] as Int) else error(name) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = EvroRaViewModel(
            RequestTrackerCapabilitiesStatisticsUseCase(FetchTrackingItemUseCase(cache, dispatchers), activities, cache, dispatchers),
            unused<RefreshTrackingActivityEntriesUseCase>(), unused<app.tracking.usecase.TrackerInformationRepository>(), DateFormatHelper(),
        )

        viewModel.requestCapabilitiesData("t-a", "a", LocalDate.of(2026, 3, 2))
        // Runs the work queued on the main looper, so the state is read only after the request has
        // been handled.
        shadowOf(Looper.getMainLooper()).idle()

        val items = viewModel.getValue().evroRaItems
        assertEquals(listOf(1, 4), items.map { it.id })
        // Capability 4 has no entry on the selected day, so its value is 0.
        assertEquals(listOf(12345, 0), items.map { it.value })
        assertEquals(StringOrResource("Steps"), items[0].label)
        // Active minutes has no value that day: its placeholder, with its own name.
        assertEquals(StringOrResource(R.string.txt_tracker_statistics_capability_name_active_minutes), items[1].label)
        // The expected text comes from the default locale's integer format, because grouping
        // differs by locale (12,345 or 12.345).
        assertEquals(java.text.NumberFormat.getIntegerInstance().format(12345), items[0].valueLabel)
    }
}
