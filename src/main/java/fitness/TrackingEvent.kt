package fitness

/**
 * The events of the tracking screen (TrackingFragment). Its view model sends none yet, so the
 * type has no cases.
 */
sealed class TrackingEvent
