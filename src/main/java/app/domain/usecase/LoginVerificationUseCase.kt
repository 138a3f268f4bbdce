/*
 * Picks the account event to show after a login check. Verification runs only when the Step's tag
 * and note are non-empty. An active result on a completed Step maps to an e-mail verification,
 * privacy change or Dismissed event; otherwise the Step restarts and Accepted is returned.
 */
package app.domain.usecase

import app.account.events.AccountEvent
import app.account.events.IntrospectionResult
import app.account2.LogoutUseCase
import app.coroutines.AppCoroutineDispatchers
import app.settings.ClearDatabaseUseCase
import app.usecase.SingleUseCase
import app.workout.Step
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class LoginVerificationUseCase(
    private val appSettingsProvider: Step,
    private val clearAllTablesUseCase: ClearDatabaseUseCase,
    private val verifyOAuthLoginUseCase: LogoutUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<Void, LoginVerificationUseCase.Bundle>(appCoroutineDispatchers, null) {

    data class Bundle(val loginState: AccountEvent, val errorMessage: String?)

    override suspend fun execute(parameters: Void?): Bundle {
        val refreshToken = appSettingsProvider.tag
        val idToken = appSettingsProvider.note
        var introspectionResult: IntrospectionResult? = null
        /**
         * An empty tag or note skips the verification call, leaving introspectionResult null.
         */
        var refreshTokenValid = if (refreshToken.isEmpty() || idToken.isEmpty()) {
            false
        } else {
            try {
                introspectionResult = verifyOAuthLoginUseCase(null)
                introspectionResult.active == true
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other failure counts
                // as invalid.
                if (e is CancellationException) throw e
                // A failed verification call leaves the tokens unverified
                false
            }
        }
        /**
         * Reachable only when verification returned active = true; a failed call or an empty token
         * leaves refreshTokenValid false.
         */
        if (refreshTokenValid && idToken.isNotEmpty() && refreshToken.isNotEmpty() && appSettingsProvider.isCompleted) {
            appSettingsProvider.reset()
            // Types 2 and 3 both yield EMailVerification and differ only in the boolean flag; each
            // throws if mail, mailSentUtc or tempAccessCode is null.
            return if (introspectionResult?.introspectionTypeId == 2) {
                Bundle(
                    loginState = AccountEvent.EMailVerification(false, introspectionResult!!.mail!!, introspectionResult.mailSentUtc!!, introspectionResult.tempAccessCode!!),
                    errorMessage = null
                )
            } else if (introspectionResult?.introspectionTypeId == 3) {
                Bundle(
                    loginState = AccountEvent.EMailVerification(true, introspectionResult!!.mail!!, introspectionResult.mailSentUtc!!, introspectionResult.tempAccessCode!!),
                    errorMessage = null
                )
            } else {
                val privacyVersion = introspectionResult?.privacyAppVers
                // A privacy version that differs from the Step's label, e.g. 5 against a stored 4,
                // yields AppPrivacyChanges; a null version falls through to Dismissed.
                if (privacyVersion != null && privacyVersion != appSettingsProvider.label) {
                    Bundle(
                        loginState = AccountEvent.AppPrivacyChanges(privacyVersion),
                        errorMessage = null
                    )
                } else {
                    Bundle(
                        loginState = AccountEvent.Dismissed,
                        errorMessage = null
                    )
                }
            }
        }
        /**
         * active is false only after a successful call; a null result or a null active takes the
         * else branch, which skips clearing tables.
         */
        return if (introspectionResult?.active == false) {
            clearAllTablesUseCase(null)
            appSettingsProvider.start()
            delay(1000)
            Bundle(
                loginState = AccountEvent.Accepted,
                errorMessage = introspectionResult?.errorMsg
            )
        } else {
            appSettingsProvider.start()
            Bundle(
                loginState = AccountEvent.Accepted,
                errorMessage = introspectionResult?.errorMsg
            )
        }
    }
}
