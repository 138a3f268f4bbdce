package app.explanation;

import java.util.concurrent.Callable;

import app.explanation.cache.CachedExplanationPage;
import nt.r_2;
import app.callbacks.e0_2;

public class ExplanationPageUpdateCallable implements Callable<r_2> {
   public final ExplanationPageDao dao;

   public final CachedExplanationPage entity;

   public ExplanationPageUpdateCallable(ExplanationPageDao dao, CachedExplanationPage entity) {
      this.dao = dao;
      this.entity = entity;
   }

   /**
    * Same order as the item update: o() follows a normal return from the update, and k() always
    * runs in the finally.
    */
   @Override
   public r_2 call() {
      e0_2 database = this.dao.db;
      database.a();
      database.j();
      try {
         this.dao.updateAdapter.f(this.entity);
         this.dao.db.o();
         return r_2.a;
      } finally {
         this.dao.db.k();
      }
   }
}
