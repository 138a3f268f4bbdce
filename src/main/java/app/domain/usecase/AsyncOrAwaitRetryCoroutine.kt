/*
 * Lets callers with the same key share one page fetch. An active deferred in the shared
 * DeferredCache map is awaited; otherwise a new one is started in the caller's scope, stored under
 * the key and awaited. Fetches retry on IOException with a growing delay, and once the map passes
 * 100 entries, one job prunes completed deferreds.
 */
package app.domain.usecase

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AsyncOrAwaitRetryCoroutine(
    private val key: Any,
    private val retries: Int,
    private val useCase: ObserveRegistrationUseCase
) {

    suspend fun execute(scope: CoroutineScope): Any? {
        // Finished or cancelled deferreds are skipped, so a completed result is never reused.
        val existingDeferred = DeferredCache.deferreds[key]?.takeIf { it.isActive }
        val deferred = if (existingDeferred != null) {
            existingDeferred
        } else {
            val newDeferredResult: Deferred<Any> =
                scope.async {
                    var currentDelay = 100L // Start with 100ms delay
                    val maxDelay = 1000L // Maximum delay of 1 second
                    val factor = 2.0 // Exponential factor
                    var retryAttempts = 0
                    // With retries = 3 the loop allows two caught attempts before the final call,
                    // three calls in all; with retries of 1 or less only the final call runs.
                    while (retryAttempts < retries - 1) {
                        try {
                            return@async useCase.registrationRepository.getPages()
                        } catch (e: IOException) {
                            if (e is UnknownHostException) {
                                // Not retrying if UnknownHostException occurs
                                throw e
                            }
                            // Apply delay before next retry
                            delay(currentDelay)
                            // Delays run 100, 200, 400, 800, then stay at 1000 ms.
                            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
                            retryAttempts++
                        }
                    }
                    // Final attempt, without catching exceptions
                    return@async useCase.registrationRepository.getPages()
                }
            DeferredCache.deferreds[key] = newDeferredResult
            newDeferredResult
        }
        // Prune finished deferreds once the cache has grown large
        if (DeferredCache.deferreds.size > 100) {
            // getAndSet lets only one caller launch the pruning job while the flag is set.
            if (!DeferredCache.cleanupScheduled.getAndSet(true)) {
                scope.launch {
                    DeferredCache.deferreds.entries.removeAll {
                        it.value.isCompleted
                    }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }
        }
        // Awaiting rethrows a failed fetch's exception to every caller sharing that deferred.
        return deferred.await()
    }
}
