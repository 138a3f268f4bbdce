package app.entries;

import app.database.BaseDao;

import java.util.List;

import kotlin.coroutines.Continuation;

import activity.ActivityEntry;

/**
 * Declares the activity_entry lookup by connection and capability. The SQL for it is in
 * ActivityEntryDaoImpl.
 */
public abstract class ActivityEntryDao extends BaseDao<ActivityEntry> {

  public abstract Object getByConnectionAndCapability(String connectionId, int capabilityId,
      Continuation<? super List<ActivityEntry>> $completion);

  public ActivityEntryDao() {
    super();
  }
}
