/*
 * Inserts one chat item for ChallengeChatDaoImpl.insert inside an explicit transaction and returns
 * its row id. The transaction is marked successful only if insertAndReturnId returns normally; an
 * exception leaves it unmarked, so endTransaction rolls it back.
 */
package app.bookmarks;

import java.util.concurrent.Callable;

import app.challenge.cache2.CachedChallengeChatItem;

import androidx.room.RoomDatabase;

public class InsertChatItemCallable implements Callable<Long> {
   public final ChallengeChatDaoImpl dao;
   public final CachedChallengeChatItem item;

   public InsertChatItemCallable(ChallengeChatDaoImpl dao, CachedChallengeChatItem item) {
      this.dao = dao;
      this.item = item;
   }

   @Override
   public Long call() {
      RoomDatabase database = this.dao.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         long id = this.dao.insertAdapter.insertAndReturnId(this.item);
         this.dao.database.setTransactionSuccessful();
         return id;
      } finally {
         this.dao.database.endTransaction();
      }
   }
}
