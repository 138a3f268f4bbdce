/*
 * Lets only one refresh run at a time for each key. execute gets the key from loadTimestamp, then
 * reuses an active Deferred from the shared DeferredCache or starts retryRefresh and stores it
 * there. Subclasses supply loadTimestamp and refreshData. retryRefresh uses refreshConfig and the
 * stored timestamp to decide whether refreshData runs, then saves the new time in the store.
 */
package app.refresh

import app.coroutine.DeferredCache
import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.UnknownHostException
import java.time.Instant
import marker.Tag

abstract class RefreshUseCase<P>(
    private val repository: SyncTimestampStore,
    val cacheTtl: Long,
    coroutineDispatcher: AppCoroutineDispatchers
) : CompletableUseCase<RefreshUseCase.RefreshParams<P>>(coroutineDispatcher) {

    override suspend fun execute(params: RefreshParams<P>?) {
        // Null params throw IllegalArgumentException before any key lookup.
        val args = requireNotNull(params)

        val key = loadTimestamp(args)

        coroutineScope {
            // Only active entries are reused, so a finished or cancelled Deferred is replaced.
            // Callers that arrive while a refresh runs all await the same result and the same
            // failure.
            val deferred = DeferredCache.deferreds[key]?.takeIf { it.isActive }
                ?: async {
                    retryRefresh(key, args)
                }.also {
                    DeferredCache.deferreds[key] = it
                }

            // getAndSet lets only the caller that flips the flag from false launch a cleanup.
            // Others skip it until the flag is reset.
            if (DeferredCache.deferreds.size > 100
                && !DeferredCache.cleanupScheduled.getAndSet(true)
            ) {
                // Drop finished jobs so the cache does not keep growing
                launch {
                    DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }

            // Rethrows any exception from retryRefresh to every caller sharing this Deferred.
            deferred.await()
        }
    }


    abstract suspend fun loadTimestamp(args: RefreshParams<P>): String
    abstract suspend fun refreshData(args: RefreshParams<P>)

    // Up to three attempts with exponential backoff; an unknown host fails at once
    private suspend fun CoroutineScope.retryRefresh(
        key: String,
        args: RefreshParams<P>
    ) {
        var currentDelay = 100L

        repeat(3) { attempt ->
            try {
                // Tag.First refreshes unconditionally, ignoring the stored timestamp.
                if (args.refreshConfig == Tag.First) {
                    refreshData(args)
                    val now = Instant.ofEpochMilli(System.currentTimeMillis())
                    repository.saveTimestamp(key, now)
                } else {
                    val now = System.currentTimeMillis()
                    // A missing timestamp counts as 0, so the age check below always passes.
                    val storedTimestamp = repository
                        .getTimestamp(key)
                        ?.toEpochMilli() ?: 0L

                    // With sync enabled, the freshness window is 1000 ms whatever cacheTtl is.
                    val ttl = if (repository.isSyncEnabled()) 1000L else cacheTtl

                    if (now - storedTimestamp > ttl) {
                        refreshData(args)
                        repository.saveTimestamp(key, Instant.ofEpochMilli(now))
                    }
                }
                return
            } catch (e: IOException) {
                if (e is UnknownHostException) throw e
                // For example, attempt 0 fails and waits 100 ms, attempt 1 fails and waits 200 ms,
                // and a failure on attempt 2 is rethrown. Exceptions that are not IOException
                // propagate at once.
                if (attempt == 3 - 1) throw e

                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
            }
        }
    }

    data class RefreshParams<P>(
        val refreshConfig: Tag,
        @JvmField
        val params: P
    )
}
