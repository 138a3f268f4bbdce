/*
 * Callable that inserts one task completion through the DAO's insertion adapter inside its own
 * transaction and returns the new row id. If the insert throws, endTransaction rolls back and the
 * exception propagates, so the null initial value is never returned.
 */
package app.data.db;

import app.tasks2.CachedTaskCompletionData;

import java.util.concurrent.Callable;

public class TaskCompletionInsertTask implements Callable<Long> {
   public final TaskCompletionDaoImpl taskDao;
   public final CachedTaskCompletionData completion;

   public TaskCompletionInsertTask(TaskCompletionDaoImpl taskCompletionDaoImpl, CachedTaskCompletionData cachedTaskCompletionData) {
      this.taskDao = taskCompletionDaoImpl;
      this.completion = cachedTaskCompletionData;
   }

   @Override
   public Long call() {
      this.taskDao.__db.assertNotSuspendingTransaction();
      this.taskDao.__db.beginTransaction();
      Long res = null;
      try {
         long insertang = this.taskDao.__insertionAdapterOfCachedTaskCompletionData.insertAndReturnId(this.completion);
         res = Long.valueOf(insertang);
         taskDao.__db.setTransactionSuccessful();
      } finally {
         taskDao.__db.endTransaction();
      }
      return res;
   }
}
