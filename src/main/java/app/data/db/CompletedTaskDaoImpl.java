/*
 * Room-backed writer for the completedTask table. The constructor builds one insertion adapter
 * that binds each CachedCompletedTask to an INSERT OR REPLACE statement. insertCompletedTasks then
 * runs that adapter over the whole list inside one database transaction on Room's coroutine
 * executor.
 */
package app.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.weekly.CachedCompletedTask;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

public final class CompletedTaskDaoImpl implements CompletedTaskDao {
   public final RoomDatabase __db;
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedCompletedTask;

   public CompletedTaskDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfCachedCompletedTask = new androidx.room.EntityInsertionAdapter(roomDatabase) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            CachedCompletedTask cachedCompletedTask = (CachedCompletedTask) o;
            supportSQLiteStatement.bindLong(1, (long) cachedCompletedTask.taskId);
            // weeklyPointsId may be null and is then stored as SQL NULL; taskId is always bound as
            // a number.
            if (cachedCompletedTask.weeklyPointsId == null) {
               supportSQLiteStatement.bindNull(2);
            } else {
               supportSQLiteStatement.bindString(2, cachedCompletedTask.weeklyPointsId);
            }
         }

         @Override
         public String createQuery() {
            // OR REPLACE overwrites a row whose key clashes with an existing one instead of
            // failing the batch.
            return "INSERT OR REPLACE INTO `completedTask` (`taskId`,`weeklyPointsId`) VALUES (?,?)";
         }
      };
   }

   @Override
   public Object insertCompletedTasks(final List<CachedCompletedTask> list, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The check keeps this blocking transaction from being opened inside a suspending Room
            // transaction. endTransaction in finally rolls back unless setTransactionSuccessful
            // was reached, so a failure part way through the list stores none of it.
            CompletedTaskDaoImpl.this.__db.assertNotSuspendingTransaction();
            CompletedTaskDaoImpl.this.__db.beginTransaction();
            try {
               CompletedTaskDaoImpl.this.__insertionAdapterOfCachedCompletedTask.insert((Iterable) list);
               CompletedTaskDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CompletedTaskDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }
}
