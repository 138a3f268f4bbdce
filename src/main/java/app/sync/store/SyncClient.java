package app.sync.store;

import nt.r_2;

import rt.d_2;

/**
 * Both calls take a continuation argument and return a plain Object.
 */
public interface SyncClient {
    Object fetchLatest(d_2<? super r_2> continuation);

    Object fetchByKey(String key, d_2<? super r_2> continuation);
}
