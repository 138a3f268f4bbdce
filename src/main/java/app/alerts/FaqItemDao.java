/*
 * Reads and writes faq_item rows as CachedFaqItem objects for coroutine callers. The constructor
 * builds three adapters that hold the insert, delete and update SQL and bind an item's fields to
 * it. The callables behind insert, update and delete reach these adapters and the database through
 * the public fields. Each of those writes goes through CoroutinesRoom.execute with its transaction
 * flag set, while fetchItems runs a plain read for one group. Delete and update match rows by
 * textQuestion, so that column acts as an item's identity for those calls.
 */
package app.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.faq.cache.CachedFaqItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

public final class FaqItemDao extends DuplicateTagGrouper {
    public final androidx.room.EntityInsertionAdapter<CachedFaqItem> __insertionAdapterOfCachedFaqItem;
    public final androidx.room.EntityDeletionOrUpdateAdapter<CachedFaqItem> __updateAdapterOfCachedFaqItem;

    public final RoomDatabase __db;
    public final androidx.room.EntityDeletionOrUpdateAdapter<CachedFaqItem> __deletionAdapterOfCachedFaqItem;

    @Override
    public Object insert(CachedFaqItem item, Continuation $completion) {
        CachedFaqItem entity = (CachedFaqItem) item;
        return CoroutinesRoom.execute(__db, true, new InsertFaqItemCallable(this, entity), $completion);
    }


    @Override
    public Object insertAll(final List<? extends CachedFaqItem> items,
                              final Continuation<? super Unit> $completion) {
        // The whole list is written in one transaction, so a failing row leaves the transaction
        // unmarked and ending it rolls back every row of this call; an empty list commits nothing.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCachedFaqItem.insert(items);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }


    @Override
    public Object fetchItems(final String faqGroupName,
                             final Continuation<? super List<CachedFaqItem>> $completion) {
        // A null group name is bound as NULL, and in SQL NULL = NULL is not true, so fetching with
        // null returns an empty list rather than the rows whose group is null.
        final String _sql = "SELECT * FROM faq_item WHERE faqGroupName  =?";
        // The query has one argument slot; the pooled statement is released in the finally block
        // once the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (faqGroupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, faqGroupName);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag means this read opens no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedFaqItem>>() {
            @Override
            public List<CachedFaqItem> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once, by name, before the loop; a missing
                    // column throws instead of reading the wrong field.
                    final int _cursorIndexOfTextQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textQuestion");
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfFaqGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "faqGroupName");
                    final int _cursorIndexOfTextAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textAnswer");
                    // The list is sized to the row count up front, and a query with no rows
                    // returns an empty list, never null.
                    final List<CachedFaqItem> _result = new ArrayList<CachedFaqItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CachedFaqItem _item;
                        final String _tmpTextQuestion;
                        if (_cursor.isNull(_cursorIndexOfTextQuestion)) {
                            _tmpTextQuestion = null;
                        } else {
                            _tmpTextQuestion = _cursor.getString(_cursorIndexOfTextQuestion);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpFaqGroupName;
                        if (_cursor.isNull(_cursorIndexOfFaqGroupName)) {
                            _tmpFaqGroupName = null;
                        } else {
                            _tmpFaqGroupName = _cursor.getString(_cursorIndexOfFaqGroupName);
                        }
                        final String _tmpTextAnswer;
                        if (_cursor.isNull(_cursorIndexOfTextAnswer)) {
                            _tmpTextAnswer = null;
                        } else {
                            _tmpTextAnswer = _cursor.getString(_cursorIndexOfTextAnswer);
                        }
                        // The three text values are all Strings, so swapping any two of them here
                        // would still compile; keep them in the order question, position, group
                        // name, answer.
                        _item = new CachedFaqItem(_tmpTextQuestion, _tmpPosition, _tmpFaqGroupName, _tmpTextAnswer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even when mapping throws: the cursor is closed and the statement goes
                    // back to Room's pool, so neither can be used after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    public FaqItemDao(final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or primary
        // key replace it instead of failing; bind fills slots 1 to 4 in the order of the column
        // list.
        this.__insertionAdapterOfCachedFaqItem = new androidx.room.EntityInsertionAdapter<CachedFaqItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `faq_item` (`textQuestion`,`position`,`faqGroupName`,`textAnswer`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedFaqItem entity) {
                if (entity.textQuestion == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.textQuestion);
                }
                statement.bindLong(2, entity.position);
                if (entity.faqGroupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.faqGroupName);
                }
                if (entity.textAnswer == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.textAnswer);
                }
            }
        };
        new AtomicBoolean(false);
        // A null textQuestion is bound as NULL, and = NULL matches no row, so deleting such an
        // item removes nothing and handle reports 0.
        this.__deletionAdapterOfCachedFaqItem = new androidx.room.EntityDeletionOrUpdateAdapter<CachedFaqItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `faq_item` WHERE `textQuestion` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedFaqItem entity) {
                if (entity.textQuestion == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.textQuestion);
                }
            }
        };
        // Slot 5 feeds the WHERE clause the same textQuestion as slot 1, so an update rewrites the
        // other columns of the row it finds but cannot move an item to a new question; OR ABORT
        // undoes this statement's changes when it breaks a constraint.
        this.__updateAdapterOfCachedFaqItem = new androidx.room.EntityDeletionOrUpdateAdapter<CachedFaqItem>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `faq_item` SET `textQuestion` = ?,`position` = ?,`faqGroupName` = ?,`textAnswer` = ? WHERE `textQuestion` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedFaqItem entity) {
                if (entity.textQuestion == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.textQuestion);
                }
                statement.bindLong(2, entity.position);
                if (entity.faqGroupName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.faqGroupName);
                }
                if (entity.textAnswer == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.textAnswer);
                }
                if (entity.textQuestion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.textQuestion);
                }
            }
        };
    }

    @Override
    public Object update(CachedFaqItem item, Continuation $completion) {
        // Runs ItemUpdateTask inside a transaction, like the other writes.
        return CoroutinesRoom.execute(__db, true, new ItemUpdateTask(this, item), $completion);
    }

    @Override
    public Object delete(CachedFaqItem item, Continuation $completion) {
        CachedFaqItem entity = (CachedFaqItem) item;
        return CoroutinesRoom.execute(__db, true, new DeleteFaqItemCallable(this, entity), $completion);
    }
}
