/*
 * Suspending contract for deleting media items, either a batch of ids or a single item.
 */
package media.sync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface MediaItemDeleter {
    Object deleteItems(String[] itemIds, Continuation<? super Unit> continuation);

    Object deleteItem(String itemId, Continuation<? super Unit> continuation);
}
