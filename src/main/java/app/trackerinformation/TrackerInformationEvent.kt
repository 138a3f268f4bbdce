package app.trackerinformation

/** One-off outcomes of the tracker information screen's sync and disconnect. */
sealed class TrackerInformationEvent {
    /** The tracker's service no longer accepts the stored tokens. */
    object NotAuthenticated : TrackerInformationEvent()

    /** The tracker's service could not be reached. */
    object ServiceUnavailable : TrackerInformationEvent()

    /** The connection was signed out and removed. */
    object Disconnected : TrackerInformationEvent()
}
