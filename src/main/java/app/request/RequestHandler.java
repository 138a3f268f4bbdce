package app.request;

import response.TextResponse;

import rt.d_2;

/**
 * The result comes back as a plain Object, so callers must cast it; the TextResponse goes to the
 * continuation.
 */
public interface RequestHandler {
    Object fetch(String input, d_2<? super TextResponse> continuation);
}
