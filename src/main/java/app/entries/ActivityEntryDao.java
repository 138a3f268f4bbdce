package app.entries;

import androidx.fragment.app.o_2;

import java.util.List;

import rt.d_2;

import tracking.ActivityEntry;

/**
 * Declares the activity_entry lookup by connection and capability. The SQL for it is in
 * ActivityEntryDaoImpl.
 */
public abstract class ActivityEntryDao extends o_2<ActivityEntry> {

  public abstract Object getByConnectionAndCapability(String connectionId, int capabilityId,
      d_2<? super List<ActivityEntry>> $completion);

  public ActivityEntryDao() {
    super();
  }
}
