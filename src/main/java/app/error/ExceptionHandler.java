package app.error;

import nt.r_2;

import rt.d_2;

/**
 * Implementations receive the thrown error together with the caller's continuation.
 */
public interface ExceptionHandler {
    Object handle(Throwable th, d_2<? super r_2> continuation);
}
