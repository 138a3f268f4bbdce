/*
 * Stores, reads, updates and deletes DrameNiaSubItem rows in the goal_sub_items table through
 * Room. The constructor builds three statement adapters that bind an item's string fields to SQL
 * placeholders. Each Continuation-taking method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, which runs it and resumes the continuation with the result. Writes use
 * one transaction per call. Single-item delete and update are delegated to DeleteItemTransaction
 * and UpdateItemTransaction, which read this class's public database and adapter fields. fetchTags
 * reads without a transaction and maps each cursor row back to a DrameNiaSubItem.
 */
package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import goal.cache.DrameNiaSubItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GoalSubItemDaoImpl extends TagSync
{
    /**
     * Shared with the transaction helper classes, which begin and end their transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Deletes by id only, and the other fields of the passed item are ignored.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalSubItemDaoImpl(RoomDatabase roomDatabase)
    {
        this.database = roomDatabase;
        // Placeholder indexes 1 to 5 follow the column list in createQuery, so reordering columns
        // there requires reordering the binds; a null field is written as SQL NULL rather than
        // skipped.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object)
            {
                DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) object;
                if (drameNiaSubItem.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaSubItem.id);
                }
                if (drameNiaSubItem.header == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, drameNiaSubItem.header);
                }
                if (drameNiaSubItem.position == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, drameNiaSubItem.position);
                }
                if (drameNiaSubItem.text == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, drameNiaSubItem.text);
                }
                if (drameNiaSubItem.goalAdviceId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, drameNiaSubItem.goalAdviceId);
                }
            }

            @Override 
            public String createQuery() {
                // OR REPLACE makes a row that would violate a uniqueness constraint be replaced by
                // the new one instead of failing the insert.
                return "INSERT OR REPLACE INTO `goal_sub_items` (`id`,`header`,`position`,`text`,`goalAdviceId`) VALUES (?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object)
            {
                DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) object;
                if (drameNiaSubItem.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaSubItem.id);
                }
            }

            @Override 
            public String createQuery() {
                // If id is null, the bound NULL never equals any row under SQL comparison, so
                // nothing is deleted and handle reports 0.
                return "DELETE FROM `goal_sub_items` WHERE `id` = ?";
            }
        };

        // Binds the five SET values first and then the id again at index 6 for the WHERE clause;
        // since both come from the same field, a row's id cannot be changed through this adapter.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object object)
            {
                DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) object;
                if (drameNiaSubItem.id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, drameNiaSubItem.id);
                }
                if (drameNiaSubItem.header == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, drameNiaSubItem.header);
                }
                if (drameNiaSubItem.position == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, drameNiaSubItem.position);
                }
                if (drameNiaSubItem.text == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, drameNiaSubItem.text);
                }
                if (drameNiaSubItem.goalAdviceId == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, drameNiaSubItem.goalAdviceId);
                }
                if (drameNiaSubItem.id == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, drameNiaSubItem.id);
                }
            }

            @Override
            public String createQuery()
            {
                // OR ABORT makes a constraint violation fail this statement and throw, which
                // leaves the enclosing transaction unmarked so that it rolls back.
                return "UPDATE OR ABORT `goal_sub_items` SET `id` = ?,`header` = ?,`position` = ?,`text` = ?,`goalAdviceId` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object fetchTags(String goalAdviceId, Continuation<? super List<DrameNiaSubItem>> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM goal_sub_items WHERE goalAdviceId=?", 1);
        // Binding NULL leaves the condition as goalAdviceId=NULL, which SQL never treats as true,
        // so a null argument yields an empty list rather than the rows with a null advice id.
        if (goalAdviceId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, goalAdviceId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means no wrapping transaction, and the CancellationSignal lets Room cancel the
        // running query if the coroutine is cancelled.
        return CoroutinesRoom.execute(
                this.database, false, cancellationSignal, new Callable() {
                    @Override 
                    public Object call() {
                        Cursor query = DBUtil.query(GoalSubItemDaoImpl.this.database, roomSQLiteQuery, false, null);

                        try {
                            // Indexes are looked up by name because the query uses SELECT *; a
                            // missing column throws before any row is read.
                            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "header");
                            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "position");
                            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "text");
                            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "goalAdviceId");
                            // getCount sizes the list up front to the number of matched rows.
                            ArrayList arrayList = new ArrayList(query.getCount());
                            while (query.moveToNext()) {
                                String id;
                                String position;
                                String text;
                                String adviceId;
                                // Each nullable column maps SQL NULL to a Java null in the built
                                // item.
                                if (query.isNull(columnIndexOrThrow)) {
                                    id = null;
                                } else {
                                    id = query.getString(columnIndexOrThrow);
                                }
                                String header = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                                if (query.isNull(columnIndexOrThrow3)) {
                                    position = null;
                                } else {
                                    position = query.getString(columnIndexOrThrow3);
                                }
                                if (query.isNull(columnIndexOrThrow4)) {
                                    text = null;
                                } else {
                                    text = query.getString(columnIndexOrThrow4);
                                }
                                if (query.isNull(columnIndexOrThrow5)) {
                                    adviceId = null;
                                } else {
                                    adviceId = query.getString(columnIndexOrThrow5);
                                }
                                // The argument order (id, header, position, text, goalAdviceId)
                                // must match the DrameNiaSubItem constructor.
                                arrayList.add(new DrameNiaSubItem(id, header, position, text, adviceId));
                            }
                            return arrayList;
                        }
                        finally {
                            // Runs on success and on any exception; it closes the cursor and
                            // returns the query object to Room's pool, so the query must not be
                            // used after release.
                            query.close();
                            roomSQLiteQuery.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public Object delete(DrameNiaSubItem item, Continuation continuation) {
        final DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) item;

        return CoroutinesRoom.execute(this.database, true, new DeleteItemTransaction(this, drameNiaSubItem), continuation);
    }

    @Override
    public Object insertAll(List<? extends DrameNiaSubItem> list, Continuation<? super Unit> continuation) {
        final List items = list;
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override 
            public Object call() {
                RoomDatabase database = GoalSubItemDaoImpl.this.database;
                // Room's check that this blocking transaction is not being opened where a
                // suspending transaction is active; it must come before beginTransaction.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    GoalSubItemDaoImpl.this.insertionAdapter.insert(items);
                    GoalSubItemDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful did not run, ending here rolls back every insert
                    // made so far.
                    GoalSubItemDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(DrameNiaSubItem item, Continuation continuation) {
        final DrameNiaSubItem drameNiaSubItem = (DrameNiaSubItem) item;
        return CoroutinesRoom.execute(this.database, true, new UpdateItemTransaction(this, drameNiaSubItem), continuation);
    }
}
