/*
 * Starts seven refresh tasks at the same time in the caller's scope and waits for all of them.
 * Each task catches its own Exception and passes it to errorTracker, so one failure neither
 * cancels the others nor fails awaitAll. The returned list holds each task's result, or the value
 * of handle if the task failed.
 */
package app.refresh2

import app.refresh.RefreshUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import marker.Tag

class RefreshTasksFan(private val context: RefreshAllDataUseCase) {

    /**
     * Every async is created before awaitAll runs, so the tasks overlap. The list keeps the order
     * written here, not the order in which tasks finish.
     */
    suspend fun CoroutineScope.refreshAll() = listOf(
        async {
            try {
                with(context) {
                    refreshAllMetaDataUseCase(
                        RefreshUseCase.RefreshParams(Tag.Second, null)
                    )
                }
            } catch (e: Exception) {
                // catch (Exception) also catches CancellationException, so a cancelled task is
                // reported to errorTracker instead of being rethrown.
                context.errorTracker.handle(e)
            }
        },
        async {
            try {
                with(context) {
                    refreshParticipantUseCase(null)
                }
            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }
        },
        async {
            try {
                with(context) {
                    refreshExplanationsUseCase(
                        RefreshUseCase.RefreshParams(Tag.Second, null)
                    )
                }
            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }
        },
        async {
            try {
                with(context) {
                    // The params are built with a null payload typed Nothing? and cast to Nothing.
                    // Generics are erased, so the cast is not checked at runtime.
                    refreshTrackerUseCase(
                        RefreshUseCase.RefreshParams<Nothing?>(Tag.Second, null) as RefreshUseCase.RefreshParams<Nothing>
                    )
                }
            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }
        },
        async {
            try {
                with(context) { refreshDalneRoInformationUseCase(null) }

            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }

        },
        async {
            try {
                with(context) { firebaseMessagingServiceManager.register() }
            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }

        },
        async {
            try {
                with(context) {
                    syncHealthProfilesUseCase(null)
                }
            } catch (e: Exception) {
                context.errorTracker.handle(e)
            }
        }
    ).awaitAll()

}
