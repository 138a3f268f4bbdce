/*
 * Stamps the current time, as an ISO UTC string, as the coaching-enabled moment. It is always
 * saved locally through settingsProvider.setLabel, and it is sent to the profile data source only
 * when the login state is AccountEvent.Dismissed. execute just delegates to recordLastSeen.
 */
package app.coaching

import app.account.events.AccountEvent
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.domain.usecase.LoginVerificationUseCase
import app.usecase.CompletableUseCase
import app.workout.Step
import participant.ParticipantUpdate
import profile.ProfileDataSource

class LastSeenRecorder(
    private val settingsProvider: Step,
    private val simpleDateFormatter: DateFormatHelper,
    private val loggedInUseCase: LoginVerificationUseCase,
    private val participantRepository: ProfileDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<Nothing?>(appCoroutineDispatchers) {
    override suspend fun execute(params: Nothing?) {
        recordLastSeen()
    }

    suspend fun recordLastSeen() {
        val coachingEnabledAt = simpleDateFormatter
            .formatIsoUtc(System.currentTimeMillis())

        // This runs before the login check, so the local label changes even when the remote update
        // is skipped.
        settingsProvider.setLabel(coachingEnabledAt)

        val loginVerified = loggedInUseCase(null)
        if (loginVerified.loginState != AccountEvent.Dismissed) return
        participantRepository.updateSettings(
            // Every field but coachingEnabledAt is masked out (left null).
            ParticipantUpdate(null, null, null, null, null, null, coachingEnabledAt, null, 255 and 64.inv())
        )
    }
}
