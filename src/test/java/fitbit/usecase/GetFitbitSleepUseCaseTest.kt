/*
 * Checks that the sleep use case returns an empty chart for the "1w" range when the checkup holds
 * no sleep logs. The remote is a reflection proxy that answers fetchCheckup with an empty
 * SleepResponse and throws on any other method.
 */
package fitbit.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.sleep.model.SleepResponse
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import remote.api.RemoteRewardSource

class GetFitbitSleepUseCaseTest {

    @Test
    fun aCheckupWithoutSleepLogsGivesAnEmptyChart() = runBlocking {
        // fetchCheckup gets a response whose first value is null and whose list is empty. This is
        // the case where no data is logged at all.
        val remote = Proxy.newProxyInstance(
            RemoteRewardSource::class.java.classLoader, arrayOf(RemoteRewardSource::class.java)
        ) { _, method, _ ->
            if (method.name == "fetchCheckup") SleepResponse(null, emptyList()) else error(method.name)
        } as RemoteRewardSource
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        // Here the remote comes fifth, after the three formatters and the helper, unlike in the
        // Fitbit use cases.
        val entries = GetFitbitSleepUseCase(
            SimpleDateFormat("EEE", Locale.US), SimpleDateFormat("MMM", Locale.US),
            SimpleDateFormat("dd.MM", Locale.US), DateFormatHelper(), remote, dispatchers,
        )("1w")

        // An empty list means no bars at all, not bars with zero values.
        assertEquals(emptyList<Any>(), entries)
    }
}
