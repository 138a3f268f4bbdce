package app.goals.dao;

import java.util.List;

import goal.cache.DrameNiaSyncItem;

/**
 * Both methods take a completion argument and return Object, not the result type.
 */
public abstract class GoalSyncDao extends androidx.fragment.app.o_2 {
    public abstract Object getAllSyncItems(rt.d_2<? super List<DrameNiaSyncItem>> $completion);

    public abstract Object deleteSyncItem(String id, rt.d_2<? super nt.r_2> $completion);
}
