/*
 * Declares the suspending read of every goal sync item and the delete by id that GoalSyncDaoImpl
 * implements on top of BaseDao.
 */
package app.goals.dao;

import app.database.BaseDao;

import java.util.List;

import goal.cache.DrameNiaSyncItem;

public abstract class GoalSyncDao extends BaseDao {
    public abstract Object getAllSyncItems(kotlin.coroutines.Continuation<? super List<DrameNiaSyncItem>> $completion);

    public abstract Object deleteSyncItem(String id, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
