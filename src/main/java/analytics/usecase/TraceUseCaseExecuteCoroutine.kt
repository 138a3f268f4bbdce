/*
 * Extension execute that forwards the given LogEvent to analytics.trackChallenge.
 */
package analytics.usecase

import analytics2.LogEvent

suspend fun TrackAppStartAction.execute(event: LogEvent) {
    analytics.trackChallenge(event)
}
