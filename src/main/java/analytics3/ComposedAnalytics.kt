package analytics3

import analytics.AnalyticsTracker
import analytics2.AnalyticsEvent2
import analytics2.LogEvent
import participant.Participant

class ComposedAnalytics(analyticsTracker: AnalyticsTracker) : AnalyticsTracker {
    /**
     * Calls are forwarded to each tracker in list order; the list holds only the tracker passed
     * in.
     */
    private val analytics = listOf(analyticsTracker)

    override suspend fun setUserProfile(participant: Participant) {
        analytics.forEach { it.setUserProfile(participant) }
    }

    override suspend fun track(event: AnalyticsEvent2) {
        analytics.forEach { it.track(event) }
    }

    override suspend fun trace(event: LogEvent) {
        analytics.forEach { it.trace(event) }
    }
}
