package app.entries;

import androidx.fragment.app.o_2;

import nt.r_2;

import rt.d_2;

import tracking.TrackerConnection;

/**
 * Connections are addressed by their string id. Each update method writes only the columns it
 * names and leaves the rest as stored.
 */
public abstract class TrackerConnectionDao extends o_2<TrackerConnection> {

  public abstract Object deleteById(String connectionId,
      d_2<? super r_2> $completion);

  public abstract Object getById(String connectionId,
      d_2<? super TrackerConnection> $completion);

  public abstract Object updateLastSyncedTimestamp(String connectionId,
      long lastSyncedTimestamp, d_2<? super r_2> $completion);

  public abstract Object updateAccountName(String connectionId, String accountName,
      d_2<? super r_2> $completion);

  /**
   * Both tokens are written in one statement, so the update either sets both or neither.
   */
  public abstract Object updateTokens(String connectionId, String accessToken,
      String refreshToken, d_2<? super r_2> $completion);

  public TrackerConnectionDao() {
    super();
  }
}
