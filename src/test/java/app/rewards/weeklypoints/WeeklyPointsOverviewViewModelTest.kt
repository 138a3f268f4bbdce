/*
 * Tests the weekly points state of WeeklyPointsOverviewViewModel. The view model is built from
 * three use cases that share one proxy LocalDataStore serving fixed weeks, plus a RecordingRemote
 * that returns the same weeks. The weeks are 4 (ending today with 0 points), 3 (ending a week ago,
 * 20 points) and 1 (ending three weeks ago, 10 points). The result must list 3, 2, 1, with week 2
 * inserted at 0 points and the empty current week dropped. The total is 30, from which the level
 * fields follow. Main-looper work is flushed before the state is read.
 */
package app.rewards.weeklypoints

import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.rewards2.RewardListUseCase
import app.rewards3.RefreshRewardBadgesFlow
import app.rewards3.RewardSyncUseCase
import app.solvirio.getValue
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import data.source.LocalDataStore
import data.source.RecordingRemote
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.model.WeeklyPointsItem

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class WeeklyPointsOverviewViewModelTest {

    /**
     * Week end dates are counted back from today, so the current-week case holds whatever day the
     * test runs.
     */
    private fun week(number: Int, daysAgo: Long, points: Int) = WeeklyPointsItem(
        points, null, null, null, null, "w$number", "2026-01-01",
        LocalDate.now().minusDays(daysAgo).toString(), number, 0,
    )

    @Test
    fun weeksAreListedNewestFirstWithTheGapFilledAndTheEmptyCurrentWeekDropped() {
        val weeks = listOf(week(4, 0, 0), week(3, 7, 20), week(1, 21, 10))
        // Only the two observe methods and storeWeeklyPointsItems answer. Any other call,
        // including equals or hashCode, throws.
        val store = Proxy.newProxyInstance(
            LocalDataStore::class.java.classLoader, arrayOf(LocalDataStore::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "observeWeeklyPointsItemsDescending" -> flowOf(weeks)
                "observeWeeklyPointsItemsAscending" -> flowOf(weeks.reversed())
                "storeWeeklyPointsItems" -> Unit
                else -> error("unexpected ${method.name}")
            }
        } as LocalDataStore
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val viewModel = WeeklyPointsOverviewViewModel(
            RefreshRewardBadgesFlow(store, dispatchers),
            RewardListUseCase(store, dispatchers),
            RewardSyncUseCase(store, RecordingRemote { weeks }, dispatchers),
        )
        // Robolectric queues main-looper tasks until idle() runs them, so the view model's work
        // finishes here.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        assertEquals(listOf(3, 2, 1), state.rewardPoints.map { it.weekNumber })
        // The inserted week 2 has 0 points.
        assertEquals(listOf(20, 0, 10), state.rewardPoints.map { it.points })
        // The newest listed row is labelled as last week.
        assertEquals(
            StringOrResource(R.string.item_reward_system_weekly_points_overview_txt_last_week),
            state.rewardPoints[0].weekLabel,
        )
        // The inserted week 2 is labelled like week 1, the last week before the gap.
        assertEquals(state.rewardPoints[2].weekLabel, state.rewardPoints[1].weekLabel)
        // 20 + 10 = 30, and the dropped week 4 adds nothing.
        assertEquals(30, state.currentPoints)
        // 30 points: level 1.2, 120 points to level 2.
        assertEquals(1, state.currentLevel)
        assertEquals(120, state.pointsToNextLevel)
    }
}
