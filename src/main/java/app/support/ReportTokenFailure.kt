/*
 * Sends a token-save failure to the registrar's error tracker when invoked.
 */
package app.support

class ReportTokenFailure(private val manager: NotificationTokenRegistrar) {

    suspend operator fun invoke() {
        manager.errorTracker.handle(Throwable("Failed to save token"))
    }
}
