/*
 * Declares the suspending operations for stored tracker connections, each addressed by a string
 * connection id: delete, fetch, and three updates that change the last sync timestamp, the account
 * name, or the access and refresh token pair.
 */
package app.entries;

import app.database.BaseDao;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tracking.TrackerConnection;

public abstract class TrackerConnectionDao extends BaseDao<TrackerConnection> {

  public abstract Object deleteById(String connectionId,
      Continuation<? super Unit> $completion);

  public abstract Object getById(String connectionId,
      Continuation<? super TrackerConnection> $completion);

  public abstract Object updateLastSyncedTimestamp(String connectionId,
      long lastSyncedTimestamp, Continuation<? super Unit> $completion);

  public abstract Object updateAccountName(String connectionId, String accountName,
      Continuation<? super Unit> $completion);

  public abstract Object updateTokens(String connectionId, String accessToken,
      String refreshToken, Continuation<? super Unit> $completion);

  public TrackerConnectionDao() {
    super();
  }
}
