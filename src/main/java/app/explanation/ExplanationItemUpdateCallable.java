/*
 * Applies the update adapter to one cached explanation item inside a database transaction and
 * returns Unit. ExplanationItemDaoImpl.update submits it through the coroutine runner.
 */
package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationItem;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public class ExplanationItemUpdateCallable implements Callable<Unit> {
   public final ExplanationItemDaoImpl dao;

   public final CachedExplanationItem entity;

   public ExplanationItemUpdateCallable(ExplanationItemDaoImpl dao, CachedExplanationItem entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public Unit call() {
      RoomDatabase database = this.dao.__db;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // The number of rows changed is not kept. An update that matches no row still commits and
         // returns Unit.
         this.dao.__updateAdapterOfCachedExplanationItem.handle(this.entity);
         this.dao.__db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.__db.endTransaction();
      }
   }
}
