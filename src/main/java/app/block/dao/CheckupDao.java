/*
 * Stores and reads CachedCheckup rows in the checkups table through Room. The constructor builds
 * one insert adapter and six reusable statements. Each write method acquires its statement, binds
 * arguments by position, runs it inside a database transaction on Room's coroutine executor, and
 * then releases it. Reads compile a query per call and map each cursor row into a CachedCheckup,
 * using the same ten columns the insert adapter writes. observeAll returns a Flow that reruns its
 * query whenever the checkups table changes, while find and getAll run once. Every update and the
 * delete match rows by the id column.
 */
package app.block.dao;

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

import app.cache3.CachedCheckup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CheckupDao extends LocalStore {
    /**
     * Shared by every statement, query and transaction below; CheckupInsertCallable also reaches
     * it through this public field.
     */
    public final RoomDatabase database;
    /**
     * Writes all ten columns with INSERT OR REPLACE, so a checkup that collides with a stored row
     * on a key or unique constraint replaces that row instead of failing.
     */
    public final EntityInsertionAdapter<CachedCheckup> checkupInsertAdapter;
    /**
     * Writes name, description and checkupTypeKey in one UPDATE; updateEntry binds its four
     * placeholders.
     */
    public final SharedSQLiteStatement updateCheckupNameStatement;
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the same statement back on
     * acquire while it is free, so every acquire has to be paired with a release in a finally
     * block, as each write method below does.
     */
    public final SharedSQLiteStatement deleteCheckupStatement;
    public final SharedSQLiteStatement updateVeldarioKeyStatement;
    /**
     * Bound by rename, with answerSetId first and id second.
     */
    public final SharedSQLiteStatement updateAnswerSetIdStatement;
    public final SharedSQLiteStatement updateVersNrStatement;
    /**
     * Bound by updateStatus, which writes this column.
     */
    public final SharedSQLiteStatement updateCheckupTypeKeyStatement;

    /**
     * Only builds the adapter and statement objects; each SQL string is compiled later, when its
     * statement is first acquired.
     */
    public CheckupDao(RoomDatabase database) {
        this.database = database;
        this.checkupInsertAdapter = new EntityInsertionAdapter<CachedCheckup>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indexes used in bind: name is 1, id
                // is 2, and so on up to versNr at 10.
                return "INSERT OR REPLACE INTO `checkups` (`name`,`id`,`date`,`description`,`checkupTypeKey`,`status`,`veldarioKey`,`checkupId`,`answerSetId`,`versNr`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedCheckup value) {
                if (value.name == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.name);
                }

                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }

                if (value.date == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.date);
                }

                if (value.description == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.description);
                }

                // checkupTypeKey (index 5) and status (index 6) are ints widened to long, so this
                // adapter never writes NULL into these two columns.
                stmt.bindLong(5, (long)value.checkupTypeKey);
                stmt.bindLong(6, (long)value.status);
                if (value.veldarioKey == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.veldarioKey);
                }

                if (value.checkupId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.checkupId);
                }

                if (value.answerSetId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.answerSetId);
                }

                // versNr closes the list at index 10. Adding a column means extending both the
                // column list in createQuery and this binding sequence, keeping them in step.
                stmt.bindLong(10, (long)value.versNr);
            }
        };
        // Flags created by the generated code but never used.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateCheckupNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder order is name, description, checkupTypeKey, then the id filter.
                return "UPDATE checkups SET name = ?, description= ?, checkupTypeKey=? WHERE id =?";
            }
        };
        this.deleteCheckupStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every row whose id equals the bound value. A NULL id matches nothing,
                // because NULL never compares equal in SQL.
                return "DELETE FROM checkups WHERE id =?";
            }
        };
        this.updateVeldarioKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE checkups SET veldarioKey = ? WHERE id =?";
            }
        };
        this.updateAnswerSetIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE checkups SET answerSetId = ? WHERE id=?";
            }
        };
        this.updateVersNrStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE checkups SET versNr = ? WHERE id =?";
            }
        };
        this.updateCheckupTypeKeyStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE checkups SET checkupTypeKey = ? WHERE id =?";
            }
        };
    }

    @Override
    public Object remove(final String id, Continuation<? super Unit> cont) {
        // Passing true makes Room run the callable on its transaction dispatcher; the transaction
        // itself is begun inside the callable.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before binding. The outer finally releases it whether the delete
                // succeeds or throws, so the shared statement is never left locked.
                SupportSQLiteStatement statement = CheckupDao.this.deleteCheckupStatement.acquire();
                String idVal = id;
                if (idVal == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idVal);
                }

                // Room's check against misuse from inside a suspending transaction's context. It
                // comes before beginTransaction, as in every write here.
                CheckupDao.this.database.assertNotSuspendingTransaction();
                CheckupDao.this.database.beginTransaction();

                try {
                    try {
                        // The affected-row count is discarded, so deleting an absent id completes
                        // normally.
                        statement.executeUpdateDelete();
                        // Reached only when the delete did not throw. The endTransaction in the
                        // finally block then commits; without this call it rolls back.
                        CheckupDao.this.database.setTransactionSuccessful();

                        Unit result = Unit.INSTANCE;
                        return result;
                    } finally {
                        CheckupDao.this.database.endTransaction();
                    }
                } finally {
                    CheckupDao.this.deleteCheckupStatement.release(statement);
                }
            }
        }, cont);
    }

    @Override
    public Object insert(CachedCheckup checkup, Continuation cont) {
        return CoroutinesRoom.execute(this.database,
                true,
                new CheckupInsertCallable(this, checkup), cont);
    }

    @Override
    public Object find(final String id, Continuation<? super CachedCheckup> cont){
        // Taken from Room's query pool here, before the callable runs, and released in the
        // callable's finally block; the 1 is the number of placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkups WHERE id =?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        // Handed to Room so that cancelling the calling coroutine can cancel the read.
        CancellationSignal signal = new CancellationSignal();

        // false marks a plain read, run on Room's query dispatcher without a transaction.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<CachedCheckup>() {
            @Override
            public CachedCheckup call() {
                Cursor _cursor = DBUtil.query(CheckupDao.this.database, _statement, false, null);

                CachedCheckup result;
                try {
                    // Each index is looked up by name once, before any row is read, and throws if
                    // the column is absent. A schema that drifts from CachedCheckup therefore
                    // fails here instead of reading the wrong field.
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfCheckupTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupTypeKey");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfVeldarioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "veldarioKey");
                    int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                    int _cursorIndexOfAnswerSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSetId");
                    int _cursorIndexOfVersNr = CursorUtil.getColumnIndexOrThrow(_cursor, "versNr");
                    CachedCheckup checkup;

                    // Only the first row is read. id is matched with =, so if several rows share
                    // it, every row after the first is ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        // The int columns are read with getInt and no null check, unlike the
                        // string columns around them.
                        int _tmpCheckupTypeKey = _cursor.getInt(_cursorIndexOfCheckupTypeKey);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        String _tmpVeldarioKey;
                        if (_cursor.isNull(_cursorIndexOfVeldarioKey)) {
                            _tmpVeldarioKey = null;
                        } else {
                            _tmpVeldarioKey = _cursor.getString(_cursorIndexOfVeldarioKey);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                            _tmpCheckupId = null;
                        } else {
                            _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpAnswerSetId;
                        if (_cursor.isNull(_cursorIndexOfAnswerSetId)) {
                            _tmpAnswerSetId = null;
                        } else {
                            _tmpAnswerSetId = _cursor.getString(_cursorIndexOfAnswerSetId);
                        }

                        int _tmpVersNr = _cursor.getInt(_cursorIndexOfVersNr);
                        // Arguments follow the CachedCheckup constructor order: name, id, date,
                        // description, checkupTypeKey, status, veldarioKey, checkupId,
                        // answerSetId, versNr.
                        checkup = new CachedCheckup(_tmpName, _tmpId, _tmpDate, _tmpDescription, _tmpCheckupTypeKey, _tmpStatus, _tmpVeldarioKey, _tmpCheckupId, _tmpAnswerSetId, _tmpVersNr);
                    } else {
                        checkup = null;
                    }

                    result = checkup;
                } finally {
                    // The cursor is closed and the query released even if mapping throws.
                    // Releasing returns the query to Room's pool, so it must not be touched
                    // afterwards.
                    _cursor.close();
                    _statement.release();
                }

                return result;
            }
        }, cont);
    }

    @Override
    public Flow<List<CachedCheckup>> observeAll() {
        // Has no placeholders. This single query object is reused for every emission of the flow,
        // so it is not released inside call().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkups", 0);

        // The table-name array tells Room which table's changes re-trigger call(). For example, a
        // remove() on checkups leads to a new list being emitted without the deleted row.
        return CoroutinesRoom.createFlow(this.database, false, new String[]
                {"checkups"}, new Callable<List<CachedCheckup>>() {
            @Override
            public List<CachedCheckup> call() {
                Cursor _cursor = DBUtil.query(CheckupDao.this.database, _statement, false, null);

                List result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfCheckupTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupTypeKey");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfVeldarioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "veldarioKey");
                    int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                    int _cursorIndexOfAnswerSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSetId");
                    int _cursorIndexOfVersNr = CursorUtil.getColumnIndexOrThrow(_cursor, "versNr");
                    // The capacity comes from the cursor's row count, so the list does not grow
                    // while it fills.
                    List<CachedCheckup> _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        int _tmpCheckupTypeKey = _cursor.getInt(_cursorIndexOfCheckupTypeKey);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        String _tmpVeldarioKey;
                        if (_cursor.isNull(_cursorIndexOfVeldarioKey)) {
                            _tmpVeldarioKey = null;
                        } else {
                            _tmpVeldarioKey = _cursor.getString(_cursorIndexOfVeldarioKey);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                            _tmpCheckupId = null;
                        } else {
                            _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpAnswerSetId;
                        if (_cursor.isNull(_cursorIndexOfAnswerSetId)) {
                            _tmpAnswerSetId = null;
                        } else {
                            _tmpAnswerSetId = _cursor.getString(_cursorIndexOfAnswerSetId);
                        }

                        int _tmpVersNr = _cursor.getInt(_cursorIndexOfVersNr);
                        CachedCheckup _item = new CachedCheckup(_tmpName, _tmpId, _tmpDate, _tmpDescription, _tmpCheckupTypeKey, _tmpStatus, _tmpVeldarioKey, _tmpCheckupId, _tmpAnswerSetId, _tmpVersNr);
                        _result.add(_item);
                    }

                    result = _result;
                } finally {
                    // Only the cursor is closed on each run; the query stays acquired because
                    // call() runs again on each table change.
                    _cursor.close();
                }

                return result;
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAll(Continuation<? super List<CachedCheckup>> cont) {
        // Acquired per call and, unlike in observeAll, released inside call(), so each getAll call
        // needs its own query object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checkups", 0);

        CancellationSignal signal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<CachedCheckup>>() {
            @Override
            public List<CachedCheckup> call() {
                Cursor _cursor = DBUtil.query(CheckupDao.this.database, _statement, false, null);

                List result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfCheckupTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupTypeKey");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfVeldarioKey = CursorUtil.getColumnIndexOrThrow(_cursor, "veldarioKey");
                    int _cursorIndexOfCheckupId = CursorUtil.getColumnIndexOrThrow(_cursor, "checkupId");
                    int _cursorIndexOfAnswerSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerSetId");
                    int _cursorIndexOfVersNr = CursorUtil.getColumnIndexOrThrow(_cursor, "versNr");
                    List _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }

                        String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }

                        int _tmpCheckupTypeKey = _cursor.getInt(_cursorIndexOfCheckupTypeKey);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        String _tmpVeldarioKey;
                        if (_cursor.isNull(_cursorIndexOfVeldarioKey)) {
                            _tmpVeldarioKey = null;
                        } else {
                            _tmpVeldarioKey = _cursor.getString(_cursorIndexOfVeldarioKey);
                        }

                        String _tmpCheckupId;
                        if (_cursor.isNull(_cursorIndexOfCheckupId)) {
                            _tmpCheckupId = null;
                        } else {
                            _tmpCheckupId = _cursor.getString(_cursorIndexOfCheckupId);
                        }

                        String _tmpAnswerSetId;
                        if (_cursor.isNull(_cursorIndexOfAnswerSetId)) {
                            _tmpAnswerSetId = null;
                        } else {
                            _tmpAnswerSetId = _cursor.getString(_cursorIndexOfAnswerSetId);
                        }

                        int _tmpVersNr = _cursor.getInt(_cursorIndexOfVersNr);
                        CachedCheckup _item = new CachedCheckup(_tmpName,_tmpId , _tmpDate, _tmpDescription, _tmpCheckupTypeKey, _tmpStatus, _tmpVeldarioKey, _tmpCheckupId, _tmpAnswerSetId, _tmpVersNr);
                        _result.add(_item);
                    }

                    result = _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return result;
            }
        }, cont);
    }

    @Override
    public Object rename(final String id, final String answerSetId, Continuation<? super Unit> cont){
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>(){
            @Override
            public Unit call(){
                // Placeholder 1 is the new answerSetId and placeholder 2 is the id filter, so
                // binding runs in the reverse of the parameter order.
                SupportSQLiteStatement _stmt = updateAnswerSetIdStatement.acquire();
                // A null answerSetId stores NULL in that column.
                String _tmp = answerSetId;
                if(_tmp == null){
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }

                // _tmp is reused for the id. A null id binds NULL and so updates no row.
                _tmp = id;
                if(_tmp == null){
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmp);
                }

                database.assertNotSuspendingTransaction();
                database.beginTransaction();

                try {
                    try{
                        // The returned affected-row count is ignored, so an unknown id still
                        // completes with Unit.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        Unit result = Unit.INSTANCE;
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    updateAnswerSetIdStatement.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public Object updateEntry(final String name, final String description, final String id, final int checkupTypeKey, Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = CheckupDao.this.updateCheckupNameStatement.acquire();
                String _tmp = name;
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }

                _tmp = description;
                if (_tmp == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmp);
                }

                // checkupTypeKey is bound third, before id, to match the SQL rather than the
                // parameter list.
                _stmt.bindLong(3, (long)checkupTypeKey);
                _tmp = id;
                if (_tmp == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, _tmp);
                }

                CheckupDao.this.database.assertNotSuspendingTransaction();
                CheckupDao.this.database.beginTransaction();

                // Assigned inside the inner try and read after both finally blocks; if the update
                // throws, the return is never reached.
                Unit result;
                try {
                    try {
                        _stmt.executeUpdateDelete();
                        CheckupDao.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CheckupDao.this.database.endTransaction();
                    }

                } finally {
                    // Runs after endTransaction, so the statement is freed for the next caller
                    // only once the transaction is closed.
                    CheckupDao.this.updateCheckupNameStatement.release(_stmt);
                }

                return result;
            }
        }, cont);
    }

    @Override
    public Object updateStatus(final String id, final int checkupTypeKey, Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = CheckupDao.this.updateCheckupTypeKeyStatement.acquire();
                // A primitive int is always bound as a number; only the id can become NULL.
                _stmt.bindLong(1, (long)checkupTypeKey);
                String idVal = id;
                if (idVal == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, idVal);
                }

                CheckupDao.this.database.assertNotSuspendingTransaction();
                CheckupDao.this.database.beginTransaction();

                Unit result;
                try {
                    try {
                        _stmt.executeUpdateDelete();
                        CheckupDao.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CheckupDao.this.database.endTransaction();
                    }

                } finally {
                    CheckupDao.this.updateCheckupTypeKeyStatement.release(_stmt);
                }

                return result;
            }
        }, cont);
    }

    @Override
    public Object updateVersion(final String id, final int versNr, Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = CheckupDao.this.updateVersNrStatement.acquire();
                _stmt.bindLong(1, (long)versNr);
                String idVal = id;
                if (idVal == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, idVal);
                }

                CheckupDao.this.database.assertNotSuspendingTransaction();
                CheckupDao.this.database.beginTransaction();

                Unit result;
                try {
                    try {
                        _stmt.executeUpdateDelete();
                        CheckupDao.this.database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CheckupDao.this.database.endTransaction();
                    }

                } finally {
                    // Released in the outer finally, so a failed update still frees the shared
                    // statement.
                    CheckupDao.this.updateVersNrStatement.release(_stmt);
                }

                return result;
            }
        }, cont);
    }

    /**
     * Sets veldarioKey for one id, and passing null clears it to NULL. veldarioKey is bound first,
     * then id.
     */
    @Override
    public Object updateLabel(final String veldarioKey, final String id, Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Follows the same acquire, bind, transaction and release order as the other
                // writes, using the veldarioKey statement.
                SupportSQLiteStatement _stmt = CheckupDao.this.updateVeldarioKeyStatement.acquire();
                String _tmp = veldarioKey;
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }

                _tmp = id;
                if (_tmp == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, _tmp);
                }

                CheckupDao.this.database.assertNotSuspendingTransaction();
                CheckupDao.this.database.beginTransaction();

                try {
                    try {
                        _stmt.executeUpdateDelete();
                        CheckupDao.this.database.setTransactionSuccessful();
                        Unit result = Unit.INSTANCE;
                        return result;
                    } finally {
                        CheckupDao.this.database.endTransaction();
                    }
                } finally {
                    CheckupDao.this.updateVeldarioKeyStatement.release(_stmt);
                }
            }
        }, cont);
    }
}
