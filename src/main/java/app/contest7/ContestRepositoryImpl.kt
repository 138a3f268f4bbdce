package app.contest7

import app.coroutine.DeferredCache
import app.contest.model4.ContestDetailWithParticipantsAndGroups
import java.io.IOException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContestRepositoryImpl
@Inject constructor(
    private val contestRemote: Provider<UploadDataSource>,
    private val contestCache: RemoteDataSource,
)

{

    // Requests are shared by key, and a cached Deferred is cast without a check, so a key must
    // only ever map to a request of this result type.
    suspend fun CoroutineScope.FetchContestRetryJob(key: Any, maxRetries: Int, slot: String): ContestDetailWithParticipantsAndGroups {
        // Reuse a still running request for the same key
        @Suppress("UNCHECKED_CAST")
        val existingDeferred = DeferredCache.deferreds[key] as Deferred<ContestDetailWithParticipantsAndGroups>?
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            // Only an active request is shared. A completed one, even a successful one, is
            // replaced by a new request.
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                // The loop makes maxRetries - 1 tries and the call after it makes the last, so
                // maxRetries counts all attempts. At 1 or less, only that single call runs.
                for (retry in 0 until maxRetries - 1) {
                    try {
                        val response = contestRemote.get().loadLicense(slot)
                        contestCache.submitCheckup(response)
                        return@async response
                    } catch (e: IOException) {
                        // UnknownHostException is an IOException but fails at once without a
                        // retry. Exceptions other than IOException also escape without a retry.
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        // The delay doubles from 100 ms and is capped at 1000 ms: 100, 200, 400,
                        // 800, 1000, 1000.
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }
                // The last attempt is not caught, so its failure reaches the caller through await.
                val two = contestRemote.get().loadLicense(slot)
                contestCache.submitCheckup(two)
                two
            }.also { DeferredCache.deferreds[key] = it }
        }

        // Drop finished requests once the cache grows large
        if (DeferredCache.deferreds.size > 100 && !DeferredCache.pruneScheduled.getAndSet(true)) {
            // getAndSet lets only one prune be scheduled at a time. Clearing the flag afterwards
            // lets a later call schedule another.
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.pruneScheduled.set(false)
            }
        }
        return deferred.await()
    }

    // Same sharing, retry and delay rules as FetchContestRetryJob, but for loginUser, and nothing
    // is written to contestCache.
    suspend fun CoroutineScope.FetchParticipationRetryJob(key: Any, attempts: Int, user: String, pass: String, device: String): Any? {
        val existingDeferred = DeferredCache.deferreds[key]
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                for (retry in 0 until attempts - 1) {
                    try {
                        return@async contestRemote.get().loginUser(user, pass, device)
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }

                return@async contestRemote.get().loginUser(user, pass, device)
            }.also { DeferredCache.deferreds[key] = it }
        }

        if (DeferredCache.deferreds.size > 100 && !DeferredCache.pruneScheduled.getAndSet(true)) {
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.pruneScheduled.set(false)
            }
        }
        return deferred.await()

    }

    // Same rules and calls as FetchParticipationRetryJob.
    suspend fun CoroutineScope.FetchParticipantRetryJob(key: Any, attempts: Int, user: String, pass: String, device: String,): Any? {
        val existingDeferred = DeferredCache.deferreds[key]
        val deferred = if (existingDeferred != null && existingDeferred.isActive) {
            existingDeferred
        } else {
            async {
                val initialDelay = 100L
                var currentShift = initialDelay

                for (retry in 0 until attempts - 1) {
                    try {
                        return@async contestRemote.get().loginUser(user, pass, device)
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(currentShift)
                        currentShift = (currentShift * 2.0).toLong().coerceAtMost(1000L)
                    }
                }

                return@async contestRemote.get().loginUser(user, pass, device)
            }.also { DeferredCache.deferreds[key] = it }
        }

        if (DeferredCache.deferreds.size > 100 && !DeferredCache.pruneScheduled.getAndSet(true)) {
            launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.pruneScheduled.set(false)
            }
        }
        return deferred.await()

    }

}
