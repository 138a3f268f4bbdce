/*
 * Keeps the one cached participant row in SQLite through Room and joins it with its company_site
 * rows on every read. Writes go through one upsert adapter and deletes through one shared compiled
 * statement, each inside a transaction on Room's coroutine executor. Both reads run the same LIMIT
 * 1 query, turn the row into a participant with readFirst, then look up that participant's sites
 * in withCompanySites. observeParticipants re-runs that pair whenever either table changes, while
 * loadFirstParticipant runs it once and can be cancelled.
 */
package app.participant3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.participant4.CachedCompanySite;
import app.participant4.CachedParticipant;
import app.participant4.CachedParticipantWithCompanySites;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of AppParticipantDao on the `app_participant` table (see
 * VeldarioDatabase_Impl), which holds at most the one cached participant.
 */
public final class AppParticipantDaoImpl extends AppParticipantDao {
    public final RoomDatabase __db;
    /**
     * Builds and binds the upsert for one participant; Room compiles its statement on first use
     * and reuses it.
     */
    public final EntityInsertionAdapter<CachedParticipant> __insertionAdapterOfCachedParticipant;
    /**
     * One compiled DELETE that callers acquire and then release, so only one caller holds it at a
     * time.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppParticipantDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The seventeen columns in the query line up with the placeholders that bind fills by
        // index, so a new column means changing both in step.
        this.__insertionAdapterOfCachedParticipant = new EntityInsertionAdapter<CachedParticipant>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing key overwrite that row instead of
                // failing, so re-caching the same participant keeps one row.
                return "INSERT OR REPLACE INTO `app_participant` (`firstName`,`id`,`lastName`,`gender`,`birthday`,`mail`,`photoUrl`,`nickname`,`phoneNumber`,`limitedIdentificationOperation`,`limitedIdentificationParticipant`,`participantExists`,`siteId`,`tenantId`,`assignmentId`,`companyId`,`coachingEnabledAtUtc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedParticipant entity) {
                // firstName, lastName and the three flags are bound without a null check, so the
                // entity must hold them; the other text columns go through bindNullable.
                statement.bindString(1, entity.firstName);
                bindNullable(statement, 2, entity.id);
                statement.bindString(3, entity.lastName);
                // gender is a boxed Integer: null is stored as SQL NULL, anything else is unboxed
                // into a 64-bit integer.
                if (entity.gender == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.gender);
                }
                bindNullable(statement, 5, entity.birthday);
                bindNullable(statement, 6, entity.mail);
                bindNullable(statement, 7, entity.photoUrl);
                bindNullable(statement, 8, entity.nickname);
                bindNullable(statement, 9, entity.phoneNumber);
                // SQLite has no boolean type, so each flag is stored as 1 or 0, which readFirst
                // turns back with a != 0 test.
                statement.bindLong(10, entity.limitedIdentificationOperation ? 1 : 0);
                statement.bindLong(11, entity.limitedIdentificationParticipant ? 1 : 0);
                statement.bindLong(12, entity.participantExists ? 1 : 0);
                bindNullable(statement, 13, entity.siteId);
                bindNullable(statement, 14, entity.tenantId);
                bindNullable(statement, 15, entity.assignmentId);
                bindNullable(statement, 16, entity.companyId);
                bindNullable(statement, 17, entity.coachingEnabledAtUtc);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM app_participant";
            }
        };
    }

    /**
     * Binds SQL NULL for a null string and the text otherwise, so optional columns need no check
     * at each call site.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insertParticipant(final CachedParticipant participant, Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable in a transaction off the calling thread and
        // resume the coroutine with its result; the explicit begin and end below nest inside it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCachedParticipant.insert(participant);
                    // Reached only when the insert returns normally; if it throws, endTransaction
                    // runs without this mark and the write is rolled back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Taken before the transaction and given back in the outer finally, so the
                // statement is released even when beginning the transaction or the delete throws.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<CachedParticipantWithCompanySites> observeParticipants() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_participant LIMIT 1", 0);
        // Room re-runs the callable and emits each time either listed table is written, so a
        // change to the sites alone also emits; true runs both queries of one emission in a single
        // transaction.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"company_site", "app_participant"}, new Callable<CachedParticipantWithCompanySites>() {
            @Override
            public CachedParticipantWithCompanySites call() {
                return withCompanySites(readFirst(DBUtil.query(__db, query, false, null)));
            }

            @Override
            protected void finalize() {
                // The query lives as long as the flow's callable, so it is released only when that
                // callable is garbage collected, not after each run.
                query.release();
            }
        });
    }

    @Override
    public Object loadFirstParticipant(Continuation<? super CachedParticipantWithCompanySites> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_participant LIMIT 1", 0);
        // The signal lets Room abort the running query when the calling coroutine is cancelled.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, cancellationSignal, new Callable<CachedParticipantWithCompanySites>() {
            @Override
            public CachedParticipantWithCompanySites call() {
                try {
                    return withCompanySites(readFirst(DBUtil.query(__db, query, false, null)));
                } finally {
                    // This query is used once, so it is released as soon as the call ends, whether
                    // it returned or threw.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * The participant with the company sites of its relation (company_site.participantId =
     * app_participant.firstName, the table's key), or null when there is none.
     */
    private CachedParticipantWithCompanySites withCompanySites(CachedParticipant participant) {
        // An empty table makes readFirst return null, and that null is passed straight on, so both
        // reads give null rather than a participant with no sites.
        if (participant == null) {
            return null;
        }
        // A participant with no matching sites gets an empty list, not null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM company_site WHERE participantId = ?", 1);
        query.bindString(1, participant.firstName);
        final List<CachedCompanySite> sites = new ArrayList<>();
        // false means the cursor is read directly rather than copied into memory first; it is
        // closed in the finally below.
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                sites.add(new CachedCompanySite(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "key")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "value")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "participantId"))));
            }
        } finally {
            // Cursor and query are let go even when a column lookup throws, so a failed read holds
            // no database resources.
            cursor.close();
            query.release();
        }
        return new CachedParticipantWithCompanySites(participant, sites);
    }

    /** The first row of the cursor as a participant, or null when there is none; closes the cursor. */
    private static CachedParticipant readFirst(Cursor cursor) {
        try {
            // moveToFirst is false only for an empty result, the one case in which this method
            // returns null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Arguments follow the same column order the insert binds; getColumnIndexOrThrow
            // throws IllegalArgumentException when a column is missing from the result.
            return new CachedParticipant(
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "firstName")),
                    nullableString(cursor, "id"),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lastName")),
                    cursor.isNull(CursorUtil.getColumnIndexOrThrow(cursor, "gender")) ? null
                            : cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "gender")),
                    nullableString(cursor, "birthday"),
                    nullableString(cursor, "mail"),
                    nullableString(cursor, "photoUrl"),
                    nullableString(cursor, "nickname"),
                    nullableString(cursor, "phoneNumber"),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "limitedIdentificationOperation")) != 0,
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "limitedIdentificationParticipant")) != 0,
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "participantExists")) != 0,
                    nullableString(cursor, "siteId"),
                    nullableString(cursor, "tenantId"),
                    nullableString(cursor, "assignmentId"),
                    nullableString(cursor, "companyId"),
                    nullableString(cursor, "coachingEnabledAtUtc"));
        } finally {
            cursor.close();
        }
    }

    /**
     * Checking isNull first returns null for SQL NULL instead of relying on what getString does
     * with a null value, which the Cursor contract leaves to each implementation.
     */
    private static String nullableString(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
