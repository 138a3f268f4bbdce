/*
 * Drops completed Deferreds from the shared cache and clears the cleanup flag.
 */
package app.contest7

import app.coroutine.DeferredCache

class PruneMessageDeferreds {
    suspend fun run() {
        DeferredCache.deferreds.entries.removeAll(MessageDeferredCanceller)
        DeferredCache.cleanupScheduled.set(false)
    }
}
