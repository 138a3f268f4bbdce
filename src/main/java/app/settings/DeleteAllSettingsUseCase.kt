/*
 * Signs out by running the notification, table-clearing and revoke use cases concurrently, then
 * resetting four local settings objects whether or not those calls succeed.
 */
package app.settings

import app.challenges.data.CheckupSettings
import app.coroutines.AppCoroutineDispatchers
import app.domain.usecase.CheckLicenseUseCase
import app.goal.usecase.CancelAllLocalNotificationsUseCase
import app.notification.NotificationTokenUseCase
import app.usecase.CompletableUseCase
import app.workout.PlaybackController
import app.workout.Step
import contestdata.SyncStateSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DeleteAllSettingsUseCase constructor(
    private val settingsProvider: Step,
    private val checkupSettings: CheckupSettings,
    private val explanationsInfoProvider: PlaybackController,
    private val goalSettingsProvider: SyncStateSource,
    private val deleteNotificationTokenUseCase: NotificationTokenUseCase,
    private val cancelAllLocalNotificationsUseCase: CancelAllLocalNotificationsUseCase,
    private val revokeUseCase: CheckLicenseUseCase,
    private val clearAllTablesUseCase: ClearDatabaseUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) :
    CompletableUseCase<Void?>(appCoroutineDispatchers) {


    override suspend fun execute(parameters: Void?) {
        try {
            // coroutineScope waits for every async child; if one fails, it cancels the others and
            // rethrows once they finish.
            coroutineScope {
                val list = listOf(
                    async {
                        deleteNotificationTokenUseCase(null)
                        cancelAllLocalNotificationsUseCase(null)
                    },
                    async {
                        clearAllTablesUseCase(null)
                    },   async {
                        revokeUseCase(null)

                    }
                )
                    // Rethrows the first child failure, which leaves execute only after the
                    // finally block has run.
                    list.awaitAll()

            }

        } finally {
            // Runs even on failure or cancellation, so local state is reset even if the remote
            // steps were cut short.
            settingsProvider.start()
            checkupSettings.clear()
            explanationsInfoProvider.pause()
            goalSettingsProvider.start()
        }
    }

}
