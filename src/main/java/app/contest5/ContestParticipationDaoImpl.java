/*
 * Caches contest participation rows in the contestparticipations table through Room. One insertion
 * adapter writes all nine columns with INSERT OR REPLACE, and one shared prepared statement
 * updates lastSyncedUtc by participantId. Two readers select by challengeId: observeRecord as a
 * Flow that re-queries whenever the table changes, and findRecord as a one-shot suspend call.
 * Writes run in a transaction on Room's coroutine executor, with inserts going through
 * ParticipantInsertCallable. Both readers return only the first matching row, or null when none
 * match.
 */
package app.contest5;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CachedContestParticipation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class ContestParticipationDaoImpl
extends ParticipantStore {
    public final RoomDatabase __db;
    /**
     * Built once and reused for every insert; it holds the INSERT text and the column binding
     * below.
     */
    public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedContestParticipation;
    /**
     * Shared between calls. Each caller acquires it, binds both parameters, and must release it
     * afterwards, whether the update succeeds or throws.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateLastSynced;

    public ContestParticipationDaoImpl(RoomDatabase database) {
        // The database is used by every reader and writer below and by ParticipantInsertCallable,
        // which reads these fields directly.
        this.__db = database;
        this.__insertionAdapterOfCachedContestParticipation = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Parameters are bound by position, so each index must match the column order in
                // createQuery. Nullable strings use bindNull because bindString does not accept
                // null.
                CachedContestParticipation participation = (CachedContestParticipation) entity;
                if(participation.challengeId == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, participation.challengeId);
                }

                if(participation.contestGroupId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, participation.contestGroupId);
                }

                // deviceTypeId is a primitive int, so it needs no null branch.
                statement.bindLong(3, participation.deviceTypeId);
                if(participation.nickname == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, participation.nickname);
                }

                if(participation.participantId == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, participation.participantId);
                }

                if(participation.lastSyncedUtc == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, participation.lastSyncedUtc);
                }

                // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as
                // true for any nonzero value.
                int loggedIn = participation.dataSourceLoggedIn ? 1 : 0;
                statement.bindLong(7, loggedIn);
                if(participation.trackingId == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, participation.trackingId);
                }

                if(participation.photoUrl == null) {
                    statement.bindNull(9);
                    return;
                }

                statement.bindString(9, participation.photoUrl);
            }

            @Override
            public String createQuery() {
                // OR REPLACE removes a row whose key conflicts with the new one before inserting,
                // so saving the same participation again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `contestparticipations` (`challengeId`,`contestGroupId`,`deviceTypeId`,`nickname`,`participantId`,`lastSyncedUtc`,`dataSourceLoggedIn`,`trackingId`,`photoUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfUpdateLastSynced = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the new timestamp and parameter 2 is the participantId, matching
                // the bind order in replaceRecord.
                return "UPDATE contestparticipations SET lastSyncedUtc = ? WHERE participantId =?";
            }
        };
    }

    @Override  // app.contest5.ParticipantStore
    public kotlinx.coroutines.flow.Flow<CachedContestParticipation> observeRecord(String challengeId) {
        // Acquired once here and reused on every re-run of the callable, so it is not released
        // inside call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contestparticipations WHERE challengeId=?", 1);
        query.bindString(1, challengeId);

        // The table array tells Room which table's invalidations re-run the query. false means the
        // read is not wrapped in a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"contestparticipations"}, new Callable() {
            @Override
            public Object call() {
                Object result;
                RoomDatabase database = ContestParticipationDaoImpl.this.__db;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // Column indices are looked up by name, so the table's column order does not
                    // matter, but a missing column throws.
                    int challengeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
                    int contestGroupIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contestGroupId");
                    int deviceTypeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                    int nicknameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int participantIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
                    int lastSyncedUtcColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncedUtc");
                    int dataSourceLoggedInColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataSourceLoggedIn");
                    int trackingIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingId");
                    int photoUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                    // Only the first row is read. If several rows share the challengeId the rest
                    // are ignored, and an empty result yields null.
                    if(cursor.moveToFirst()) {
                        String challengeIdValue = cursor.isNull(challengeIdColumn) ? null : cursor.getString(challengeIdColumn);
                        String contestGroupIdValue = cursor.isNull(contestGroupIdColumn) ? null : cursor.getString(contestGroupIdColumn);
                        int deviceTypeIdValue = cursor.getInt(deviceTypeIdColumn);
                        String nicknameValue = cursor.isNull(nicknameColumn) ? null : cursor.getString(nicknameColumn);
                        String participantIdValue = cursor.isNull(participantIdColumn) ? null : cursor.getString(participantIdColumn);
                        String lastSyncedUtcValue = cursor.isNull(lastSyncedUtcColumn) ? null : cursor.getString(lastSyncedUtcColumn);
                        // Any nonzero stored value reads as true, for example 1 or 2; only 0 reads
                        // as false.
                        boolean dataSourceLoggedInValue = cursor.getInt(dataSourceLoggedInColumn) != 0;
                        String trackingIdValue = cursor.isNull(trackingIdColumn) ? null : cursor.getString(trackingIdColumn);
                        String photoUrlValue = cursor.isNull(photoUrlColumn) ? null : cursor.getString(photoUrlColumn);
                        result = new CachedContestParticipation(challengeIdValue, contestGroupIdValue, deviceTypeIdValue, nicknameValue, participantIdValue, lastSyncedUtcValue, dataSourceLoggedInValue, trackingIdValue, photoUrlValue);
                    }
                    else {
                        result = null;
                    }

                    return result;
                }
                finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool only once the callable is no longer reachable,
                // since the Flow may call it many times before that.
                query.release();
            }
        });
    }

    @Override  // app.contest5.ParticipantStore
    public Object findRecord(String challengeId, kotlin.coroutines.Continuation<? super CachedContestParticipation> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contestparticipations WHERE challengeId=?", 1);
        // A null challengeId binds SQL NULL, and challengeId=NULL is never true in SQL. The result
        // is then null even if rows with a null challengeId exist.
        if(challengeId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, challengeId);
        }

        // The CancellationSignal lets Room abort the query when the calling coroutine is
        // cancelled.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                Object result;
                RoomDatabase database = ContestParticipationDaoImpl.this.__db;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    int challengeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
                    int contestGroupIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contestGroupId");
                    int deviceTypeIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                    int nicknameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int participantIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
                    int lastSyncedUtcColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncedUtc");
                    int dataSourceLoggedInColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataSourceLoggedIn");
                    int trackingIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingId");
                    int photoUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoUrl");
                    if(cursor.moveToFirst()) {
                        String challengeIdValue = cursor.isNull(challengeIdColumn) ? null : cursor.getString(challengeIdColumn);
                        String contestGroupIdValue = cursor.isNull(contestGroupIdColumn) ? null : cursor.getString(contestGroupIdColumn);
                        int deviceTypeIdValue = cursor.getInt(deviceTypeIdColumn);
                        String nicknameValue = cursor.isNull(nicknameColumn) ? null : cursor.getString(nicknameColumn);
                        String participantIdValue = cursor.isNull(participantIdColumn) ? null : cursor.getString(participantIdColumn);
                        String lastSyncedUtcValue = cursor.isNull(lastSyncedUtcColumn) ? null : cursor.getString(lastSyncedUtcColumn);
                        boolean dataSourceLoggedInValue = cursor.getInt(dataSourceLoggedInColumn) != 0;
                        String trackingIdValue = cursor.isNull(trackingIdColumn) ? null : cursor.getString(trackingIdColumn);
                        String photoUrlValue = cursor.isNull(photoUrlColumn) ? null : cursor.getString(photoUrlColumn);
                        result = new CachedContestParticipation(challengeIdValue, contestGroupIdValue, deviceTypeIdValue, nicknameValue, participantIdValue, lastSyncedUtcValue, dataSourceLoggedInValue, trackingIdValue, photoUrlValue);
                    }
                    else {
                        result = null;
                    }

                    return result;
                }
                finally {
                    cursor.close();
                    // This callable runs once, so the query is released in finally right after its
                    // single use.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override  // app.contest5.ParticipantStore
    public Object replaceRecord(final String participantId, final String lastSyncedUtc, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true runs the callable on Room's transaction executor.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Object call() {
                // acquire returns the shared compiled statement, or a fresh one if it is already
                // in use. Both parameters are rebound on every call.
                SupportSQLiteStatement statement = ContestParticipationDaoImpl.this.__preparedStmtOfUpdateLastSynced.acquire();
                // Binding follows the UPDATE text: timestamp first, participantId second. Swapping
                // them would write the id into lastSyncedUtc.
                if(lastSyncedUtc == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, lastSyncedUtc);
                }

                // A null participantId binds NULL, and participantId =NULL matches no row, so the
                // call then updates nothing and raises no error.
                if(participantId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, participantId);
                }

                RoomDatabase database = ContestParticipationDaoImpl.this.__db;
                // Throws if the current thread is inside a suspending Room transaction, where this
                // blocking transaction must not start.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                kotlin.Unit result;
                try {
                    // Zero matched rows is not an error, and the update count is discarded.
                    statement.executeUpdateDelete();
                    ContestParticipationDaoImpl.this.__db.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                }
                catch(Throwable error) {
                    // Ending without setTransactionSuccessful rolls the update back. The statement
                    // is still released before the error is rethrown.
                    ContestParticipationDaoImpl.this.__db.endTransaction();
                    ContestParticipationDaoImpl.this.__preparedStmtOfUpdateLastSynced.release(statement);
                    throw error;
                }

                // Commits, because setTransactionSuccessful ran above.
                ContestParticipationDaoImpl.this.__db.endTransaction();
                // hand the shared statement back so it can be reused
                SharedSQLiteStatement sharedStatement = ContestParticipationDaoImpl.this.__preparedStmtOfUpdateLastSynced;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * The suspend result is the row id from insertAndReturnId, boxed as a Long.
     */
    public Object insertParticipant(Object entity, kotlin.coroutines.Continuation continuation) {
        CachedContestParticipation participation = (CachedContestParticipation) entity;
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ParticipantInsertCallable(this, participation), continuation);
    }
}
