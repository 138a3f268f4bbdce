/*
 * Declares the data access contract for activity entries: on top of BaseDao, a suspending lookup
 * of every entry that matches one connection id and one capability id.
 */
package app.entries;

import app.database.BaseDao;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.cache.tracking2.CachedActivityEntry;

public abstract class ActivityEntryDao extends BaseDao<CachedActivityEntry> {

  public abstract Object getByConnectionAndCapability(String connectionId, int capabilityId,
      Continuation<? super List<CachedActivityEntry>> $completion);

  public ActivityEntryDao() {
    super();
  }
}
