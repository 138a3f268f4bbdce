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

import app.callbacks.e0_2;
import app.callbacks.j0_2;

public final class ParticipantBadgeDaoImpl extends ParticipantBadgeDao {
   public final e0_2 __db;
   public final w1.p_2 __insertionAdapterOfCachedParticipantBadges;

   public ParticipantBadgeDaoImpl(e0_2 roomDatabase) {
      this.__db = roomDatabase;
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.__insertionAdapterOfCachedParticipantBadges = new w1.p_2(roomDatabase) {
         @Override
         public void e(SupportSQLiteStatement supportSQLiteStatement, Object o) {
            CachedParticipantBadges cachedParticipantBadges = (CachedParticipantBadges) o;
            // participantId is the only nullable column. The eight badge counts are ints and
            // always bind as numbers, in the SQL column order.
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
         public String c() {
            // Replaces an existing row that clashes on a unique key instead of failing.
            return "INSERT OR REPLACE INTO `participantBadges` (`participantId`,`challengeBronze`,`challengeGold`,`challengeNoBadges`,`challengeSilver`,`contestBronze`,`contestGold`,`contestNoBadges`,`contestSilver`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
   }

   @Override
   public Object z(Object o, Continuation continuation) {
      CachedParticipantBadges cachedParticipantBadges = (CachedParticipantBadges) o;
      // The row is written through ParticipantBadgesInsertTask.
      return w1.m_2.c(this.__db, true, new ParticipantBadgesInsertTask(this, cachedParticipantBadges), continuation);
   }

   @Override
   public Flow<List<CachedParticipantBadges>> observeBadges() {
      // There are no placeholders, so the argument count is 0 and every row is read.
      final j0_2 acquire = j0_2.a("SELECT * FROM participantBadges", 0);
      // The array names the one table this query reads.
      return w1.m_2.a(this.__db, false, new String[]{"participantBadges"}, new Callable<List<CachedParticipantBadges>>() {
         @Override
         public List<CachedParticipantBadges> call() {
            Cursor query = y1.c_2.b(ParticipantBadgeDaoImpl.this.__db, acquire, false, null);
            try {
               // Columns are found by name, so the column order of SELECT * does not matter.
               int columnIndexOrThrow = y1.b_2.b(query, "participantId");
               int columnIndexOrThrow2 = y1.b_2.b(query, "challengeBronze");
               int columnIndexOrThrow3 = y1.b_2.b(query, "challengeGold");
               int columnIndexOrThrow4 = y1.b_2.b(query, "challengeNoBadges");
               int columnIndexOrThrow5 = y1.b_2.b(query, "challengeSilver");
               int columnIndexOrThrow6 = y1.b_2.b(query, "contestBronze");
               int columnIndexOrThrow7 = y1.b_2.b(query, "contestGold");
               int columnIndexOrThrow8 = y1.b_2.b(query, "contestNoBadges");
               int columnIndexOrThrow9 = y1.b_2.b(query, "contestSilver");
               ArrayList arrayList = new ArrayList(query.getCount());
               while (query.moveToNext()) {
                  arrayList.add(new CachedParticipantBadges(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9)));
               }
               return arrayList;
            } finally {
               // Only the cursor is closed on each run. acquire stays usable for later runs of
               // this callable.
               query.close();
            }
         }

         public void finalize() {
            // acquire.i() is deferred to finalize because the same query object serves every run
            // of this callable.
            acquire.i();
         }
      });
   }
}
