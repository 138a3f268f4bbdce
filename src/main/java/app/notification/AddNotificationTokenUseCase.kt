/*
 * Passes a notification token to the sync client, but only when the step reports completion and
 * refreshing the profile returns a non-null value; otherwise it returns without doing anything.
 */
package app.notification

import app.coroutines.AppCoroutineDispatchers
import app.sync.store.SyncClient
import app.usecase.CompletableUseCase
import app.workout.Step
import profile.ProfileDataSource

class AddNotificationTokenUseCase(
    private val notificationService: SyncClient,
    private val participantRepository: ProfileDataSource,
    private val settingsProvider: Step,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<String>(appCoroutineDispatchers) {

    /**
     * A null params is passed on to fetchByKey unchanged.
     */
    override suspend fun execute(params: String?) {
        if (!settingsProvider.isCompleted()) return
        participantRepository.refreshProfile()?.let {
            // Failures while handing over the token are ignored
            try {
                notificationService.fetchByKey(params)
            } catch (e: Exception) {
            }
        }
    }
}
