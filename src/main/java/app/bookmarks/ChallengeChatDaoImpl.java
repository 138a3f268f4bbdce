/*
 * Implements the challenge chat DAO on a RoomDatabase: a chat item is written by an
 * insert-or-replace adapter, read once per challenge, or streamed as a Flow, and a delete adapter
 * matches rows by id. The streamed path reads every chat row for a challenge inside one
 * transaction. It then collects the rows' distinct participant ids, loads those participants with
 * a second query through fillParticipants, and pairs each row with its participant. Single writes
 * go through CoroutinesRoom.execute with transactional callables. The database and insert adapter
 * are public fields that InsertChatItemCallable reads directly.
 */
package app.bookmarks;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.challenge.cache.CachedChallengeParticipant;

import app.challenge.cache2.CachedChallengeChatItem;
import app.challenge.cache2.CachedChallengeMessageWithParticipant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

public final class ChallengeChatDaoImpl extends ChallengeChatDao {
   public final RoomDatabase database;
   /**
    * Deletes one chat row matched on its id; the entity's other fields play no part.
    */
   public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
   /**
    * Writes all nine columns of a chat item; because the statement is INSERT OR REPLACE, an item
    * whose id already exists replaces the stored row instead of failing.
    */
   public final androidx.room.EntityInsertionAdapter insertAdapter;

   public ChallengeChatDaoImpl(RoomDatabase database) {
      this.database = database;
      // Binding positions 1 to 9 follow the column order of the INSERT statement in createQuery,
      // so adding or reordering a column means changing both together.
      this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            CachedChallengeChatItem item = (CachedChallengeChatItem) entity;
            String id = item.itemId;
            // Null strings are bound as SQL NULL through their own branch, because bindString
            // takes only non-null values; the same pattern repeats for every string column.
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }

            String challengeId = item.challengeId;
            if (challengeId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, challengeId);
            }

            String createdUtc = item.createdUtc;
            if (createdUtc == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, createdUtc);
            }

            String message = item.message;
            if (message == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, message);
            }

            String messageHeader = item.messageHeader;
            if (messageHeader == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, messageHeader);
            }

            // messageTypeId and syncVersion are ints widened to long and have no null branch.
            statement.bindLong(6, (long)item.messageTypeId);
            String participantId = item.participantId;
            if (participantId == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, participantId);
            }

            String syncOperation = item.syncOperation;
            if (syncOperation == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, syncOperation);
            }

            statement.bindLong(9, (long)item.syncVersion);
         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `challengeChatItem` (`id`,`challengeId`,`createdUtc`,`message`,`messageHeader`,`messageTypeId`,`participantId`,`syncOperation`,`syncVersion`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      new AtomicBoolean(false);
      this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, Object entity) {
            // Only the id is bound, filling the single placeholder of the DELETE statement.
            String id = ((CachedChallengeChatItem) entity).itemId;
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, id);
            }
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `challengeChatItem` WHERE `id` = ?";
         }
      };
      new AtomicBoolean(false);
   }

   // Loads the participants for the map's keys; maps with more than 999 keys are handled in chunks of 999.
   public final void fillParticipants(androidx.collection.ArrayMap<String, CachedChallengeParticipant> participants) {
      // Works in place: the map's keys are the participant ids to look up, and each found row is
      // written back as the value for its own key.
      java.util.Set keySet = (java.util.Set) participants.keySet();
      // An empty map returns before any SQL is built, so no query with an empty IN list is ever
      // run.
      if (keySet.isEmpty()) {
         return;
      }
      // Example: 2,500 keys run as batches of 999, 999 and 502; each batch has at most 999 keys,
      // so the recursive call takes the single-query path below.
      if (participants.size() > 999) {
         androidx.collection.ArrayMap<String, CachedChallengeParticipant> batch = new androidx.collection.ArrayMap<>(999);
         int size = participants.size();
         int index = 0;
         batches: while (true) {
            int batchCount = 0;
            while (index < size) {
               // Keys are read by index with keyAt; the index stays valid because putAll below
               // only overwrites the values of keys already in the map and never changes its size
               // or order.
               batch.put(participants.keyAt(index), null);
               index++;
               if (++batchCount == 999) {
                  this.fillParticipants(batch);
                  // Copies the batch's results into the caller's map; batch keys with no matching
                  // row carry null into it.
                  participants.putAll((java.util.Map) batch);
                  batch = new androidx.collection.ArrayMap<>(999);
                  // Restarting the outer loop resets batchCount for the next batch while index
                  // keeps its position.
                  continue batches;
               }
            }
            // Handles the last partial batch; when the key count is an exact multiple of 999,
            // batchCount is zero here and nothing more is queried.
            if (batchCount > 0) {
               this.fillParticipants(batch);
               participants.putAll((java.util.Map) batch);
            }
            return;
         }
      }
      StringBuilder builder = new StringBuilder("SELECT `id`,`challengeID`,`lastSyncUtc`,`nickname`,`photoUrl`,`rank`,`points`,`valuesSum`,`currentValue`,`averageValue`,`trackerName` FROM `challengeParticipant` WHERE `id` IN (");
      int count = participants.size();
      // One placeholder per key, so a map of 3 keys yields IN (?,?,?) and a query acquired for 3
      // arguments.
      StringUtil.appendPlaceholders(builder, count);
      builder.append(")");
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
      int argIndex = 1;
      // Arguments are bound from index 1 in key-set order; order does not matter for IN, but each
      // key takes exactly one slot.
      for (String key : (Iterable<String>) (Iterable) keySet) {
         // ArrayMap admits a null key; it is bound as NULL, which matches no row in an IN
         // comparison.
         if (key == null) {
            query.bindNull(argIndex);
         } else {
            query.bindString(argIndex, key);
         }
         argIndex++;
      }

      // Runs on the calling thread with no cancellation signal; observeChatItems calls this inside
      // its own transaction.
      Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
      try {
         int idIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "id");
         // Without an id column there is nothing to match rows against, so the map is left
         // unchanged; the finally block still closes the cursor.
         if (idIndex == -1) {
            return;
         }
         while (cursor.moveToNext()) {
            // Rows are matched to keys by id; a row with a null id, or an id not in the map, is
            // skipped.
            if (!cursor.isNull(idIndex)) {
               String participantKey = cursor.getString(idIndex);
               if (participants.containsKey(participantKey)) {
                  // Values are read at fixed positions 0 to 10, which follow the SELECT list order
                  // above rather than being looked up by name.
                  String id = cursor.isNull(0) ? null : cursor.getString(0);
                  String challengeId = cursor.isNull(1) ? null : cursor.getString(1);
                  String lastSyncUtc = cursor.isNull(2) ? null : cursor.getString(2);
                  String nickname = cursor.isNull(3) ? null : cursor.getString(3);
                  String photoUrl = cursor.isNull(4) ? null : cursor.getString(4);
                  // rank, points and valuesSum are read as plain ints, whereas currentValue and
                  // averageValue keep NULL as a null Integer.
                  int rank = cursor.getInt(5);
                  int points = cursor.getInt(6);
                  int valuesSum = cursor.getInt(7);
                  Integer currentValue = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                  Integer averageValue = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                  String trackerName = cursor.isNull(10) ? null : cursor.getString(10);
                  participants.put(participantKey, new CachedChallengeParticipant(id, challengeId, lastSyncUtc, nickname, photoUrl, rank, points, valuesSum, currentValue, averageValue, trackerName));
               }
            }
         }
      } finally {
         cursor.close();
      }
   }

   @Override
   public Object delete(Object entity, kotlin.coroutines.Continuation continuation) {
      // The Object result is the coroutine result or the suspension marker, as with any Kotlin
      // suspend call taking a Continuation; passing true asks Room to run the call in a
      // transaction.
      CachedChallengeChatItem item = (CachedChallengeChatItem) entity;
      return CoroutinesRoom.execute(this.database, true, new TransactionalDaoCall(this, item), continuation);
   }

   @Override
   public Object loadChatItems(String challengeId, kotlin.coroutines.Continuation<? super List<CachedChallengeChatItem>> continuation) {
      // A null challengeId is bound as NULL; since challengeId = NULL is never true in SQL, such a
      // call yields an empty list.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM challengeChatItem WHERE challengeId =?", 1);
      if (challengeId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, challengeId);
      }

      CancellationSignal signal = new CancellationSignal();
      return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<CachedChallengeChatItem>>() {
         @Override
         public List<CachedChallengeChatItem> call() {
            Cursor cursor = androidx.room.util.DBUtil.query(ChallengeChatDaoImpl.this.database, query, false, null);
            ArrayList<CachedChallengeChatItem> items;
            try {
               // Columns are located by name because the query uses SELECT *; a missing column
               // throws instead of reading the wrong one.
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int challengeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
               int createdUtcIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdUtc");
               int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
               int messageHeaderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageHeader");
               int messageTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageTypeId");
               int participantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
               int syncOperationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncOperation");
               int syncVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncVersion");
               // Sized from the row count so the list does not grow while it is filled.
               items = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                  String itemChallengeId = cursor.isNull(challengeIdIndex) ? null : cursor.getString(challengeIdIndex);
                  String createdUtc = cursor.isNull(createdUtcIndex) ? null : cursor.getString(createdUtcIndex);
                  String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                  String messageHeader = cursor.isNull(messageHeaderIndex) ? null : cursor.getString(messageHeaderIndex);
                  // messageTypeId and syncVersion are read as plain ints with no null branch.
                  int messageTypeId = cursor.getInt(messageTypeIdIndex);
                  String participantId = cursor.isNull(participantIdIndex) ? null : cursor.getString(participantIdIndex);
                  String syncOperation = cursor.isNull(syncOperationIndex) ? null : cursor.getString(syncOperationIndex);
                  int syncVersion = cursor.getInt(syncVersionIndex);
                  items.add(new CachedChallengeChatItem(id, itemChallengeId, createdUtc, message, messageHeader, messageTypeId, participantId, syncOperation, syncVersion));
               }
            } finally {
               cursor.close();
               // The query goes back to Room's shared pool once this single read is done, so
               // nothing may use it afterwards.
               query.release();
            }
            return items;
         }
      }, continuation);
   }

   @Override
   public Object insert(Object entity, kotlin.coroutines.Continuation continuation) {
      CachedChallengeChatItem item = (CachedChallengeChatItem) entity;
      // Delegates to InsertChatItemCallable, which wraps the insert in its own transaction and
      // yields the new row id.
      return CoroutinesRoom.execute(this.database, true, new InsertChatItemCallable(this, item), continuation);
   }

   @Override
   public kotlinx.coroutines.flow.Flow<List<CachedChallengeMessageWithParticipant>> observeChatItems(String challengeId) {
      // The same query object serves every run of the Callable, so it is bound once here and
      // released only in finalize.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM challengeChatItem WHERE challengeId =?", 1);
      query.bindString(1, challengeId);
      // Room re-runs the Callable and emits a new list whenever either named table changes, so a
      // participant update also refreshes the chat list.
      return CoroutinesRoom.createFlow(this.database, true, new String[]{"challengeParticipant", "challengeChatItem"}, new Callable<List<CachedChallengeMessageWithParticipant>>() {
         @Override
         public List<CachedChallengeMessageWithParticipant> call() {
            RoomDatabase db = ChallengeChatDaoImpl.this.database;
            // The blocking transaction below must not start inside a suspending Room transaction
            // on this thread, so this assertion comes first.
            db.assertNotSuspendingTransaction();
            // Reading chat rows and their participants in one transaction keeps both queries on
            // the same state of the database.
            db.beginTransaction();
            ArrayList<CachedChallengeMessageWithParticipant> results;
            try {
               Cursor cursor = androidx.room.util.DBUtil.query(ChallengeChatDaoImpl.this.database, query, true, null);
               try {
                  int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int challengeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
                  int createdUtcIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdUtc");
                  int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
                  int messageHeaderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageHeader");
                  int messageTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "messageTypeId");
                  int participantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
                  int syncOperationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncOperation");
                  int syncVersionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "syncVersion");
                  androidx.collection.ArrayMap<String, CachedChallengeParticipant> participants = new androidx.collection.ArrayMap<>();
                  // First pass collects each non-null participant id once; duplicates collapse in
                  // the map, so rows by A, A and B give the keys A and B.
                  while (cursor.moveToNext()) {
                     if (!cursor.isNull(participantIdIndex)) {
                        participants.put(cursor.getString(participantIdIndex), null);
                     }
                  }

                  // Rewinds to before the first row so the second pass sees every row again.
                  cursor.moveToPosition(-1);
                  // Fills the map's values in place, so the lookups in the second pass read loaded
                  // participants.
                  ChallengeChatDaoImpl.this.fillParticipants(participants);
                  results = new ArrayList<>(cursor.getCount());
                  while (cursor.moveToNext()) {
                     CachedChallengeChatItem item;
                     // A row whose nine columns are all NULL yields a null item, yet it still adds
                     // an entry to the results.
                     if (cursor.isNull(idIndex) && cursor.isNull(challengeIdIndex) && cursor.isNull(createdUtcIndex) && cursor.isNull(messageIndex)
                             && cursor.isNull(messageHeaderIndex) && cursor.isNull(messageTypeIdIndex) && cursor.isNull(participantIdIndex) && cursor.isNull(syncOperationIndex)
                             && cursor.isNull(syncVersionIndex)) {
                        item = null;
                     } else {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String itemChallengeId = cursor.isNull(challengeIdIndex) ? null : cursor.getString(challengeIdIndex);
                        String createdUtc = cursor.isNull(createdUtcIndex) ? null : cursor.getString(createdUtcIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        String messageHeader = cursor.isNull(messageHeaderIndex) ? null : cursor.getString(messageHeaderIndex);
                        int messageTypeId = cursor.getInt(messageTypeIdIndex);
                        String participantId = cursor.isNull(participantIdIndex) ? null : cursor.getString(participantIdIndex);
                        String syncOperation = cursor.isNull(syncOperationIndex) ? null : cursor.getString(syncOperationIndex);
                        int syncVersion = cursor.getInt(syncVersionIndex);
                        item = new CachedChallengeChatItem(id, itemChallengeId, createdUtc, message, messageHeader, messageTypeId, participantId, syncOperation, syncVersion);
                     }

                     // A null participantId, or an id with no participant row, pairs the item with
                     // a null participant.
                     CachedChallengeParticipant participant = !cursor.isNull(participantIdIndex) ? participants.get(cursor.getString(participantIdIndex)) : null;
                     results.add(new CachedChallengeMessageWithParticipant(item, participant));
                  }
                  // Marked successful only after every row is built; an exception skips this line,
                  // so endTransaction rolls back.
                  ChallengeChatDaoImpl.this.database.setTransactionSuccessful();
               } finally {
                  cursor.close();
               }
            } finally {
               ChallengeChatDaoImpl.this.database.endTransaction();
            }
            return results;
         }

         @Override
         public void finalize() {
            // Releases the shared query when the Callable is garbage collected, since the flow may
            // run it many times before then.
            query.release();
         }
      });
   }
}
