/*
 * Room-backed implementation over the taskCompletionData table. The constructor prepares one
 * insertion adapter and two reusable delete statements. Each delete method acquires its statement,
 * binds arguments, runs it in its own transaction on Room's coroutine executor, then releases the
 * statement in finally. getTaskCompletions builds a one-shot query, runs it without a transaction
 * and frees it after mapping rows. insert delegates to TaskCompletionInsertTask, which reaches
 * back into this object's database and adapter fields.
 */
package app.data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.tasks2.CachedTaskCompletionData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class TaskCompletionDaoImpl extends TaskCompletionDao {
   public final RoomDatabase __db;
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedTaskCompletionData;
   /**
    * Reusable compiled deletes; each call acquires one and gives it back in finally.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteTaskCompletion;
   public final SharedSQLiteStatement __preparedStmtOfDeleteWeek;

   public TaskCompletionDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.__insertionAdapterOfCachedTaskCompletionData = new androidx.room.EntityInsertionAdapter(roomDatabase) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            CachedTaskCompletionData cachedTaskCompletionData = (CachedTaskCompletionData) o;
            // id, referenceId and dateOfAchievement are nullable strings stored as SQL NULL when
            // absent; taskId and weekNumber are plain ints.
            if (cachedTaskCompletionData.id == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindString(1, cachedTaskCompletionData.id);
            }
            supportSQLiteStatement.bindLong(2, (long) cachedTaskCompletionData.taskId);
            if (cachedTaskCompletionData.referenceId == null) {
               supportSQLiteStatement.bindNull(3);
            } else {
               supportSQLiteStatement.bindString(3, cachedTaskCompletionData.referenceId);
            }
            // badgeTypeId is a boxed Integer: null becomes SQL NULL, and any other value is
            // unboxed and widened to long.
            if (cachedTaskCompletionData.badgeTypeId == null) {
               supportSQLiteStatement.bindNull(4);
            } else {
               supportSQLiteStatement.bindLong(4, (long) cachedTaskCompletionData.badgeTypeId.intValue());
            }
            supportSQLiteStatement.bindLong(5, (long) cachedTaskCompletionData.weekNumber);
            if (cachedTaskCompletionData.dateOfAchievement == null) {
               supportSQLiteStatement.bindNull(6);
            } else {
               supportSQLiteStatement.bindString(6, cachedTaskCompletionData.dateOfAchievement);
            }
         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `taskCompletionData` (`id`,`taskId`,`referenceId`,`badgeTypeId`,`weekNumber`,`dateOfAchievement`) VALUES (?,?,?,?,?,?)";
         }
      };
      this.__preparedStmtOfDeleteWeek = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            // Strict comparison: with a cutoff of 10, rows for weeks 8 and 9 are deleted, while
            // week 10 and later are kept.
            return "DELETE FROM taskCompletionData WHERE weekNumber < ?";
         }
      };
      this.__preparedStmtOfDeleteTaskCompletion = new SharedSQLiteStatement(roomDatabase) {
         @Override
         public String createQuery() {
            // Plain equality is used. A null referenceId or dateOfAchievement is bound as NULL,
            // and because NULL = NULL is not true in SQL, such a call deletes no rows.
            return "DELETE FROM taskCompletionData WHERE taskId  =? AND referenceId =? AND dateOfAchievement =?";
         }
      };
   }

   @Override
   public Object deleteOlderThanWeek(final int weekNumber, Continuation<? super Integer> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() {
            SupportSQLiteStatement acquire = TaskCompletionDaoImpl.this.__preparedStmtOfDeleteWeek.acquire();
            acquire.bindLong(1, (long) weekNumber);
            TaskCompletionDaoImpl.this.__db.assertNotSuspendingTransaction();
            TaskCompletionDaoImpl.this.__db.beginTransaction();
            try {
               // executeUpdateDelete returns the number of rows removed, which becomes the
               // suspending result; zero means no row was older than the cutoff.
               Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
               TaskCompletionDaoImpl.this.__db.setTransactionSuccessful();
               return valueOf;
            } finally {
               // The transaction ends before the statement is released; if
               // setTransactionSuccessful was not reached, this rolls the delete back.
               TaskCompletionDaoImpl.this.__db.endTransaction();
               // Releases the shared statement for reuse.
               SharedSQLiteStatement preparedStatement = TaskCompletionDaoImpl.this.__preparedStmtOfDeleteWeek;
               preparedStatement.release(acquire);
            }
         }
      }, continuation);
   }

   @Override
   public Object deleteTaskCompletion(final int taskId, final String referenceId, final String dateOfAchievement, Continuation<? super Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            SupportSQLiteStatement acquire = TaskCompletionDaoImpl.this.__preparedStmtOfDeleteTaskCompletion.acquire();
            acquire.bindLong(1, (long) taskId);
            String str = referenceId;
            // Null handling mirrors the insertion adapter, so the same value kinds reach the WHERE
            // clause as were stored.
            if (str == null) {
               acquire.bindNull(2);
            } else {
               acquire.bindString(2, str);
            }
            String str2 = dateOfAchievement;
            if (str2 == null) {
               acquire.bindNull(3);
            } else {
               acquire.bindString(3, str2);
            }
            TaskCompletionDaoImpl.this.__db.assertNotSuspendingTransaction();
            TaskCompletionDaoImpl.this.__db.beginTransaction();
            try {
               // The affected-row count is discarded, so callers cannot tell whether a matching
               // row existed.
               acquire.executeUpdateDelete();
               TaskCompletionDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               TaskCompletionDaoImpl.this.__db.endTransaction();
               // Releases the shared statement for reuse.
               SharedSQLiteStatement preparedStatement = TaskCompletionDaoImpl.this.__preparedStmtOfDeleteTaskCompletion;
               preparedStatement.release(acquire);
            }
         }
      }, continuation);
   }

   @Override
   public Object getTaskCompletions(int taskId, Continuation<? super List<CachedTaskCompletionData>> continuation) {
      // Unlike the shared deletes, this query is acquired fresh for each call, with one argument
      // slot.
      final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM taskCompletionData WHERE taskId =?", 1);
      acquire.bindLong(1, (long) taskId);
      // The signal is handed to Room so that cancelling the calling coroutine can abort the
      // running read.
      CancellationSignal signal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<CachedTaskCompletionData>>() {
         @Override
         public List<CachedTaskCompletionData> call() {
            Cursor query = androidx.room.util.DBUtil.query(TaskCompletionDaoImpl.this.__db, acquire, false, null);
            try {
               int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
               int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "taskId");
               int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "referenceId");
               int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "badgeTypeId");
               int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "weekNumber");
               int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "dateOfAchievement");
               // The list is sized from the cursor count; a task with no completions yields an
               // empty list.
               ArrayList arrayList = new ArrayList(query.getCount());
               while (query.moveToNext()) {
                  // Arguments follow the order id, taskId, referenceId, badgeTypeId, weekNumber,
                  // dateOfAchievement; badgeTypeId is boxed only when its cell is not NULL.
                  arrayList.add(new CachedTaskCompletionData(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
               }
               return arrayList;
            } finally {
               // Both the cursor and the query are freed here, so each call owns its query for
               // exactly one read.
               query.close();
               acquire.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object insert(Object o, Continuation continuation) {
      CachedTaskCompletionData cachedTaskCompletionData = (CachedTaskCompletionData) o;
      // Runs the single-row insert on the transaction executor; the returned row id comes from
      // TaskCompletionInsertTask.call.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new TaskCompletionInsertTask(this, cachedTaskCompletionData), continuation);
   }
}
