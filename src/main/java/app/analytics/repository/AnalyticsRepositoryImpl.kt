/*
 * Keeps incoming analytics events in a cache. On each participant event it passes at most 100
 * cached entries to shouldSync and deletes them only when that returns true, then repeats while
 * batches come back full.
 */
package app.analytics.repository

import analytics.AnalyticsEventSink
import analytics2.AnalyticsDeviceInfo
import analytics2.Trace
import analytics2.Track
import kotlinx.coroutines.delay
import participant.Participant

class AnalyticsRepositoryImpl(
    private val cache: ContestStore,
    private val remote: SyncValidator,
) : AnalyticsEventSink {
    override suspend fun onTaskEvent(msg: Trace) {
        cache.storeMessage(msg)
    }

    override suspend fun onContestEvent(contest: Track) {
        cache.storeContest(contest)
    }

    override suspend fun onReset() {
        cache.clearCache()
    }

    override suspend fun onParticipantEvent(
        participant: Participant,
        deviceInfo: AnalyticsDeviceInfo,
    ) {
        val contests = cache.loadContests(100)
        // Contests take priority: with 30 contests cached, at most 70 messages fill the rest of
        // the 100-entry batch.
        val messages = if (contests.size >= 100) emptyList() else cache.loadMessages(100 - contests.size)

        if (contests.size + messages.size == 0) return

        delay(2000)

        val syncable = remote.shouldSync(contests, messages, participant, deviceInfo)

        // A false result leaves the batch cached for a later participant event.
        if (!syncable) return

        cache.deleteMessages(messages)
        cache.deleteContests(contests)

        // A full batch was sent, so more entries may be waiting
        if (contests.size + messages.size >= 100)
            onParticipantEvent(participant, deviceInfo)
    }
}
