/*
 * Java form of a suspending fetch that completes with Unit; the returned Object may be the
 * suspension marker.
 */
package app.media;

import kotlin.Unit;

public interface SuspendResultFetcher {
    Object fetch(kotlin.coroutines.Continuation<? super Unit> c);
}
