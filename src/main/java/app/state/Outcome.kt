package app.state

/**
 * Sealed, so a when over Outcome needs no else branch.
 */
sealed class Outcome {
    object Busy : Outcome()
    object Idle : Outcome()

    /** The map screen's request to sign in to Fitbit again and sync. */
    object ActivateFitbitAndSync : Outcome()

    /** The map screen's request to sign in to Google Fit again and sync. */
    object ActivateGoogleFitAndSync : Outcome()
}
