/*
 * Saves a note through the remote API, and concurrent callers with the same key share one
 * in-flight request in the shared DeferredCache map. The run method reuses an active Deferred or
 * starts retryPost, and it launches one pruning coroutine at a time while the map holds over 100
 * entries.
 */
package app.contest7

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostMessageCoroutine(
    private val key: Any,
    private val retries: Int,
    private val repository: ContestRepositoryImpl,
    private val title: String,
    private val subject: String,
    private val body: String
) {
    suspend fun run(scope: CoroutineScope) {
        // Reuse a still active request for the same key, otherwise start a new one
        val deferred = DeferredCache.deferreds[key]?.takeIf { it.isActive }
            ?: scope.async { retryPost() }.also {
                DeferredCache.deferreds[key] = it
            }

        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            scope.launch { ClearPostDeferredsCoroutine.run() }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }

        // If the shared request fails, await rethrows that failure to every caller that awaits it.
        deferred.await()
    }

    private suspend fun retryPost() {
        var curDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Exponential backoff on I/O errors, except for unknown hosts
        repeat(retries - 1) {
            try {
                repository.contestRemote.get().saveNote(title, subject, body)
                return
            } catch (e: IOException) {
                if (e is UnknownHostException) throw e
                delay(curDelay)
                curDelay = (curDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // This try is the only one when retries is 1 or less, and its exception is not caught
        // here.
        repository.contestRemote.get().saveNote(title, subject, body)
    }

    object ClearPostDeferredsCoroutine {
        suspend fun run() {
            DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
    }
}
