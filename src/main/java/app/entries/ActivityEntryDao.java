package app.entries;

import androidx.fragment.app.o_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import tracking.ActivityEntry;

/**
 * Declares the activity_entry lookup by connection and capability. The SQL for it is in
 * ActivityEntryDaoImpl.
 */
public abstract class ActivityEntryDao extends o_2<ActivityEntry> {

  public abstract Object getByConnectionAndCapability(String connectionId, int capabilityId,
      Continuation<? super List<ActivityEntry>> $completion);

  public ActivityEntryDao() {
    super();
  }
}
