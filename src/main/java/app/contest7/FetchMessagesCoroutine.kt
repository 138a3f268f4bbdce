/*
 * Shares one message fetch per key: run reuses the cached Deferred while it is still active,
 * otherwise starts a MessagesRetryCoroutine in the given scope, stores it under the key, and
 * awaits it.
 */
package app.contest7

import app.coroutine.DeferredCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FetchMessagesCoroutine(
    private val key: Any,
    private val retries: Int,
    private val repository: ContestRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
) {

    suspend fun run(scope: CoroutineScope): Any? {
        // Reuse a still active request for the same key, otherwise start and cache a new one
        return (DeferredCache.deferreds[key]
            ?.takeIf { it.isActive }
            ?: scope.async { MessagesRetryCoroutine(retries, repository, first, second, third).run() }.also {
                DeferredCache.deferreds[key] = it
            })
            .apply {
                // Above 100 cache entries, getAndSet(true) lets only the caller that finds the
                // flag false launch a prune, and the job's completion clears the flag again.
                if (DeferredCache.deferreds.size > 100 && DeferredCache.cleanupScheduled.getAndSet(true).not()) {
                    scope.launch {
                        PruneMessageDeferreds().run()
                    }
                        .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
                }
            }.await()
    }
}
