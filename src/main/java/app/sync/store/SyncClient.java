/*
 * Contract for two fetch operations, one latest and one by key, each completing with Unit.
 */
package app.sync.store;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SyncClient {
    Object fetchLatest(Continuation<? super Unit> continuation);

    Object fetchByKey(String key, Continuation<? super Unit> continuation);
}
