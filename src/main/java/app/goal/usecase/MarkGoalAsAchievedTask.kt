package app.goal.usecase

import app.coroutine.DeferredCache
import app.goal.GoalSyncItem
import app.goal.Level2
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.markGoalAsAchieved(
    cacheKey: Any,
    useCase: MarkGoalAsAchievedUseCase,
    params: MarkGoalAsAchievedUseCase.Params?,
): Unit {
    // A request that is still running for the same key is awaited instead of starting a new one
    @Suppress("UNCHECKED_CAST")
    var deferred = DeferredCache.deferreds[cacheKey] as Deferred<Unit>?
    if (deferred == null || !deferred.isActive) {
        // A finished request, whether it succeeded or failed, is not reused, so this call starts a
        // fresh one.
        deferred = null
    }
    if (deferred == null) {
        deferred = async {
            // The local save runs first, so the entry is kept even when the remote update fails. A
            // null params fails here, and await rethrows that failure.
            useCase.goalCache.saveContestEntry(params!!.participationId, params.date)
            try {
                useCase.goalRemote.updateEntry(params.participationId, params.date)
            } catch (e: Exception) {
                // Keep the change so it can be sent later
                useCase.goalSyncCache.saveItems(
                    GoalSyncItem(
                        UUID.randomUUID().toString(),
                        params.participationId,
                        params.goalId,
                        params.date,
                        Level2.One,
                        System.currentTimeMillis(),
                    )
                )
            }
        }
        DeferredCache.deferreds[cacheKey] = deferred
    }
    // Drop finished requests once the cache grows large
    if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
        // getAndSet lets only one sweep run at a time, until the flag is cleared again.
        launch {
            DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
            .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
    }
    return deferred.await()
}
