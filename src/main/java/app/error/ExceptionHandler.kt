package app.error

/**
 * Implementations receive the thrown error; the call suspends until it is handled.
 */
interface ExceptionHandler {
    suspend fun handle(th: Throwable)
}
