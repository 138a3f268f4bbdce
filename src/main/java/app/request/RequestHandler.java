/*
 * Kotlin suspend signature: the result is returned directly or delivered through the continuation.
 */
package app.request;

import response.TextResponse;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object fetch(String input, Continuation<? super TextResponse> continuation);
}
