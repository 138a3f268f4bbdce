package app.error;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Implementations receive the thrown error together with the caller's continuation.
 */
public interface ExceptionHandler {
    Object handle(Throwable th, Continuation<? super Unit> continuation);
}
