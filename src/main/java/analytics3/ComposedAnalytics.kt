/*
 * Forwards each participant, contest and challenge event to the tracker it wraps, while itself
 * acting as an AnalyticsTracker.
 */
package analytics3

import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent2
import analytics2.LogEvent
import participant.Participant

class ComposedAnalytics(analyticsTracker: AnalyticsTracker) : AnalyticsTracker {
    /**
     * The list holds only the constructor's tracker, so each call is forwarded exactly once.
     */
    private val analytics = listOf(analyticsTracker)

    override suspend fun trackParticipant(participant: Participant) {
        analytics.forEach { it.trackParticipant(participant) }
    }

    override suspend fun trackContest(event: AnalyticsEvent2) {
        analytics.forEach { it.trackContest(event) }
    }

    override suspend fun trackChallenge(event: LogEvent) {
        analytics.forEach { it.trackChallenge(event) }
    }
}
