package app.refresh;

import java.time.Instant;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Timestamps are stored per string key, and isSyncEnabled is the only member that does not
 * suspend.
 */
public interface SyncTimestampStore {

    Object getTimestamp(String key, Continuation<? super Instant> continuation);

    boolean isSyncEnabled();

    Object saveTimestamp(String key, Instant instant, Continuation<? super Unit> continuation);

    Object clearTimestamp(String key, Continuation<? super Unit> continuation);
}
