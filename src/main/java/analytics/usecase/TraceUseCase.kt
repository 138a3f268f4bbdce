/*
 * Refreshes the participant profile, copies the MediaInfo fields into an AnalyticsDeviceInfo with
 * the literal "Android" as its fourth argument, and hands both to the sink's onParticipantEvent.
 */
package analytics.usecase

import analytics.AnalyticsEventSink
import analytics2.AnalyticsDeviceInfo
import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import app.workout.MediaInfo
import profile.ProfileDataSource

class TraceUseCase(
    private val analyticsRepository: AnalyticsEventSink,
    private val participantRepository: ProfileDataSource,
    private val applicationInfoProvider: MediaInfo,
    coroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Void>(coroutineDispatchers) {

    override suspend fun execute(params: Void?) {
        // Awaited first, so the sink is never reached if the refresh throws.
        val person = participantRepository.refreshProfile()

        val appInfo = applicationInfoProvider.run {
            // Arguments are positional, so their order must follow the constructor; a thumbnailUrl
            // without "-" is kept whole.
            AnalyticsDeviceInfo(
                title,
                description,
                id2,
                "Android",
                category,
                // Only the part before the first "-" is reported
                thumbnailUrl.substringBefore("-"),
                size.toString(),
                url,
            )
        }

        analyticsRepository.onParticipantEvent(person, appInfo)
    }
}
