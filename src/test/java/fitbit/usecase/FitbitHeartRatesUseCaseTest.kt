/*
 * Checks that the heart-rate use case, asked for the "1y" range, turns daily zone minutes into one
 * stacked bar per month. Each bar averages every zone over that month's days, and the "Out of
 * Range" zone is dropped. The remote source is a reflection proxy that answers only
 * fetchAchievements and throws on any other method, so any extra remote call fails the test.
 * Unconfined dispatchers keep all the work on the thread blocked by runBlocking.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.fitbit.FitbitActivitiesHeart
import app.fitbit.FitbitHeartRateZone
import app.fitbit.HeartRateValue
import chart.StackedBarChartEntry
import chart.StackedBarChartValue
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import remote.api.RemoteRewardSource

class FitbitHeartRatesUseCaseTest {

    /**
     * Builds one day with two zones: "Out of Range" always has 500 in the fourth argument, the
     * slot where fatBurnMinutes goes for "Fat Burn".
     */
    private fun day(date: String, fatBurnMinutes: Int) = FitbitActivitiesHeart(
        date,
        HeartRateValue(
            listOf(
                FitbitHeartRateZone(0.0, 90, 30, 500, "Out of Range"),
                FitbitHeartRateZone(0.0, 130, 90, fatBurnMinutes, "Fat Burn"),
            ),
            60,
        ),
    )

    @Test
    fun aYearShowsOneBarPerMonthAveragingEachZoneWithoutOutOfRange() = runBlocking {
        // March has 10 and 20 minutes, which average to 15. April has only 40, so its bar is 40.
        val days = listOf(day("2026-03-02", 10), day("2026-03-03", 20), day("2026-04-01", 40))
        // The handler returns the list for fetchAchievements whatever arguments it gets, so the
        // range string never filters the days here.
        val remote = Proxy.newProxyInstance(
            RemoteRewardSource::class.java.classLoader, arrayOf(RemoteRewardSource::class.java)
        ) { _, method, _ -> if (method.name == "fetchAchievements") days else error(method.name) } as RemoteRewardSource
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val entries = FitbitHeartRatesUseCase(
            remote, SimpleDateFormat("EEE", Locale.US), SimpleDateFormat("MMM", Locale.US),
            SimpleDateFormat("dd.MM", Locale.US), DateFormatHelper(), dispatchers,
        )("1y")

        // No "Out of Range" value is expected, even though every day carries 500 minutes in that
        // zone.
        assertEquals(
            listOf(
                StackedBarChartEntry("Mar", listOf(StackedBarChartValue("Fat Burn", 15f))),
                StackedBarChartEntry("Apr", listOf(StackedBarChartValue("Fat Burn", 40f))),
            ),
            entries,
        )
    }
}
