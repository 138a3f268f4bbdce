/*
 * Inserts one task item within its own transaction through the DAO's insert adapter and returns
 * the row id. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
 * back.
 */
package app.data.db;

import java.util.concurrent.Callable;

import task.cache.CachedTaskItem;

public class TaskItemInsertCallable implements Callable<Long> {
	public final TaskItemDaoImpl dao;
	public final CachedTaskItem item;

	public TaskItemInsertCallable(TaskItemDaoImpl dao, CachedTaskItem item) {
		this.dao = dao;
		this.item = item;
	}

	@Override
	public Long call() {
		this.dao.database.assertNotSuspendingTransaction();
		this.dao.database.beginTransaction();
		try {
			long id = this.dao.insertAdapter.insertAndReturnId(item);
			this.dao.database.setTransactionSuccessful();
			return id;
		} finally {
			this.dao.database.endTransaction();
		}
	}
}
