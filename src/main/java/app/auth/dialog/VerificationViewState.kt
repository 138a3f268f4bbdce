package app.auth.dialog

/**
 * State of the verification screens: whether a confirmation request (with its dialog) is running.
 */
data class VerificationViewState(val dialogActive: Boolean = false)
