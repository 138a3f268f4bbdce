/*
 * Tracks a start event when the getElapsedMillis value lies more than fifteen minutes before
 * System.currentTimeMillis, then calls finish on the same provider.
 */
package analytics.usecase

import analytics2.AnalyticsEvent2
import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import app.workout.Step
import java.util.concurrent.TimeUnit

class SessionTrackingUseCase(
    private val settingsProvider: Step,
    private val trackUseCase: TrackEventAction,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Void?) {
        val start = settingsProvider.getElapsedMillis()

        // Tracks a start event only when the stored time is more than 15 minutes old
        if (System.currentTimeMillis() - start > TimeUnit.MINUTES.toMillis(15)) {
            trackUseCase(AnalyticsEvent2.StartEvent())
            // Runs only after trackUseCase returns, so an exception there leaves finish uncalled.
            settingsProvider.finish()
        }
    }
}
