/*
 * Suspending contract for one synchronisation pass over media items.
 */
package media.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MediaItemSyncer {
    public Object sync(Continuation<? super Unit> continuation);
}
