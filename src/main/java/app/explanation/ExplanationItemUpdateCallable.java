package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationItem;
import nt.r_2;
import app.callbacks.e0_2;

public class ExplanationItemUpdateCallable implements Callable<r_2> {
   public final ExplanationItemDaoImpl dao;

   public final CachedExplanationItem entity;

   public ExplanationItemUpdateCallable(ExplanationItemDaoImpl dao, CachedExplanationItem entity) {
      this.dao = dao;
      this.entity = entity;
   }

   /**
    * o() is reached only when the update returns normally. k() runs in the finally on every path,
    * including when the update throws.
    */
   @Override
   public r_2 call() {
      e0_2 database = this.dao.__db;
      database.a();
      database.j();
      try {
         this.dao.__updateAdapterOfCachedExplanationItem.f(this.entity);
         this.dao.__db.o();
         return r_2.a;
      } finally {
         this.dao.__db.k();
      }
   }
}
