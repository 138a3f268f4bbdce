/*
 * Builds ActivitiesStatisticsViewModel over reflective fakes for the tracker cache, contest
 * repository and analytics, with one step entry far in the past and one for today, and checks the
 * weekly summary state. Each view model is set to steps and the week range, and the main looper is
 * drained before any check, so the state has been computed. The title tests navigate back two and
 * 52 weeks and compare the title with the Monday and Sunday of that week.
 */
package dalnero.tracking

import activity.ActivityEntry
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import androidx.lifecycle.q_2
import androidx.test.core.app.ApplicationProvider
import app.contest.ContestRepository
import app.contest.TrackingDataRange
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.solvirio.getValue
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import app.tracking.usecase.ActiveTrackingItemsUseCase
import capability.CapabilityType
import com.veldario.core.ui.R
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.core.ui.ui.toStringOrNull
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.activities.RefreshTrackingActivityEntriesUseCase
import rewards.activities.RequestHighestTrackingDataForRangeUseCase

/** The activity statistics of one capability: the selected week's summary and the three weeks' chart tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ActivitiesStatisticsViewModelTest {

    /**
     * Any member call reaches answer with its name and arguments. A call without arguments arrives
     * as an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(): ActivitiesStatisticsViewModel {
        val tracker = TrackingItem(
            listOf(Capability(1, "steps", null)), "cat", null, "desc", 1, null, null, null,
            "t-a", null, "Tracker", 1, null, null, listOf(TrackerConnection("a", 1, null, null, null, null, null, "t-a")),
        )
        // Only requestTrackingItems answers, with one tracker offering the steps capability. Any
        // other call throws and fails the test.
        val cache = fake<TrackerCache> { name, _ -> if (name == "requestTrackingItems") listOf(tracker) else error(name) }
        // The cache reaches back long before the three weeks, so nothing is refreshed.
        val entries = listOf(ActivityEntry("2000-01-03", "", 0L, 0L, 0), ActivityEntry(LocalDate.now().toString(), "", 0L, 0L, 12000))
        // loadMessages returns both entries whatever range is asked for.
        val repository = fake<ContestRepository> { name, _ -> if (name == "loadMessages") entries else error(name) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val trackingItems = ActiveTrackingItemsUseCase(cache, dispatchers)
        // Any call on the analytics fake throws, so the test would fail if this setup tracked an
        // event.
        val refresh = RefreshTrackingActivityEntriesUseCase(
            trackingItems, repository, TrackEventAction(fake<AnalyticsTracker> { name, _ -> error(name) }, dispatchers), DateFormatHelper(), dispatchers,
        )
        val viewModel = ActivitiesStatisticsViewModel(
            DateFormatHelper(), RequestHighestTrackingDataForRangeUseCase(trackingItems, repository, refresh, DateFormatHelper(), dispatchers),
            NumberFormat.getIntegerInstance(Locale.US),
        )
        viewModel.rewardBounds = CapabilityType.Steps
        viewModel.setDataRange(TrackingDataRange.WeekRange, false)
        // Runs the work posted to the main looper, so the state reflects the loaded entries before
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun theCurrentWeekSummarisesTodaysStepsAndThreeWeeksAreCharted() {
        val viewModel = viewModel()

        val state = viewModel.getValue()
        assertEquals(StringOrResource(R.string.item_reward_system_weekly_points_overview_txt_week), state.labelDateRange)
        // The current week is the newest one, so there is no later week to move to.
        assertEquals(false, state.navigateToNextPossible)
        // Only today has steps, so the highest and total values are both 12000, formatted with US
        // digit grouping. That one day passes the 10,000 recommendation, which gives a goal count
        // of 1.
        assertEquals("12,000", state.highestValueCount)
        assertEquals("12,000", state.totalValueCount)
        assertEquals("1", state.goalReachedCount)
        // 10,000 steps a day are recommended.
        assertEquals(10000f, state.recommendedValue)
        val today = LocalDate.now()
        // The three tabs start on today's weekday two weeks back, one week back and now, not on a
        // Monday.
        assertEquals(listOf(today.minusWeeks(2), today.minusWeeks(1), today), state.activityStatisticsItems.map { it.startDate })
    }

    /** Two weeks back the title names the week's Monday and Sunday. */
    @Test
    fun theWeekBeforeLastIsTitledWithItsFirstAndLastDay() {
        val viewModel = viewModel()
        viewModel.navigateBack()
        viewModel.navigateBack()

        // Setting ISO day-of-week 1 moves to that week's Monday. For example, a Wednesday two
        // weeks back becomes the Monday two days earlier, and plusDays(6) gives that week's
        // Sunday.
        val monday = LocalDate.now().minusWeeks(2).with(ChronoField.DAY_OF_WEEK, 1)
        assertEquals("${q_2.a(monday)} – ${q_2.a(monday.plusDays(6))}",
            viewModel.getValue().labelDateRange.toStringOrNull(ApplicationProvider.getApplicationContext()))
    }

    /** 52 weeks back (mostly the same week number, a year earlier) the title names the week's days, not this week. */
    @Test
    fun theWeekAYearBackIsTitledWithItsFirstAndLastDay() {
        val viewModel = viewModel()
        // Each navigateBack moves one week, so 52 calls land on the week a year back.
        repeat(52) { viewModel.navigateBack() }

        val monday = LocalDate.now().minusWeeks(52).with(ChronoField.DAY_OF_WEEK, 1)
        assertEquals("${q_2.a(monday)} – ${q_2.a(monday.plusDays(6))}",
            viewModel.getValue().labelDateRange.toStringOrNull(ApplicationProvider.getApplicationContext()))
    }
}
