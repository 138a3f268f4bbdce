/*
 * Serves participant profile data by combining a remote source, a local store and a settings
 * holder behind ProfileDataSource. Some reads go straight to the remote (loadProfile,
 * getCachedProfile) and others to the local store (refreshProfile, observeProfile). Writes reach
 * the remote first and only then update the store or settings. loadProfile lets concurrent callers
 * share one remote load through the shared DeferredCache map, and it retries I/O failures with
 * backoff.
 */
package app.participant5

import app.coroutine.DeferredCache
import app.workout.Step
import contest.UpdatePhotoData
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import participant.Participant
import participant.ParticipantUpdate
import participant.ParticipantUpdateResponse
import profile.ProfileDataSource

class ParticipantRepositoryImpl(
    private val participantCache: ItemStore,
    private val participantRemote: ItemRepository,
    private val settingsProvider: Step,
) : ProfileDataSource {
    override suspend fun updatePhoto(workout: UpdatePhotoData) {
        participantRemote.submit(workout)
    }

    override suspend fun loadProfile(): Participant? = coroutineScope {
        val key = "fetchParticipantSuspend"
        val retries = 3
        val deferreds = DeferredCache.deferreds
        // Reuse a still running fetch for the same key instead of starting another one
        var deferred = deferreds[key]?.takeIf { it.isActive }
        if (deferred == null) {
            // The deferred is a child of this call's scope. coroutineScope waits for it, and
            // cancelling the first caller cancels it for every other caller awaiting it.
            deferred = async {
                var attempt = 0
                var delayMillis = 100L
                val factor = 2.0
                val maxDelayMillis = 1000L
                // Exponential backoff on I/O errors; unknown hosts are not retried
                while (attempt < retries - 1) {
                    try {
                        return@async participantRemote.load()
                    } catch (e: IOException) {
                        if (e is UnknownHostException) throw e
                        delay(delayMillis)
                        delayMillis = (delayMillis * factor).toLong().coerceAtMost(maxDelayMillis)
                        attempt++
                    }
                }
                participantRemote.load()
            }
            deferreds[key] = deferred
        }
        // Drop finished entries once the cache grows large, with at most one cleanup at a time
        if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            launch {
                deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        // Every caller sharing this deferred gets the same result or the same exception, including
        // an UnknownHostException rethrown on the first attempt.
        deferred.await() as Participant?
    }

    override suspend fun getCachedProfile(): Participant {
        // Reads from the remote rather than the store, then writes the result through
        // storeParticipant before returning it.
        return participantRemote.load().also { storeParticipant(it) }
    }

    suspend fun storeParticipant(result: Participant) {
        participantCache.update(result)
        settingsProvider.setLabel(result.coachingEnabledAtUtc)
    }

    override fun observeProfile(): Flow<Participant?> {
        return participantCache.observe()
    }

    override suspend fun refreshProfile(): Participant {
        return participantCache.fetch()
    }

    override suspend fun saveProfile(ppg: Participant) {
        // The remote write comes first, so if it throws, the local store and the completion flag
        // stay unchanged.
        participantRemote.store(ppg)
        participantCache.update(ppg)
        settingsProvider.setCompleted(true)
    }

    override suspend fun deleteProfile() {
        participantRemote.clear()
    }

    override suspend fun updateSettings(settings: ParticipantUpdate): ParticipantUpdateResponse? {
        val ppg = participantRemote.query(settings)
        // The flag is set only after query returns, whether or not the response is null.
        settingsProvider.setCompleted(true)
        return ppg
    }

    override suspend fun updateNickname(post: String) {
        participantRemote.delete(post)
    }
}
