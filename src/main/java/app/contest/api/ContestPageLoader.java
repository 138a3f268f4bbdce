/*
 * Suspend-style loader that delivers one numbered page's ServiceContainer through a Kotlin
 * Continuation.
 */
package app.contest.api;

import app.blocks.ServiceContainer;
import kotlin.coroutines.Continuation;

public interface ContestPageLoader {
    Object loadPage(int page, Continuation<? super ServiceContainer> continuation);
}
