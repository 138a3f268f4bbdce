/*
 * Deletes one cached explanation item by id inside a database transaction. It returns the count of
 * rows the deletion adapter reports, which is 0 when no row had that id.
 */
package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationItem;
import androidx.room.RoomDatabase;

public class ExplanationItemDeleteCallable implements Callable<Integer> {
   public final ExplanationItemDaoImpl dao;

   public final CachedExplanationItem entity;

   public ExplanationItemDeleteCallable(ExplanationItemDaoImpl dao, CachedExplanationItem entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public Integer call() {
      RoomDatabase database = this.dao.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // delete back.
         int deleted = this.dao.__deletionAdapterOfCachedExplanationItem.handle(this.entity) + 0;
         this.dao.__db.setTransactionSuccessful();
         return deleted;
      } finally {
         this.dao.__db.endTransaction();
      }
   }
}
