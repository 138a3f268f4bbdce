package tracker.connection

/** One-off events of the tracker connection screen. */
sealed class TrackerConnectionExplanationEvent {
    /** The tracker was activated: the id of its new connection, whose information page opens next. */
    data class ActivationCode(val trackerConnectionId: String) : TrackerConnectionExplanationEvent()

    /** The connection failed (Garmin's sign-up URL or an activation): the connection-failed page opens next. */
    object ConnectionFailed : TrackerConnectionExplanationEvent()
}
