/*
 * Room-backed access to the participantBadges table. The constructor prepares an insertion adapter
 * that binds a participant id plus eight badge counters. insert hands one entity to a task run on
 * Room's coroutine executor. observeBadges returns a Flow that re-reads every row whenever
 * participantBadges changes. That flow shares one acquired query object across all re-reads.
 */
package app.data.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.badge.CachedParticipantBadges;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ParticipantBadgeDaoImpl extends ParticipantBadgeDao {
   public final RoomDatabase __db;
   public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedParticipantBadges;

   public ParticipantBadgeDaoImpl(RoomDatabase roomDatabase) {
      this.__db = roomDatabase;
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.__insertionAdapterOfCachedParticipantBadges = new androidx.room.EntityInsertionAdapter(roomDatabase) {
         @Override
         public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            CachedParticipantBadges cachedParticipantBadges = (CachedParticipantBadges) o;
            // A null participantId is stored as SQL NULL; the eight counters are ints widened to
            // long, bound in the same order as the column list in createQuery.
            if (cachedParticipantBadges.participantId == null) {
               supportSQLiteStatement.bindNull(1);
            } else {
               supportSQLiteStatement.bindString(1, cachedParticipantBadges.participantId);
            }
            supportSQLiteStatement.bindLong(2, (long) cachedParticipantBadges.challengeBronze);
            supportSQLiteStatement.bindLong(3, (long) cachedParticipantBadges.challengeGold);
            supportSQLiteStatement.bindLong(4, (long) cachedParticipantBadges.challengeNoBadges);
            supportSQLiteStatement.bindLong(5, (long) cachedParticipantBadges.challengeSilver);
            supportSQLiteStatement.bindLong(6, (long) cachedParticipantBadges.contestBronze);
            supportSQLiteStatement.bindLong(7, (long) cachedParticipantBadges.contestGold);
            supportSQLiteStatement.bindLong(8, (long) cachedParticipantBadges.contestNoBadges);
            supportSQLiteStatement.bindLong(9, (long) cachedParticipantBadges.contestSilver);
         }

         @Override
         public String createQuery() {
            // Placeholder positions 1 to 9 must match the bind order above, so adding a column
            // means changing both.
            return "INSERT OR REPLACE INTO `participantBadges` (`participantId`,`challengeBronze`,`challengeGold`,`challengeNoBadges`,`challengeSilver`,`contestBronze`,`contestGold`,`contestNoBadges`,`contestSilver`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
   }

   @Override
   public Object insert(Object o, Continuation continuation) {
      CachedParticipantBadges cachedParticipantBadges = (CachedParticipantBadges) o;
      // The true flag tells Room to run the task on its transaction executor; the task is a
      // separate class that receives this DAO and the entity.
      return androidx.room.CoroutinesRoom.execute(this.__db, true, new ParticipantBadgesInsertTask(this, cachedParticipantBadges), continuation);
   }

   @Override
   public Flow<List<CachedParticipantBadges>> observeBadges() {
      // Acquired once here, with zero bind arguments, and reused by every re-query of the flow
      // below.
      final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM participantBadges", 0);
      // Listing the table makes Room rerun call() and emit a fresh list each time
      // participantBadges is written; false means the read is not wrapped in a transaction.
      return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"participantBadges"}, new Callable<List<CachedParticipantBadges>>() {
         @Override
         public List<CachedParticipantBadges> call() {
            Cursor query = androidx.room.util.DBUtil.query(ParticipantBadgeDaoImpl.this.__db, acquire, false, null);
            try {
               // Columns are looked up by name, so the mapping does not depend on SELECT * column
               // order; a missing column throws.
               int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "participantId");
               int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "challengeBronze");
               int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "challengeGold");
               int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "challengeNoBadges");
               int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "challengeSilver");
               int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contestBronze");
               int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contestGold");
               int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contestNoBadges");
               int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "contestSilver");
               ArrayList arrayList = new ArrayList(query.getCount());
               while (query.moveToNext()) {
                  // Only participantId is checked for NULL; the eight counters are read directly
                  // as ints, in constructor order.
                  arrayList.add(new CachedParticipantBadges(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9)));
               }
               return arrayList;
            } finally {
               // The cursor is closed on every pass, but the query object stays held so the next
               // invalidation can reuse it.
               query.close();
            }
         }

         // Returns the shared query to Room's pool only when this callable is garbage-collected,
         // which is why call() never releases it.
         public void finalize() {
            acquire.release();
         }
      });
   }
}
