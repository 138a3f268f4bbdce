package app.state

/**
 * Sealed, so a when over Outcome needs no else branch.
 */
sealed class Outcome {
    object Busy : Outcome()
    object Idle : Outcome()
}
