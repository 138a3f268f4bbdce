package app.window.core

import androidx.fragment.app.o_2

/**
 * A [o_2] for a [value] that failed its check. Depending on [verificationMode] it throws
 * [exception], logs the failure with [logger] or does nothing.
 *
 * @param value       The value that was checked.
 * @param tag         The log tag used when logging the failure.
 * @param message     The message that describes the failure.
 * @param logger      The logger that logs the failure.
 * @param verificationMode 1 to throw, 2 to log, 3 to do nothing.
 */
class ValueVerifier<out T : Any?>(
    val value: T,
    val tag: String,
    val message: String,
    val logger: Logger,
    val verificationMode: Int,
) : o_2<T>() {
    val exception: VerificationException

    init {
        // The exception is built once, when the verifier is created, so its stack trace reflects
        // creation rather than the call to o().
        val cause = VerificationException(p(value, message), 0)
        val stackTrace = cause.stackTrace
        // Drops the two topmost frames
        cause.stackTrace = stackTrace
            .drop(2)
            .toTypedArray()
        exception = cause
    }

    override fun o(): T? {
        // Any mode other than 1, 2 or 3 throws when o() is called.
        when (verificationMode) {
            1 -> {
                throw exception
            }
            2 ->
                logger.log(tag, p(value, message))
            3 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return null
    }

    /**
     * Returns this unchanged without running condition, so the recorded failure is kept.
     */
    override fun O(description: String, condition: (T) -> Boolean): o_2<T> { return this }
}
