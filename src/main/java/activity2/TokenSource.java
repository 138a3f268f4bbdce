package activity2;

import coroutines.Continuation;

/**
 * Returns the user token or a suspension marker.
 */
public interface TokenSource {
    Object getUserToken(Continuation<? super String> continuation);
}
