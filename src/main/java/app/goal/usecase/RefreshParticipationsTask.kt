package app.goal.usecase

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val INITIAL_DELAY = 100L
private const val MAX_DELAY = 1000L
private const val MULTIPLIER = 2.0

internal suspend fun CoroutineScope.refreshParticipations(
    cacheKey: Any,
    retryCount: Int,
    useCase: RefreshGoalParticipationsUseCase,
    params: Nothing?,
): Unit {
    // A request that is still running for the same key is awaited instead of starting a new one
    @Suppress("UNCHECKED_CAST")
    var deferred = DeferredCache.deferreds[cacheKey] as Deferred<Unit>?
    if (deferred == null || !deferred.isActive) {
        deferred = null
    }
    if (deferred == null) {
        deferred = async { useCase.execute(retryCount, params) }
        DeferredCache.deferreds[cacheKey] = deferred
    }
    // Drop finished requests once the cache grows large
    if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
        launch {
            DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
            .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
    }
    return deferred.await()
}

// Retries on I/O errors with a growing delay; the last attempt lets any error through
private suspend fun RefreshGoalParticipationsUseCase.execute(retryCount: Int, params: Nothing?) {
    // Total attempts equal retryCount: retryCount - 1 guarded tries plus the final call. For
    // example, 3 waits 100 then 200 ms before the last try, and 1 or less runs only the final
    // call.
    val maxRetries = retryCount - 1
    var delay = INITIAL_DELAY
    repeat(maxRetries) {
        try {
            syncGoalsUseCase(params)
            goalCache.saveBadges(goalRemote.fetchGoalParticipations())

            return
        } catch (e: IOException) {
            // A host that cannot be resolved is not retried.
            if (e is UnknownHostException) throw e
            delay(delay)
            // Waits double up to MAX_DELAY: 100, 200, 400, 800, 1000, 1000 ms.
            delay = minOf((delay * MULTIPLIER).toLong(), MAX_DELAY)
        }
    }
    syncGoalsUseCase(params)
    goalCache.saveBadges(goalRemote.fetchGoalParticipations())
}
