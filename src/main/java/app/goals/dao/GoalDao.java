/*
 * Persists participation records in the goal_participations table through Room and reads them back
 * as DrameNiaParticipation objects. The constructor prepares three statement adapters:
 * insert-or-replace, delete by id and update by id. The insert and update adapters bind the nine
 * columns in the order their SQL lists them. Each write method wraps its work in a Callable and
 * hands it to CoroutinesRoom with the transaction flag set, so the caller suspends until the work
 * has run. The database and adapter fields are public, and helper callables such as
 * DeleteParticipationCallable reach them through this DAO to open transactions and run statements.
 */
package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.dramenia.DrameNiaParticipation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class GoalDao extends ShelfSync {
    /**
     * Shared by every adapter and by each callable run through CoroutinesRoom; transactions begin
     * and end on this instance.
     */
    public final RoomDatabase database;
    /**
     * Writes a whole participation with INSERT OR REPLACE, so a row whose key conflicts with an
     * existing one replaces it instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    /**
     * Deletes by id only; DeleteParticipationCallable takes its row count from this adapter.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Rewrites all nine columns of the row found by the participation's id.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // The placeholder order must match the bind indices below, with 1 for id through 9
                // for startDateUtc; adding a column means changing both.
                return "INSERT OR REPLACE INTO `goal_participations` (`id`,`endDateUtc`,`executionDays`,`goalId`,`individualCustomizationId`,`individualCustomizationText`,`notificationActive`,`notificationLocalTime`,`startDateUtc`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Room passes the entity as Object; any other type fails this cast with
                // ClassCastException.
                DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
                // Each nullable string is checked first, so a null field is stored as SQL NULL
                // through bindNull.
                if (drameNiaParticipation.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaParticipation.id);
                }
                if (drameNiaParticipation.endDateUtc == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, drameNiaParticipation.endDateUtc);
                }
                if (drameNiaParticipation.executionDays == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, drameNiaParticipation.executionDays);
                }
                if (drameNiaParticipation.goalId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, drameNiaParticipation.goalId);
                }
                if (drameNiaParticipation.individualCustomizationId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, drameNiaParticipation.individualCustomizationId);
                }
                if (drameNiaParticipation.individualCustomizationText == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, drameNiaParticipation.individualCustomizationText);
                }
                // The boolean is stored as an integer, true as 1 and false as 0; fetchShelves
                // reads any non-zero value back as true.
                supportSQLiteStatement.bindLong(7, drameNiaParticipation.notificationActive ? 1 : 0);
                if (drameNiaParticipation.notificationLocalTime == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, drameNiaParticipation.notificationLocalTime);
                }
                if (drameNiaParticipation.startDateUtc == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, drameNiaParticipation.startDateUtc);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With a null id the bound value is NULL, and `id` = NULL is never true in SQL, so
                // such a delete removes 0 rows.
                return "DELETE FROM `goal_participations` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
                if (drameNiaParticipation.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaParticipation.id);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // `id` appears twice, as the first SET value (index 1) and in the WHERE clause
                // (index 10); OR ABORT makes a constraint conflict fail the statement instead of
                // replacing a row.
                return "UPDATE OR ABORT `goal_participations` SET `id` = ?,`endDateUtc` = ?,`executionDays` = ?,`goalId` = ?,`individualCustomizationId` = ?,`individualCustomizationText` = ?,`notificationActive` = ?,`notificationLocalTime` = ?,`startDateUtc` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
                if (drameNiaParticipation.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaParticipation.id);
                }
                if (drameNiaParticipation.endDateUtc == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, drameNiaParticipation.endDateUtc);
                }
                if (drameNiaParticipation.executionDays == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, drameNiaParticipation.executionDays);
                }
                if (drameNiaParticipation.goalId == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, drameNiaParticipation.goalId);
                }
                if (drameNiaParticipation.individualCustomizationId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, drameNiaParticipation.individualCustomizationId);
                }
                if (drameNiaParticipation.individualCustomizationText == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, drameNiaParticipation.individualCustomizationText);
                }
                supportSQLiteStatement.bindLong(7, drameNiaParticipation.notificationActive ? 1 : 0);
                if (drameNiaParticipation.notificationLocalTime == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, drameNiaParticipation.notificationLocalTime);
                }
                if (drameNiaParticipation.startDateUtc == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, drameNiaParticipation.startDateUtc);
                }
                // Index 10 feeds the WHERE clause, so the row is found by the same id that index 1
                // writes back; a null id matches no row and updates nothing.
                if (drameNiaParticipation.id == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, drameNiaParticipation.id);
                }
            }
        };
    }

    @Override
    public Object insert(DrameNiaParticipation obj, Continuation continuation) {
        DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
        // The true argument is Room's in-transaction flag; as with any suspend function called
        // from Java, the returned Object is either the result or the suspension marker.
        return CoroutinesRoom.execute(this.database, true, new InsertParticipationCallable(this, drameNiaParticipation), continuation);
    }

    @Override
    public Object update(DrameNiaParticipation obj, Continuation continuation) {
        // Uses the same transaction flag; whatever SecondaryEntityUpdateCall returns becomes the
        // coroutine result.
        return CoroutinesRoom.execute(this.database, true, new SecondaryEntityUpdateCall(this, obj), continuation);
    }

    @Override
    public Object fetchShelves(Continuation<? super List<DrameNiaParticipation>> continuation) {
        // The query has no arguments, hence 0 bind slots; it is released in the finally block
        // below together with the cursor.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM goal_participations", 0);
        // Reads run with the transaction flag false.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<DrameNiaParticipation>>() {
            @Override
            public List<DrameNiaParticipation> call() {
                // Declared outside the loop but reassigned for every row before the constructor
                // call, so no value carries over from one row to the next.
                String id;
                String endDateUtc;
                String executionDays;
                String goalId;
                String individualCustomizationId;
                String individualCustomizationText;
                String notificationLocalTime;
                String startDateUtc;
                Cursor cursor = DBUtil.query(GoalDao.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws IllegalArgumentException instead of reading the wrong data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int endDateUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDateUtc");
                    int executionDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "executionDays");
                    int goalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goalId");
                    int individualCustomizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "individualCustomizationId");
                    int individualCustomizationTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "individualCustomizationText");
                    int notificationActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationActive");
                    int notificationLocalTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationLocalTime");
                    int startDateUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDateUtc");
                    // Sized from getCount up front; an empty table yields an empty list, not null.
                    ArrayList<DrameNiaParticipation> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        if (cursor.isNull(endDateUtcIndex)) {
                            endDateUtc = null;
                        } else {
                            endDateUtc = cursor.getString(endDateUtcIndex);
                        }
                        if (cursor.isNull(executionDaysIndex)) {
                            executionDays = null;
                        } else {
                            executionDays = cursor.getString(executionDaysIndex);
                        }
                        if (cursor.isNull(goalIdIndex)) {
                            goalId = null;
                        } else {
                            goalId = cursor.getString(goalIdIndex);
                        }
                        if (cursor.isNull(individualCustomizationIdIndex)) {
                            individualCustomizationId = null;
                        } else {
                            individualCustomizationId = cursor.getString(individualCustomizationIdIndex);
                        }
                        if (cursor.isNull(individualCustomizationTextIndex)) {
                            individualCustomizationText = null;
                        } else {
                            individualCustomizationText = cursor.getString(individualCustomizationTextIndex);
                        }
                        // Any non-zero stored value maps to true; the adapters only ever write 1
                        // or 0.
                        boolean notificationActive = cursor.getInt(notificationActiveIndex) != 0;
                        if (cursor.isNull(notificationLocalTimeIndex)) {
                            notificationLocalTime = null;
                        } else {
                            notificationLocalTime = cursor.getString(notificationLocalTimeIndex);
                        }
                        if (cursor.isNull(startDateUtcIndex)) {
                            startDateUtc = null;
                        } else {
                            startDateUtc = cursor.getString(startDateUtcIndex);
                        }
                        // The constructor arguments follow the table's column order.
                        arrayList.add(new DrameNiaParticipation(id, endDateUtc, executionDays, goalId, individualCustomizationId, individualCustomizationText, notificationActive, notificationLocalTime, startDateUtc));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released even if mapping a row
                    // throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(DrameNiaParticipation obj, Continuation continuation) {
        DrameNiaParticipation drameNiaParticipation = (DrameNiaParticipation) obj;
        // The continuation receives the row count from DeleteParticipationCallable, which is 0
        // when no row had that id.
        return CoroutinesRoom.execute(this.database, true, new DeleteParticipationCallable(this, drameNiaParticipation), continuation);
    }

    @Override
    public Object insertAll(final List<? extends DrameNiaParticipation> list, Continuation<? super Unit> continuation) {
        // One transaction covers the whole list, so either every participation is written or, if
        // an insert throws, setTransactionSuccessful is skipped and endTransaction rolls all of
        // them back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase roomDatabase = GoalDao.this.database;
                // Room's assertion runs before the transaction opens, so a misuse fails before any
                // write happens.
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // Elements are inserted in list order with INSERT OR REPLACE; an empty list
                    // commits a transaction that changes nothing, and two entries with the same
                    // key leave the later one in the table.
                    GoalDao.this.insertAdapter.insert(list);
                    GoalDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GoalDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
