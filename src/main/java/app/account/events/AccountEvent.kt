/*
 * Sealed set of account events: a privacy version change, e-mail verification details, and two
 * payload-free singleton outcomes, Accepted and Dismissed.
 */
package app.account.events

sealed class AccountEvent {
    data class AppPrivacyChanges(val privacyAppVers: String): AccountEvent()
    data class EMailVerification(
        val forceVerification: Boolean,
        val mail: String,
        val mailSentAtUtc: String,
        val tempAccessCode: String
    ) : AccountEvent()
    object Accepted: AccountEvent()
    object Dismissed: AccountEvent()
}
