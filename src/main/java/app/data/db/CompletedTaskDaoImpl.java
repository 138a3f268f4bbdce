package app.data.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.weekly.CachedCompletedTask;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.callbacks.e0_2;

public final class CompletedTaskDaoImpl implements CompletedTaskDao {
   public final e0_2 __db;
   public final w1.p_2 __insertionAdapterOfCachedCompletedTask;

   public CompletedTaskDaoImpl(e0_2 roomDatabase) {
      this.__db = roomDatabase;
      this.__insertionAdapterOfCachedCompletedTask = new w1.p_2(roomDatabase) {
         @Override
         public void e(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            CachedCompletedTask cachedCompletedTask = (CachedCompletedTask) o;
            supportSQLiteStatement.bindLong(1, (long) cachedCompletedTask.taskId);
            // taskId always binds as a number. A null weeklyPointsId binds NULL.
            if (cachedCompletedTask.weeklyPointsId == null) {
               supportSQLiteStatement.bindNull(2);
            } else {
               supportSQLiteStatement.bindString(2, cachedCompletedTask.weeklyPointsId);
            }
         }

         @Override
         public String c() {
            // A row that clashes on a unique key is replaced rather than rejected.
            return "INSERT OR REPLACE INTO `completedTask` (`taskId`,`weeklyPointsId`) VALUES (?,?)";
         }
      };
   }

   @Override
   public Object insertCompletedTasks(final List<CachedCompletedTask> list, Continuation<? super Unit> continuation) {
      return w1.m_2.c(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            CompletedTaskDaoImpl.this.__db.a();
            CompletedTaskDaoImpl.this.__db.j();
            try {
               // The whole list goes through one call inside the try, so o() is reached only if
               // writing the list did not throw.
               CompletedTaskDaoImpl.this.__insertionAdapterOfCachedCompletedTask.g((Iterable) list);
               CompletedTaskDaoImpl.this.__db.o();
               return Unit.INSTANCE;
            } finally {
               // Runs whether or not the list write threw.
               CompletedTaskDaoImpl.this.__db.k();
            }
         }
      }, continuation);
   }
}
