/*
 * Removes completed entries from the shared deferred cache, then resets the cleanup flag.
 */
package app.contest7

import app.coroutine.DeferredCache

class PruneParticipantDeferreds {
    suspend fun run() {
        DeferredCache.deferreds.entries.removeAll(ParticipantDeferredCanceller)
        DeferredCache.cleanupScheduled.set(false)
    }
}
