/*
 * Supplies the user's token as a string through a Kotlin suspend call in Continuation form.
 */
package activity2;

import kotlin.coroutines.Continuation;

public interface TokenSource {
    Object getUserToken(Continuation<? super String> continuation);
}
