/*
 * Checks that the resting-heart-rate use case, for the "1y" range, gives one averaged value per
 * month and labels it with that month's short name. Zero rates are left out of the averages. The
 * remote is a reflection proxy that returns the five days for fetchAchievements and throws for any
 * other method. Unconfined dispatchers run everything inside runBlocking.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.fitbit.FitbitActivitiesHeart
import app.fitbit.HeartRateValue
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import remote.api.RemoteRewardSource

class FitbitRestingHeartRatesUseCaseTest {

    @Test
    fun aYearAveragesEachMonthUnderItsOwnName() = runBlocking {
        // Days without a resting heart rate (0) are left out of the averages.
        val days = listOf("2026-01-02" to 60, "2026-01-03" to 64, "2026-03-01" to 0, "2026-03-02" to 72, "2026-04-01" to 0)
            .map { (date, rate) -> FitbitActivitiesHeart(date, HeartRateValue(emptyList(), rate)) }
        // Any call other than fetchAchievements throws with the method's name, so the test shows
        // which remote method was reached.
        val remote = Proxy.newProxyInstance(
            RemoteRewardSource::class.java.classLoader, arrayOf(RemoteRewardSource::class.java)
        ) { _, method, _ -> if (method.name == "fetchAchievements") days else error(method.name) } as RemoteRewardSource

        // Expected result: January's 60 and 64 average to 62. March keeps only 72, because its 0
        // is skipped. April has nothing but a 0, so it gives no bar at all.
        val entries = FitbitRestingHeartRatesUseCase(
            remote, SimpleDateFormat("EEE", Locale.US), SimpleDateFormat("MMM", Locale.US),
            SimpleDateFormat("dd.MM", Locale.US), DateFormatHelper(),
            AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined),
        )("1y")

        // January's bar is January's, though the next entry that closes it falls in March.
        assertEquals(listOf("Jan" to 62f, "Mar" to 72f), entries.map { it.dateTime to it.value })
    }
}
