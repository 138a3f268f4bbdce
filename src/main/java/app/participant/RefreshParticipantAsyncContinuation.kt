/*
 * Shares one refresh per key through a global map of deferreds: a caller awaits an active entry,
 * or starts a new job in its scope, stores it and awaits it. The job reads the cached profile and
 * hands it to analytics, retrying IOException with backoff but rethrowing UnknownHostException at
 * once.
 */
package app.participant

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshParticipantAsyncContinuation(
    private val key: Any,
    private val retries: Int,
    private val useCase: ParticipantLogUseCase
) {

    suspend fun awaitRefresh(scope: CoroutineScope) =
        (DeferredCache.deferreds[key]?.takeIf { it.isActive }
            ?: scope.async {
                var currentDelay = 100L
                val maxDelay = 1000L
                val backoffFactor = 2.0 // Factor to increase the delay

                // Makes retries minus one guarded attempts, and the final attempt below is
                // unguarded, so retries of 1 or less gives a single attempt whose error
                // propagates.
                repeat(retries - 1) {
                    try {
                        useCase.participantRepository.getCachedProfile().also { participant ->
                            useCase.mixpanelAnalytics.trackParticipant(participant)
                        }
                        return@async
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(currentDelay)
                        // Delays run 100, 200, 400 and 800 ms, then stay capped at 1000 ms.
                        currentDelay = minOf((currentDelay * backoffFactor).toLong(), maxDelay)
                    }
                }

                // If retries fail, try once more and throw if necessary
                useCase.participantRepository.getCachedProfile().also { participant ->
                    useCase.mixpanelAnalytics.trackParticipant(participant)
                }
                Unit
            }.also {
                DeferredCache.deferreds[key] = it
            }).apply {
            // getAndSet lets only one cleanup be scheduled at a time.
            if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
                scope.launch {
                    DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }
        }.await()
}
