/*
 * Joins a contest through the remote API, and callers that use the same key share one in-flight
 * request through the shared DeferredCache map. The run method awaits an active cached Deferred or
 * starts retryJoin, which retries on I/O errors with capped backoff and then passes the result to
 * finish. Once the map holds more than 100 entries, one cleanup coroutine prunes it.
 */
package app.contest7

import contest.JoinContestData
import app.contest.model3.UserParticipation
import app.contest4.JoinContestResponse as JoinContestResponse2
import app.coroutine.DeferredCache
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JoinContestCoroutine(
    private val key: Any,
    private val retries: Int,
    private val repository: ContestRepositoryImpl,
    private val joinData: JoinContestData,
    private val text: String
) {
    suspend fun run(scope: CoroutineScope): JoinContestResponse2 {
        // Reuse a still active request for the same key, otherwise start a new one
        @Suppress("UNCHECKED_CAST")
        val deferred = (DeferredCache.deferreds[key]?.takeIf { it.isActive }
            ?: scope.async { retryJoin() }.also {
                DeferredCache.deferreds[key] = it
            }) as Deferred<JoinContestResponse2>

        // Because of getAndSet, only the caller that turns the flag from false to true launches
        // the cleanup, and the flag stays set until the launched job ends.
        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            scope.launch { ClearJoinDeferredsCoroutine.run() }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        return deferred.await()
    }

    private suspend fun retryJoin(): JoinContestResponse2 {
        var curDelay = 100L
        val maxDelay = 1000L
        val factor = 2.0
        // Exponential backoff on I/O errors, except for unknown hosts
        repeat(retries - 1) {
            try {
                val model = repository.contestRemote.get().joinContestSuspend(joinData, text)
                return finish(model)
            } catch (e: IOException) {
                if (e is UnknownHostException) throw e
                delay(curDelay)
                curDelay = (curDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // The final try has no catch, so its exception reaches every caller awaiting this
        // Deferred.
        val model = repository.contestRemote.get().joinContestSuspend(joinData, text)
        return finish(model)
    }

    private suspend fun finish(m: UserParticipation): JoinContestResponse2 {
        // The local item is stored before run returns to its callers.
        repository.updateItem(m)
        return JoinContestResponse2(m.contestGroupId, m.participantId)
    }

    object ClearJoinDeferredsCoroutine {
        suspend fun run() {
            // Active entries stay in the map so that concurrent callers can still join them.
            DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
            DeferredCache.cleanupScheduled.set(false)
        }
    }
}
