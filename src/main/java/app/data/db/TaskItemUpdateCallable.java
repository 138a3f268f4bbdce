/*
 * Updates one task item by its id within its own transaction through the DAO's update adapter. An
 * id with no row changes nothing, and an exception skips setTransactionSuccessful so
 * endTransaction rolls back.
 */
package app.data.db;

import java.util.concurrent.Callable;

import kotlin.Unit;
import task.cache.CachedTaskItem;

public class TaskItemUpdateCallable implements Callable<Unit> {
	public final TaskItemDaoImpl dao;
	public final CachedTaskItem item;

	public TaskItemUpdateCallable(TaskItemDaoImpl dao, CachedTaskItem item) {
		this.dao = dao;
		this.item = item;
	}

	@Override
	public Unit call() {
		this.dao.database.assertNotSuspendingTransaction();
		this.dao.database.beginTransaction();
		try {
			this.dao.updateAdapter.handle(this.item);
			this.dao.database.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			this.dao.database.endTransaction();
		}
	}
}
