/*
 * Maps challenge participants to and from the Room table challengeParticipant, and for one query
 * also loads each participant's rows from challengeDay. The constructor builds three reusable
 * write statements: a full-row insert-or-replace, a full-row update keyed by id, and a partial
 * update of selected columns. Each write runs through Room's coroutine executor inside a
 * transaction. Reads bind their argument into a pooled RoomSQLiteQuery and turn each cursor row
 * into a CachedChallengeParticipant, with SQL NULL mapped to Java null in nullable fields.
 * One-shot reads release their query when they finish, while Flow reads keep it until finalize
 * because Room reruns them whenever an observed table changes.
 */
package app.challenge;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.challenge.cache.CachedChallengeDay;
import app.challenge.cache.CachedChallengeParticipant;
import app.challenge.cache.CachedChallengeParticipantWithChallengeDay;

import kotlin.Unit;

import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

/**
 * Every statement and query here runs against the database passed to the constructor; the fields
 * below are built once in the constructor and shared by all calls.
 */
public final class ChallengeParticipantDao extends MemberDao {
    /**
     * Used by every query, transaction call and coroutine dispatch in this class, and by the
     * nested callables through ChallengeParticipantDao.this.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter whose OR REPLACE clause turns a key conflict into replacing the existing row
     * instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    /**
     * Full-row update adapter that finds the row by id and rewrites all eleven columns, including
     * id itself.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Partial update that leaves challengeID and points as they are; SharedSQLiteStatement keeps
     * one compiled statement that callers borrow with acquire and must hand back with release.
     */
    public final SharedSQLiteStatement updateStatement;

    public ChallengeParticipantDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                // Placeholder numbers follow the column list in createQuery, from 1 for id to 11
                // for trackerName; changing the order on either side means changing the other to
                // match.
                CachedChallengeParticipant entity = (CachedChallengeParticipant) value;
                String str = entity.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = entity.challengeID;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = entity.lastSyncUtc;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                String str4 = entity.nickname;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str4);
                }
                String str5 = entity.photoUrl;
                if (str5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str5);
                }
                // rank, points and valuesSum are primitive ints, so they are always bound and
                // never stored as NULL.
                statement.bindLong(6, entity.rank);
                statement.bindLong(7, entity.points);
                statement.bindLong(8, entity.valuesSum);
                // currentValue and averageValue are nullable, so a missing value is stored as SQL
                // NULL rather than 0.
                Integer num = entity.currentValue;
                if (num == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, num.intValue());
                }
                Integer num2 = entity.averageValue;
                if (num2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, num2.intValue());
                }
                String str6 = entity.trackerName;
                if (str6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str6);
                }
            }

            @Override
            public final String createQuery() {
                // On a key conflict, OR REPLACE deletes the old row and inserts this one in its
                // place.
                return "INSERT OR REPLACE INTO `challengeParticipant` (`id`,`challengeID`,`lastSyncUtc`,`nickname`,`photoUrl`,`rank`,`points`,`valuesSum`,`currentValue`,`averageValue`,`trackerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object value) {
                // Placeholders 1 to 11 are bound exactly as in the insert adapter, in the same
                // column order as the SET clause.
                CachedChallengeParticipant entity = (CachedChallengeParticipant) value;
                String str = entity.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = entity.challengeID;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = entity.lastSyncUtc;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                String str4 = entity.nickname;
                if (str4 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str4);
                }
                String str5 = entity.photoUrl;
                if (str5 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str5);
                }
                statement.bindLong(6, entity.rank);
                statement.bindLong(7, entity.points);
                statement.bindLong(8, entity.valuesSum);
                Integer num = entity.currentValue;
                if (num == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, num.intValue());
                }
                Integer num2 = entity.averageValue;
                if (num2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, num2.intValue());
                }
                String str6 = entity.trackerName;
                if (str6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str6);
                }
                // Placeholder 12 fills the WHERE clause, so the entity's id is bound twice: once
                // to find the row and once to write the same id back.
                String str7 = entity.id;
                if (str7 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str7);
                }
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo what it
                // changed.
                return "UPDATE OR ABORT `challengeParticipant` SET `id` = ?,`challengeID` = ?,`lastSyncUtc` = ?,`nickname` = ?,`photoUrl` = ?,`rank` = ?,`points` = ?,`valuesSum` = ?,`currentValue` = ?,`averageValue` = ?,`trackerName` = ? WHERE `id` = ?";
            }
        };
        this.updateStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // Nine placeholders in this order: lastSyncUtc, nickname, photoUrl, rank,
                // valuesSum, averageValue, currentValue, trackerName, and finally the id in the
                // WHERE clause.
                return "UPDATE challengeParticipant SET lastSyncUtc = ?, nickname = ?, photoUrl = ?, rank = ?, valuesSum = ?, averageValue =?,currentValue =?, trackerName =? WHERE id=?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public final Object findMembersByTeam(String str, kotlin.coroutines.Continuation<? super List<CachedChallengeParticipant>> cVar) {
        // Sorted by rank, and equal ranks by nickname in lower case; for example rank 1 "zed",
        // rank 1 "Amy" and rank 2 "bob" come back as Amy, zed, bob.
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE challengeID =? order by rank asc, LOWER(nickname)", 1);
        // A null team id is bound as NULL; challengeID = NULL is never true in SQL, so the result
        // is then an empty list.
        if (str == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, str);
        }
        // Runs outside a transaction with a new CancellationSignal, so cancelling the calling
        // coroutine can interrupt the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CachedChallengeParticipant>>() {
            @Override
            public final List<CachedChallengeParticipant> call() {
                Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, false, null);
                try {
                    // Each column index is looked up by name once before the loop, and
                    // getColumnIndexOrThrow fails at once if the result lacks one of these
                    // columns.
                    int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                    int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                    int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                    int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                    int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                    int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                    int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                    int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                    int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                    int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                    int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                    // Sized to the row count; no rows give an empty list, never null.
                    ArrayList arrayList = new ArrayList(b.getCount());
                    while (b.moveToNext()) {
                        // Constructor arguments follow the table's column order; the three
                        // primitive columns are read with getInt and need no null check.
                        arrayList.add(new CachedChallengeParticipant(b.isNull(b2) ? null : b.getString(b2), b.isNull(b3) ? null : b.getString(b3), b.isNull(b4) ? null : b.getString(b4), b.isNull(b5) ? null : b.getString(b5), b.isNull(b6) ? null : b.getString(b6), b.getInt(b7), b.getInt(b8), b.getInt(b9), b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10)), b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11)), b.isNull(b12) ? null : b.getString(b12)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query happen on every path,
                    // including exceptions, since this query is used only once.
                    b.close();
                    d.release();
                }
            }
        }, cVar);
    }

    /**
     * Runs the partial UPDATE from updateStatement on the row whose id is str; if no row has that
     * id, nothing changes and no row is created. Arguments map as str2 to lastSyncUtc, str3 to
     * nickname, str4 to photoUrl, i to rank, i2 to valuesSum, num to currentValue, num2 to
     * averageValue and str5 to trackerName.
     */
    @Override
    public final Object insertMember(final String str, final String str2, final String str3, final String str4, final int i, final int i2, final Integer num, final Integer num2, final String str5, kotlin.coroutines.Continuation<? super Unit> dVar) {
        // The true argument asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() throws Exception {
                // Borrows the shared compiled statement; the finally block below must release it,
                // or later callers cannot reuse it.
                SupportSQLiteStatement a = ChallengeParticipantDao.this.updateStatement.acquire();
                String str6 = str2;
                if (str6 == null) {
                    a.bindNull(1);
                } else {
                    a.bindString(1, str6);
                }
                String str7 = str3;
                if (str7 == null) {
                    a.bindNull(2);
                } else {
                    a.bindString(2, str7);
                }
                String str8 = str4;
                if (str8 == null) {
                    a.bindNull(3);
                } else {
                    a.bindString(3, str8);
                }
                a.bindLong(4, i);
                a.bindLong(5, i2);
                // num2 is bound to placeholder 6 (averageValue) and num to 7 (currentValue),
                // following the column order in the SQL rather than the order of the method's
                // parameters.
                Integer num3 = num2;
                if (num3 == null) {
                    a.bindNull(6);
                } else {
                    a.bindLong(6, num3.intValue());
                }
                Integer num4 = num;
                if (num4 == null) {
                    a.bindNull(7);
                } else {
                    a.bindLong(7, num4.intValue());
                }
                String str9 = str5;
                if (str9 == null) {
                    a.bindNull(8);
                } else {
                    a.bindString(8, str9);
                }
                // The id is bound last because it fills the WHERE placeholder, number 9.
                String str10 = str;
                if (str10 == null) {
                    a.bindNull(9);
                } else {
                    a.bindString(9, str10);
                }
                // Makes sure no suspending transaction is open on this thread before a blocking
                // one is opened.
                ChallengeParticipantDao.this.database.assertNotSuspendingTransaction();
                ChallengeParticipantDao.this.database.beginTransaction();
                try {
                    // The count of changed rows is discarded, so the caller cannot tell whether
                    // any row matched the id.
                    a.executeUpdateDelete();
                    ChallengeParticipantDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran; if the update
                    // throws, that call is skipped and the change is rolled back. The statement is
                    // released either way.
                    ChallengeParticipantDao.this.database.endTransaction();
                    SharedSQLiteStatement sharedSQLiteStatement = ChallengeParticipantDao.this.updateStatement;
                    sharedSQLiteStatement.release(a);
                }
            }
        }, dVar);
    }

    /**
     * Passes the entity to ParticipantInsertIdCallable and runs it inside a transaction through
     * Room's coroutine executor; the method's result is whatever that callable returns.
     */
    @Override
    public final Object insert(CachedChallengeParticipant obj, kotlin.coroutines.Continuation dVar) {
        CachedChallengeParticipant cachedChallengeParticipant = (CachedChallengeParticipant) obj;
        return CoroutinesRoom.execute(this.database, true, new ParticipantInsertIdCallable(this, cachedChallengeParticipant), dVar);
    }

    /**
     * Returns a Flow that emits the participant with the given id, or null when no row matches,
     * and emits again after each write to challengeParticipant.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<CachedChallengeParticipant> observeMemberById(String str) {
        // The query is acquired once and reused on every emission, so it is released only in
        // finalize and not after each run.
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE id =?", 1);
        d.bindString(1, str);
        // Only challengeParticipant is observed; writes to other tables do not make this Flow emit
        // again.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"challengeParticipant"}, new Callable<CachedChallengeParticipant>() {
            @Override
            public final CachedChallengeParticipant call() {
                String str;
                // Each emission reads inside its own explicit transaction, which is marked
                // successful after the row is read and ended in the outer finally even if the read
                // fails.
                ChallengeParticipantDao.this.database.assertNotSuspendingTransaction();
                ChallengeParticipantDao.this.database.beginTransaction();
                CachedChallengeParticipant cachedChallengeParticipant = null;
                try {
                    Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, false, null);
                    try {
                        int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                        int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                        int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                        int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                        int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                        int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                        int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                        int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                        int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                        int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                        int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                        // Only the first row is used; an empty cursor leaves the result null.
                        if (b.moveToFirst()) {
                            String string = b.isNull(b2) ? null : b.getString(b2);
                            String string2 = b.isNull(b3) ? null : b.getString(b3);
                            String string3 = b.isNull(b4) ? null : b.getString(b4);
                            String string4 = b.isNull(b5) ? null : b.getString(b5);
                            String string5 = b.isNull(b6) ? null : b.getString(b6);
                            int i = b.getInt(b7);
                            int i2 = b.getInt(b8);
                            int i3 = b.getInt(b9);
                            Integer valueOf = b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10));
                            Integer valueOf2 = b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11));
                            if (b.isNull(b12)) {
                                str = null;
                            } else {
                                str = b.getString(b12);
                            }
                            cachedChallengeParticipant = new CachedChallengeParticipant(string, string2, string3, string4, string5, i, i2, i3, valueOf, valueOf2, str);
                        }
                        // Reached only when reading the row did not throw; otherwise the outer
                        // finally ends the transaction without marking it successful.
                        ChallengeParticipantDao.this.database.setTransactionSuccessful();
                    } finally {
                        b.close();
                    }
                } finally {
                    ChallengeParticipantDao.this.database.endTransaction();
                }
                return cachedChallengeParticipant;
            }

            // Releases the pooled query once the Flow's callable is garbage collected, because no
            // single run can tell that it is the last.
            @Override
            public void finalize() {
                d.release();
            }
        });
    }

    /**
     * Emits the participant with the given id together with all of its challengeDay rows, or null
     * when no participant row matches. The Flow emits again after writes to either table.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<CachedChallengeParticipantWithChallengeDay> observeProfile(String str) {
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE id =?", 1);
        d.bindString(1, str);
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"challengeDay", "challengeParticipant"}, new Callable<CachedChallengeParticipantWithChallengeDay>() {
            @Override
            public final CachedChallengeParticipantWithChallengeDay call() {
                // The participant read and the day lookup in attachChallengeDays both run inside
                // this one transaction, which the outer finally always ends.
                ChallengeParticipantDao.this.database.assertNotSuspendingTransaction();
                ChallengeParticipantDao.this.database.beginTransaction();
                CachedChallengeParticipantWithChallengeDay cachedChallengeParticipantWithChallengeDay;
                try {
                    Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, true, null);
                    try {
                        int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                        int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                        int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                        int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                        int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                        int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                        int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                        int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                        int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                        int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                        int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                        // Keyed by participant id; each value is the list that attachChallengeDays
                        // fills with that participant's days.
                        androidx.collection.ArrayMap<String, ArrayList<CachedChallengeDay>> daysByParticipant = new androidx.collection.ArrayMap<>();
                        while (b.moveToNext()) {
                            // Rows with a null id are skipped, so no days are looked up for them.
                            // A repeated id reuses the list it was given the first time.
                            if (!b.isNull(b2)) {
                                String string = b.getString(b2);
                                if (daysByParticipant.get(string) == null) {
                                    daysByParticipant.put(string, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds the cursor after the first pass so the rows can be read again
                        // below.
                        b.moveToPosition(-1);
                        // Fills the lists inside the map in place, so it has to run before the
                        // lists are read from the map below.
                        ChallengeParticipantDao.this.attachChallengeDays(daysByParticipant);
                        if (b.moveToFirst()) {
                            CachedChallengeParticipant participant;
                            // If every column of the first row is NULL, the participant is null,
                            // but a wrapper holding it and a day list is still returned.
                            if (b.isNull(b2) && b.isNull(b3) && b.isNull(b4) && b.isNull(b5) && b.isNull(b6) && b.isNull(b7) && b.isNull(b8) && b.isNull(b9) && b.isNull(b10) && b.isNull(b11) && b.isNull(b12)) {
                                participant = null;
                            } else {
                                String string2 = b.isNull(b2) ? null : b.getString(b2);
                                String string3 = b.isNull(b3) ? null : b.getString(b3);
                                String string4 = b.isNull(b4) ? null : b.getString(b4);
                                String string5 = b.isNull(b5) ? null : b.getString(b5);
                                String string6 = b.isNull(b6) ? null : b.getString(b6);
                                int i5 = b.getInt(b7);
                                int i6 = b.getInt(b8);
                                int i7 = b.getInt(b9);
                                Integer valueOf = b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10));
                                Integer valueOf2 = b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11));
                                String string7 = b.isNull(b12) ? null : b.getString(b12);
                                participant = new CachedChallengeParticipant(string2, string3, string4, string5, string6, i5, i6, i7, valueOf, valueOf2, string7);
                            }
                            // A null id, or an id that has no list, falls back to a new empty
                            // list, so the wrapper is never built with a null day list.
                            ArrayList<CachedChallengeDay> arrayList2 = b.isNull(b2) ? null : daysByParticipant.get(b.getString(b2));
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList<>();
                            }
                            cachedChallengeParticipantWithChallengeDay = new CachedChallengeParticipantWithChallengeDay(participant, arrayList2);
                        } else {
                            // No rows at all make the Flow emit null rather than a wrapper.
                            cachedChallengeParticipantWithChallengeDay = null;
                        }
                        ChallengeParticipantDao.this.database.setTransactionSuccessful();
                    } finally {
                        b.close();
                    }
                } finally {
                    ChallengeParticipantDao.this.database.endTransaction();
                }
                return cachedChallengeParticipantWithChallengeDay;
            }

            @Override
            public void finalize() {
                d.release();
            }
        });
    }

    /**
     * Loads challengeDay rows for every participant id among the map's keys and appends each as a
     * CachedChallengeDay to that id's list, changing the caller's lists in place. An empty map
     * returns at once without running a query.
     */
    public final void attachChallengeDays(androidx.collection.ArrayMap<String, ArrayList<CachedChallengeDay>> daysByParticipant) {
        Set<String> keySet = daysByParticipant.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are handled in batches of 999 keys
        if (daysByParticipant.size() > 999) {
            // 999 keeps each IN list within SQLite's long-standing default limit of 999 bound
            // parameters. Each batch holds the caller's own list objects as values, so rows added
            // by the recursive calls end up in the original map's lists.
            androidx.collection.ArrayMap<String, ArrayList<CachedChallengeDay>> batch = new androidx.collection.ArrayMap<>(999);
            int i4 = daysByParticipant.size();
            int i5 = 0;
            int i6 = 0;
            // Copies entries in the map's index order through keyAt and valueAt, counting the
            // current batch size in i6.
            while (i5 < i4) {
                batch.put(daysByParticipant.keyAt(i5), daysByParticipant.valueAt(i5));
                i5++;
                i6++;
                // For example, 2,100 keys run as batches of 999, 999 and then 102, and the last
                // batch is sent by the check after the loop.
                if (i6 == 999) {
                    attachChallengeDays(batch);
                    batch = new androidx.collection.ArrayMap<>(999);
                    i6 = 0;
                }
            }
            // Sends the final partial batch; if the key count is an exact multiple of 999, the
            // counter is zero here and no empty batch is sent.
            if (i6 > 0) {
                attachChallengeDays(batch);
            }
            return;
        }
        StringBuilder a = new StringBuilder("SELECT `date`,`challengeParticipantId`,`value` FROM `challengeDay` WHERE `challengeParticipantId` IN (");
        int size = keySet.size();
        // Appends one comma-separated ? per key, so three keys give "(?,?,?)".
        StringUtil.appendPlaceholders(a, size);
        a.append(")");
        // The argument count equals the number of keys, because the query has no other
        // placeholders.
        RoomSQLiteQuery d = RoomSQLiteQuery.acquire(a.toString(), size + 0);
        Iterator<String> it = keySet.iterator();
        // Placeholders are numbered from 1 and bound in the key set's iteration order.
        int i7 = 1;
        while (it.hasNext()) {
            String str2 = it.next();
            if (str2 == null) {
                d.bindNull(i7);
            } else {
                d.bindString(i7, str2);
            }
            i7++;
        }
        Cursor b = androidx.room.util.DBUtil.query(this.database, d, false, null);
        try {
            int a2 = androidx.room.util.CursorUtil.getColumnIndex(b, "challengeParticipantId");
            // If the result has no participant-id column, nothing is attached; the finally block
            // still closes the cursor.
            if (a2 == -1) {
                return;
            }
            while (b.moveToNext()) {
                if (!b.isNull(a2)) {
                    // Rows whose id is not a key of this map are ignored.
                    ArrayList<CachedChallengeDay> arrayList = daysByParticipant.get(b.getString(a2));
                    if (arrayList != null) {
                        // Columns are read by position, following the order in the SELECT: date,
                        // challengeParticipantId, then value.
                        String date = b.isNull(0) ? null : b.getString(0);
                        String participantId = b.isNull(1) ? null : b.getString(1);
                        int value = b.getInt(2);
                        arrayList.add(new CachedChallengeDay(date, participantId, value));
                    }
                }
            }
        } finally {
            b.close();
        }
    }

    /**
     * Passes the entity to ParticipantInsertCallable and runs it inside a transaction through
     * Room's coroutine executor.
     */
    @Override
    public final Object update(CachedChallengeParticipant obj, kotlin.coroutines.Continuation dVar) {
        CachedChallengeParticipant cachedChallengeParticipant = (CachedChallengeParticipant) obj;
        return CoroutinesRoom.execute(this.database, true, new ParticipantInsertCallable(this, cachedChallengeParticipant), dVar);
    }

    /**
     * One-shot lookup by id that returns null when no row matches; a null id is bound as NULL and
     * so matches nothing.
     */
    @Override
    public final Object findMemberById(String str, kotlin.coroutines.Continuation<? super CachedChallengeParticipant> dVar) {
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE id =?", 1);
        if (str == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, str);
        }
        // Runs outside a transaction, and the CancellationSignal lets coroutine cancellation stop
        // the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<CachedChallengeParticipant>() {
            @Override
            public final CachedChallengeParticipant call() {
                String str;
                Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, false, null);
                try {
                    int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                    int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                    int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                    int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                    int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                    int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                    int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                    int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                    int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                    int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                    int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                    CachedChallengeParticipant cachedChallengeParticipant = null;
                    // Only the first row is read; an empty result returns null.
                    if (b.moveToFirst()) {
                        String string = b.isNull(b2) ? null : b.getString(b2);
                        String string2 = b.isNull(b3) ? null : b.getString(b3);
                        String string3 = b.isNull(b4) ? null : b.getString(b4);
                        String string4 = b.isNull(b5) ? null : b.getString(b5);
                        String string5 = b.isNull(b6) ? null : b.getString(b6);
                        int i = b.getInt(b7);
                        int i2 = b.getInt(b8);
                        int i3 = b.getInt(b9);
                        Integer valueOf = b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10));
                        Integer valueOf2 = b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11));
                        if (b.isNull(b12)) {
                            str = null;
                        } else {
                            str = b.getString(b12);
                        }
                        cachedChallengeParticipant = new CachedChallengeParticipant(string, string2, string3, string4, string5, i, i2, i3, valueOf, valueOf2, str);
                    }
                    return cachedChallengeParticipant;
                } finally {
                    // The cursor is closed and the pooled query released whether the mapping
                    // succeeds or throws.
                    b.close();
                    d.release();
                }
            }
        }, dVar);
    }

    /**
     * Runs the same query and row mapping as findMemberById: null when nothing matches, and a null
     * id matches nothing.
     */
    @Override
    public final Object findMember(String str, kotlin.coroutines.Continuation<? super CachedChallengeParticipant> dVar) {
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE id =?", 1);
        if (str == null) {
            d.bindNull(1);
        } else {
            d.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<CachedChallengeParticipant>() {
            @Override
            public final CachedChallengeParticipant call() {
                String str;
                Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, false, null);
                try {
                    int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                    int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                    int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                    int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                    int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                    int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                    int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                    int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                    int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                    int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                    int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                    CachedChallengeParticipant cachedChallengeParticipant = null;
                    // Maps at most one row, the first; nullable columns become null, while rank,
                    // points and valuesSum are read with getInt.
                    if (b.moveToFirst()) {
                        String string = b.isNull(b2) ? null : b.getString(b2);
                        String string2 = b.isNull(b3) ? null : b.getString(b3);
                        String string3 = b.isNull(b4) ? null : b.getString(b4);
                        String string4 = b.isNull(b5) ? null : b.getString(b5);
                        String string5 = b.isNull(b6) ? null : b.getString(b6);
                        int i = b.getInt(b7);
                        int i2 = b.getInt(b8);
                        int i3 = b.getInt(b9);
                        Integer valueOf = b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10));
                        Integer valueOf2 = b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11));
                        if (b.isNull(b12)) {
                            str = null;
                        } else {
                            str = b.getString(b12);
                        }
                        cachedChallengeParticipant = new CachedChallengeParticipant(string, string2, string3, string4, string5, i, i2, i3, valueOf, valueOf2, str);
                    }
                    return cachedChallengeParticipant;
                } finally {
                    // This query serves a single call, so it is released here along with the
                    // cursor.
                    b.close();
                    d.release();
                }
            }
        }, dVar);
    }

    /**
     * Flow form of findMembersByTeam with the same ordering, emitting the whole list again after
     * each write to challengeParticipant.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow<List<CachedChallengeParticipant>> observeMembersByTeam(String str) {
        final RoomSQLiteQuery d = RoomSQLiteQuery.acquire("SELECT * FROM challengeParticipant WHERE challengeID=? order by rank asc, LOWER(nickname)", 1);
        d.bindString(1, str);
        // Unlike the other two Flows here, this one passes false and opens no transaction of its
        // own around the read.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"challengeParticipant"}, new Callable<List<CachedChallengeParticipant>>() {
            @Override
            public final List<CachedChallengeParticipant> call() {
                Cursor b = androidx.room.util.DBUtil.query(ChallengeParticipantDao.this.database, d, false, null);
                try {
                    int b2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "id");
                    int b3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "challengeID");
                    int b4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "lastSyncUtc");
                    int b5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "nickname");
                    int b6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "photoUrl");
                    int b7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "rank");
                    int b8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "points");
                    int b9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "valuesSum");
                    int b10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "currentValue");
                    int b11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "averageValue");
                    int b12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(b, "trackerName");
                    // Sized to the row count; a team with no rows emits an empty list.
                    ArrayList arrayList = new ArrayList(b.getCount());
                    while (b.moveToNext()) {
                        String string = b.isNull(b2) ? null : b.getString(b2);
                        String string2 = b.isNull(b3) ? null : b.getString(b3);
                        String string3 = b.isNull(b4) ? null : b.getString(b4);
                        String string4 = b.isNull(b5) ? null : b.getString(b5);
                        String string5 = b.isNull(b6) ? null : b.getString(b6);
                        int i = b.getInt(b7);
                        int i2 = b.getInt(b8);
                        int i3 = b.getInt(b9);
                        Integer valueOf = b.isNull(b10) ? null : Integer.valueOf(b.getInt(b10));
                        Integer valueOf2 = b.isNull(b11) ? null : Integer.valueOf(b.getInt(b11));
                        String string6 = b.isNull(b12) ? null : b.getString(b12);
                        arrayList.add(new CachedChallengeParticipant(string, string2, string3, string4, string5, i, i2, i3, valueOf, valueOf2, string6));
                    }
                    return arrayList;
                } finally {
                    b.close();
                }
            }

            // Releases the query only once the callable is garbage collected, since every emission
            // of the Flow reuses it.
            @Override
            public void finalize() {
                d.release();
            }
        });
    }
}
