/*
 * Suspending contract for updating media items, either one by id or a batch of ids.
 */
package media.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MediaItemUpdater {
    Object updateItem(String itemId, Continuation<? super Unit> continuation);

    Object updateItems(String[] itemIds, Continuation<? super Unit> continuation);
}
