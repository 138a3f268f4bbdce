package app.bookmarks;

import java.util.concurrent.Callable;

import app.challenge.cache2.CachedChallengeChatItem;

import app.callbacks.e0_2;

public class InsertChatItemCallable implements Callable<Long> {
   public final ChallengeChatDaoImpl dao;
   public final CachedChallengeChatItem item;

   public InsertChatItemCallable(ChallengeChatDaoImpl dao, CachedChallengeChatItem item) {
      this.dao = dao;
      this.item = item;
   }

   @Override
   public Long call() {
      e0_2 database = this.dao.database;
      database.a();
      database.j();
      try {
         // The value from insertAdapter.i is returned only if o() also completes. k() runs even
         // when the insert throws.
         long id = this.dao.insertAdapter.i(this.item);
         this.dao.database.o();
         return id;
      } finally {
         this.dao.database.k();
      }
   }
}
