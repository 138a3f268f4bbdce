package app.text

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FetchTextCoroutine(
    private val key: Any,
    private val maxRetries: Int,
    private val fetcher: TextFetcher,
    private val text: String?
) {
    suspend fun run(
        coroutineScope: CoroutineScope
    ): Any? {
        // 1) Look up any existing, still-active deferred in the cache
        val cache = DeferredCache.deferreds
        // Callers with the same key share one active fetch; completed or cancelled entries get
        // replaced.
        var deferred = cache[key]?.takeIf { it.isActive }

        // 2) If none, create one that does exponential backoff
        if (deferred == null) {
            deferred = coroutineScope.async {
                var attempt = 0
                var delayMs = 100L
                // With maxRetries 3 there are two caught attempts plus the final one; 1 or less
                // goes straight to the final one.
                while (attempt < maxRetries - 1) {
                    try {
                        // A null text throws NullPointerException here, which is neither caught
                        // nor retried.
                        return@async fetcher.textRemote.fetch(text!!)
                    } catch (ex: IOException) {
                        when (ex) {
                            // never retry on hostname resolution failure
                            is UnknownHostException -> throw ex
                            else -> {
                                // wait, then double the delay (capped), retry
                                delay(delayMs)
                                // Delays run 100, 200, 400, 800, then stay at 1000 ms.
                                delayMs = minOf((delayMs * 2.0).toLong(), 1_000L)
                                attempt++
                            }
                        }
                    }
                }
                // final attempt (no catching)
                fetcher.textRemote.fetch(text!!)
            }.also { cache[key] = it }
        }

        // 3) Housekeep completed entries in the background if cache is “too big”
        if (cache.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            // getAndSet allows only one pending cleanup; clearing the flag afterwards lets later
            // growth schedule another.
            coroutineScope.launch {
                DeferredCache.deferreds.entries.removeAll { (_, d) -> d.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }

        // 4) Suspend until that deferred (new or existing) completes, and return its result
        return deferred.await()
    }
}
