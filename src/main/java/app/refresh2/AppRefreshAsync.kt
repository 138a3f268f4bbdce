/*
 * Runs one shared refresh per key. A caller whose key already has an active job awaits that job;
 * otherwise it starts a new job, stores it in DeferredCache and awaits it.
 */
package app.refresh2

import app.coroutine.DeferredCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AppRefreshAsync(
    private val key: Any,
    private val context: RefreshAllDataUseCase
) {

    /**
     * takeIf drops a finished or cancelled job, so a completed refresh is run again rather than
     * reused.
     */
    suspend fun CoroutineScope.execute() = (DeferredCache.deferreds[key]?.takeIf { it.isActive }
        ?: async {
            with(context) {
                // Logs out first when the token is set and differs from the user name.
                if (languageManager.token.isNotEmpty() && languageManager.token != languageManager.userName) {
                    languageManager.logout()
                }
            }
            // coroutineScope makes this job finish only after every task that refreshAll starts
            // has finished.
            coroutineScope {
                with(RefreshTasksFan(context)) { refreshAll() }
            }
        }.also {
            DeferredCache.deferreds[key] = it
        }).run {
        // Once the cache grows large, drop finished entries; only one cleanup runs at a time.
        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }

        await()
    }
}
