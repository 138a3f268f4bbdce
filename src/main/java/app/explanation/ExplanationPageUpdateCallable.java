/*
 * Updates one cached explanation page through the page DAO's update adapter, inside a transaction
 * on that DAO's database, and returns Unit.
 */
package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationPage;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public class ExplanationPageUpdateCallable implements Callable<Unit> {
   public final ExplanationPageDao dao;

   public final CachedExplanationPage entity;

   public ExplanationPageUpdateCallable(ExplanationPageDao dao, CachedExplanationPage entity) {
      this.dao = dao;
      this.entity = entity;
   }

   @Override
   public Unit call() {
      RoomDatabase database = this.dao.db;
      database.assertNotSuspendingTransaction();
      // The transaction is opened and ended on the same db field. If handle throws, the
      // transaction ends without being marked successful and rolls back.
      database.beginTransaction();
      try {
         this.dao.updateAdapter.handle(this.entity);
         this.dao.db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         this.dao.db.endTransaction();
      }
   }
}
