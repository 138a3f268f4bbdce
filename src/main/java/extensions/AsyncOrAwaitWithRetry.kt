package extensions

import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The running requests shared by key (DeferredCache's map). */
val deferreds: MutableMap<Any, Deferred<*>>
    get() = DeferredCache.deferreds

/** Set while a prune of the completed requests is scheduled. */
val isCleaningUp: AtomicBoolean
    get() = DeferredCache.cleanupScheduled

/**
 * Runs [block] as the request shared under [key]: a caller finding an active request for the key
 * awaits that one. A new request makes [times] attempts in all; an IOException other than
 * UnknownHostException is retried after 100 ms, doubling up to 1000 ms, and the last attempt's
 * failure reaches every caller. Past 100 kept requests the completed ones are dropped.
 */
suspend fun <T> asyncOrAwaitWithRetry(key: Any, times: Int, block: suspend () -> T): T = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    val deferred = synchronized(deferreds) {
        (deferreds[key]?.takeIf { it.isActive } as Deferred<T>?) ?: async {
            var currentDelay = 100L
            repeat(times - 1) {
                try {
                    return@async block()
                } catch (e: IOException) {
                    if (e is UnknownHostException) throw e
                }
                delay(currentDelay)
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
            }
            block()
        }.also { deferreds[key] = it }
    }
    if (deferreds.size > 100 && !isCleaningUp.getAndSet(true)) {
        launch {
            deferreds.entries.removeAll { it.value.isCompleted }
            isCleaningUp.set(false)
        }
            .invokeOnCompletion { isCleaningUp.set(false) } // also when cancelled before it ran
    }
    deferred.await()
}
