package app.verification

/**
 * One-shot events of the verification help screen: after the registration is dropped, the
 * screen leaves for a fresh login graph.
 */
sealed class VerificationHelpEvent {
    object NavigateToLogin : VerificationHelpEvent()
}
