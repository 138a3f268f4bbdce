/*
 * Requests the latest data from the sync client only when the step is completed and refreshing the
 * profile returns a non-null value; execute ignores its params and delegates to updateToken.
 */
package app.notification

import app.coroutines.AppCoroutineDispatchers
import app.sync.store.SyncClient
import app.usecase.CompletableUseCase
import app.workout.Step
import profile.ProfileDataSource

class NotificationTokenUseCase(
    private val notificationService: SyncClient,
    private val participantRepository: ProfileDataSource,
    private val settingsProvider: Step,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Void?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Void?) = updateToken()

    /**
     * Exceptions from fetchLatest are not caught here and reach the caller.
     */
    suspend fun updateToken() {
        if (!settingsProvider.isCompleted()) return
        participantRepository.refreshProfile()?.let {
            notificationService.fetchLatest()
        }
    }
}
