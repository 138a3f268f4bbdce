package app.alerts;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.faq.cache.CachedFaqItem;

import nt.r_2;

import rt.d_2;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

/**
 * Room-style DAO for the faq_item table. Delete and update find rows by textQuestion alone, so two
 * items with the same question text count as the same row.
 */
public final class FaqItemDao extends DuplicateTagGrouper {
    public final p_2<CachedFaqItem> __insertionAdapterOfCachedFaqItem;
    public final p_2<CachedFaqItem> __updateAdapterOfCachedFaqItem;

    public final e0_2 __db;
    public final p_2<CachedFaqItem> __deletionAdapterOfCachedFaqItem;

    @Override
    public Object insertItem(Object item, d_2 $completion) {
        // The unchecked cast throws ClassCastException if anything other than a CachedFaqItem is
        // passed.
        CachedFaqItem entity = (CachedFaqItem) item;
        return m_2.c(__db, true, new InsertFaqItemCallable(this, entity), $completion);
    }


    @Override
    public Object insertItems(final List<? extends CachedFaqItem> items,
                              final d_2<? super r_2> $completion) {
        return m_2.c(__db, true, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                // Order matters: g(items) runs between j() and k(), and o() is reached only if g
                // returns normally. k() sits in finally, so it runs even when an insert throws.
                __db.a();
                __db.j();
                try {
                    __insertionAdapterOfCachedFaqItem.g(items);
                    __db.o();
                    return r_2.a;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }


    @Override
    public Object fetchItems(final String faqGroupName,
                             final d_2<? super List<CachedFaqItem>> $completion) {
        // A null faqGroupName is bound as NULL, and SQL "=" never matches NULL, so a null name
        // always returns an empty list.
        final String _sql = "SELECT * FROM faq_item WHERE faqGroupName  =?";
        final j0_2 _statement = j0_2.a(_sql, 1);
        int _argIndex = 1;
        if (faqGroupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, faqGroupName);
        }
        // The signal is handed to m_2.b together with the query callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return m_2.b(__db, false, _cancellationSignal, new Callable<List<CachedFaqItem>>() {
            @Override
            public List<CachedFaqItem> call() throws Exception {
                // Columns are looked up by name, not by position, so the order of columns in
                // SELECT * does not matter here.
                final Cursor _cursor = y1.c_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTextQuestion = y1.b_2.b(_cursor, "textQuestion");
                    final int _cursorIndexOfPosition = y1.b_2.b(_cursor, "position");
                    final int _cursorIndexOfFaqGroupName = y1.b_2.b(_cursor, "faqGroupName");
                    final int _cursorIndexOfTextAnswer = y1.b_2.b(_cursor, "textAnswer");
                    // Sized from getCount() so the list does not grow while rows are added; zero
                    // rows gives an empty list, never null.
                    final List<CachedFaqItem> _result = new ArrayList<CachedFaqItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CachedFaqItem _item;
                        final String _tmpTextQuestion;
                        // textQuestion, faqGroupName and textAnswer may be NULL in the table and
                        // are passed on as null. position is read with no null check.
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
                        _item = new CachedFaqItem(_tmpTextQuestion, _tmpPosition, _tmpFaqGroupName, _tmpTextAnswer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Both the cursor and the statement are released in finally, so an exception
                    // while mapping a row does not leak either of them.
                    _cursor.close();
                    _statement.i();
                }
            }
        }, $completion);
    }

    public FaqItemDao(final e0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedFaqItem = new p_2<CachedFaqItem>(__db) {
            @Override
            public String c() {
                // OR REPLACE means a row that conflicts on a key is replaced instead of making the
                // insert fail.
                return "INSERT OR REPLACE INTO `faq_item` (`textQuestion`,`position`,`faqGroupName`,`textAnswer`) VALUES (?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, CachedFaqItem entity) {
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
        // The result is discarded.
        new AtomicBoolean(false);
        this.__deletionAdapterOfCachedFaqItem = new p_2<CachedFaqItem>(__db) {
            @Override
            public String c() {
                // A null textQuestion binds NULL, which matches no row, so nothing is deleted.
                return "DELETE FROM `faq_item` WHERE `textQuestion` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, CachedFaqItem entity) {
                if (entity.textQuestion == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.textQuestion);
                }
            }
        };
        this.__updateAdapterOfCachedFaqItem = new p_2<CachedFaqItem>(__db) {
            @Override
            public String c() {
                // Parameter 5 is the entity's own textQuestion, so SET textQuestion writes back
                // the same value. Only rows whose question already exists are changed, and OR
                // ABORT cancels the statement on a constraint conflict.
                return "UPDATE OR ABORT `faq_item` SET `textQuestion` = ?,`position` = ?,`faqGroupName` = ?,`textAnswer` = ? WHERE `textQuestion` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, CachedFaqItem entity) {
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
                // Binds the WHERE value; this must stay in step with parameter 1 above.
                if (entity.textQuestion == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.textQuestion);
                }
            }
        };
    }

    @Override
    public Object deleteItem(Object item, d_2 $completion) {
        CachedFaqItem entity = (CachedFaqItem) item;
        // Same cast rule as insertItem: anything other than a CachedFaqItem throws
        // ClassCastException.
        return m_2.c(__db, true, new DeleteFaqItemCallable(this, entity), $completion);
    }
}
