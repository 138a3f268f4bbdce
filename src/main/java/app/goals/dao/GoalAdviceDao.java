package app.goals.dao;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaAdvice;
import goal.cache.DrameNiaAdviceWithFull;
import goal.cache.DrameNiaSubItem;
import media.cache.CachedMediaItem;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads and writes goal_advices. fetchDetail also attaches the matching rows from goal_sub_items
 * and mediabundles to the advice.
 */
public final class GoalAdviceDao extends ProfileSync {
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalAdviceDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // Parameter indexes 1 to 9 follow the column list in c(), so a new column means changing
        // both together. Text fields bind NULL when null. position and typeId are primitives and
        // always bind a number.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                DrameNiaAdvice value = (DrameNiaAdvice) obj;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.goalId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.goalId);
                }
                if (value.header == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.header);
                }
                if (value.image == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.image);
                }
                stmt.bindLong(5, value.position);
                if (value.teaser == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.teaser);
                }
                if (value.text == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.text);
                }
                stmt.bindLong(8, value.typeId);
                if (value.pictureCredits == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.pictureCredits);
                }
            }

            // OR REPLACE: an advice that clashes with a stored row on a unique key replaces that
            // row instead of failing.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goal_advices` (`id`,`goalId`,`header`,`image`,`position`,`teaser`,`text`,`typeId`,`pictureCredits`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Only the id is bound, so the other fields of the passed object play no part in which row
        // is deleted.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                DrameNiaAdvice value = (DrameNiaAdvice) obj;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `goal_advices` WHERE `id` = ?";
            }
        };
        // Index 10 binds the id again for the WHERE clause. The update always targets the row
        // whose id equals value.id, so it can rewrite every other column but never moves a row to
        // a new id.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                DrameNiaAdvice value = (DrameNiaAdvice) obj;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.goalId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.goalId);
                }
                if (value.header == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.header);
                }
                if (value.image == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.image);
                }
                stmt.bindLong(5, value.position);
                if (value.teaser == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.teaser);
                }
                if (value.text == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.text);
                }
                stmt.bindLong(8, value.typeId);
                if (value.pictureCredits == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.pictureCredits);
                }
                if (value.id == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.id);
                }
            }

            // OR ABORT: a constraint failure stops this statement with an error instead of
            // replacing the clashing row.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `goal_advices` SET `id` = ?,`goalId` = ?,`header` = ?,`image` = ?,`position` = ?,`teaser` = ?,`text` = ?,`typeId` = ?,`pictureCredits` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * The cast throws ClassCastException if obj is not a DrameNiaAdvice.
     */
    @Override
    public Object update(Object obj, kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UpdateAdviceTransaction(this, (DrameNiaAdvice) obj), $completion);
    }

    /**
     * Returns the advice with this id, together with its sub items and media item, or null when no
     * row matches. A null id binds NULL, and `id = NULL` never matches in SQL, so the result is
     * then null.
     */
    @Override
    public Object fetchDetail(String goalAdviceId,
                               kotlin.coroutines.Continuation<? super DrameNiaAdviceWithFull> $completion) {
        final String _sql = "SELECT * FROM goal_advices WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (goalAdviceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goalAdviceId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, true, _cancellationSignal,
                new Callable<DrameNiaAdviceWithFull>() {
            @Override
            public DrameNiaAdviceWithFull call() {
                androidx.room.RoomDatabase roomDatabase = GoalAdviceDao.this.database;
                // All three queries below run between j() and k(). o() is reached only when all of
                // them succeed, and k() runs in the outer finally on every path.
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    Cursor _cursor_1 = androidx.room.util.DBUtil.query(GoalAdviceDao.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
                        final int _cursorIndexOfGoalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "goalId");
                        final int _cursorIndexOfHeader = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "header");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "image");
                        final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "position");
                        final int _cursorIndexOfTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "teaser");
                        final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "text");
                        final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "typeId");
                        final int _cursorIndexOfPictureCredits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_1, "pictureCredits");
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _collectionGoalSubItems = new androidx.collection.ArrayMap<>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new androidx.collection.ArrayMap<>();
                        // First pass: collect every row's keys before the related tables are
                        // queried, so each table is read once per batch rather than once per row.
                        // A duplicate id keeps the list created first.
                        while (_cursor_1.moveToNext()) {
                            if (!_cursor_1.isNull(_cursorIndexOfId)) {
                                final String _tmpKey = _cursor_1.getString(_cursorIndexOfId);
                                if (_collectionGoalSubItems.get(_tmpKey) == null) {
                                    _collectionGoalSubItems.put(_tmpKey, new ArrayList<DrameNiaSubItem>());
                                }
                            }
                            if (!_cursor_1.isNull(_cursorIndexOfImage)) {
                                final String _tmpKey_1 = _cursor_1.getString(_cursorIndexOfImage);
                                // Keys go in with a null value. loadMediaBundles replaces them
                                // with the items it finds, and keys with no media row stay null.
                                _collectionMediaBundle.put(_tmpKey_1, null);
                            }
                        }
                        // Rewinds after the key pass. moveToFirst below positions the cursor again
                        // anyway.
                        _cursor_1.moveToPosition(-1);
                        GoalAdviceDao.this.loadSubItems(_collectionGoalSubItems);
                        GoalAdviceDao.this.loadMediaBundles(_collectionMediaBundle);
                        final DrameNiaAdviceWithFull _result;
                        // Only the first row becomes the result. An empty cursor yields null.
                        if (_cursor_1.moveToFirst()) {
                            final DrameNiaAdvice _tmpAdvice;
                            // A row whose every column is NULL gives a null advice, but the
                            // wrapper around it is still built.
                            if (_cursor_1.isNull(_cursorIndexOfId) && _cursor_1.isNull(_cursorIndexOfGoalId) && _cursor_1.isNull(_cursorIndexOfHeader) && _cursor_1.isNull(_cursorIndexOfImage) && _cursor_1.isNull(_cursorIndexOfPosition) && _cursor_1.isNull(_cursorIndexOfTeaser) && _cursor_1.isNull(_cursorIndexOfText) && _cursor_1.isNull(_cursorIndexOfTypeId) && _cursor_1.isNull(_cursorIndexOfPictureCredits)) {
                                _tmpAdvice = null;
                            } else {
                                final String _tmpId_1;
                                if (_cursor_1.isNull(_cursorIndexOfId)) {
                                    _tmpId_1 = null;
                                } else {
                                    _tmpId_1 = _cursor_1.getString(_cursorIndexOfId);
                                }
                                final String _tmpGoalId;
                                if (_cursor_1.isNull(_cursorIndexOfGoalId)) {
                                    _tmpGoalId = null;
                                } else {
                                    _tmpGoalId = _cursor_1.getString(_cursorIndexOfGoalId);
                                }
                                final String _tmpHeader;
                                if (_cursor_1.isNull(_cursorIndexOfHeader)) {
                                    _tmpHeader = null;
                                } else {
                                    _tmpHeader = _cursor_1.getString(_cursorIndexOfHeader);
                                }
                                final String _tmpImage;
                                if (_cursor_1.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor_1.getString(_cursorIndexOfImage);
                                }
                                final int _tmpPosition;
                                _tmpPosition = _cursor_1.getInt(_cursorIndexOfPosition);
                                final String _tmpTeaser;
                                if (_cursor_1.isNull(_cursorIndexOfTeaser)) {
                                    _tmpTeaser = null;
                                } else {
                                    _tmpTeaser = _cursor_1.getString(_cursorIndexOfTeaser);
                                }
                                final String _tmpText;
                                if (_cursor_1.isNull(_cursorIndexOfText)) {
                                    _tmpText = null;
                                } else {
                                    _tmpText = _cursor_1.getString(_cursorIndexOfText);
                                }
                                final int _tmpTypeId;
                                _tmpTypeId = _cursor_1.getInt(_cursorIndexOfTypeId);
                                final String _tmpPictureCredits;
                                if (_cursor_1.isNull(_cursorIndexOfPictureCredits)) {
                                    _tmpPictureCredits = null;
                                } else {
                                    _tmpPictureCredits = _cursor_1.getString(_cursorIndexOfPictureCredits);
                                }
                                _tmpAdvice = new DrameNiaAdvice(_tmpId_1,_tmpGoalId,_tmpHeader,_tmpImage,_tmpPosition,_tmpTeaser,_tmpText,_tmpTypeId,_tmpPictureCredits);
                            }
                            // An advice with a null id, or one that got no list, receives a fresh
                            // empty list, so the wrapper never holds a null sub item list.
                            ArrayList<DrameNiaSubItem> _tmpGoalSubItemsCollection = null;
                            if (!_cursor_1.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_2 = _cursor_1.getString(_cursorIndexOfId);
                                _tmpGoalSubItemsCollection = _collectionGoalSubItems.get(_tmpKey_2);
                            }
                            if (_tmpGoalSubItemsCollection == null) {
                                _tmpGoalSubItemsCollection = new ArrayList<DrameNiaSubItem>();
                            }
                            // Stays null when image is NULL or when no mediabundles row has that
                            // key.
                            CachedMediaItem _tmpImageFull = null;
                            if (!_cursor_1.isNull(_cursorIndexOfImage)) {
                                final String _tmpKey_3 = _cursor_1.getString(_cursorIndexOfImage);
                                _tmpImageFull = _collectionMediaBundle.get(_tmpKey_3);
                            }
                            _result = new DrameNiaAdviceWithFull(_tmpAdvice, _tmpGoalSubItemsCollection, _tmpImageFull);
                        } else {
                            _result = null;
                        }
                        // o() comes only after _result is fully built. If building throws, o() is
                        // skipped and k() still runs.
                        GoalAdviceDao.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor and statement are closed in this inner finally, before k()
                        // runs in the outer one.
                        _cursor_1.close();
                        _statement.release();
                    }
                } finally {
                    GoalAdviceDao.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns every advice of the goal, or an empty list when none match. A null goalId binds NULL
     * and so matches nothing. There is no ORDER BY, so the list is not sorted by position.
     */
    @Override
    public Object fetchItems(String goalId,
                              kotlin.coroutines.Continuation<? super List<DrameNiaAdvice>> $completion) {
        final String _sql = "SELECT * FROM goal_advices WHERE goalId  =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (goalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Unlike fetchDetail, this passes false and wraps its single query in no j()/k() pair.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<DrameNiaAdvice>>() {
            @Override
            public List<DrameNiaAdvice> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(GoalAdviceDao.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGoalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
                    final int _cursorIndexOfHeader = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "header");
                    final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
                    final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfPictureCredits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pictureCredits");
                    // Sized from the row count so the list does not grow while filling.
                    final List<DrameNiaAdvice> _result = new ArrayList<DrameNiaAdvice>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNiaAdvice _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final String _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpTeaser;
                        if (_cursor.isNull(_cursorIndexOfTeaser)) {
                            _tmpTeaser = null;
                        } else {
                            _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        final String _tmpPictureCredits;
                        if (_cursor.isNull(_cursorIndexOfPictureCredits)) {
                            _tmpPictureCredits = null;
                        } else {
                            _tmpPictureCredits = _cursor.getString(_cursorIndexOfPictureCredits);
                        }
                        _item = new DrameNiaAdvice(_tmpId,_tmpGoalId,_tmpHeader,_tmpImage,_tmpPosition,_tmpTeaser,_tmpText,_tmpTypeId,_tmpPictureCredits);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Fills the lists already held in _map with goal_sub_items rows whose goalAdviceId equals a
     * key. An empty map returns at once, and keys with no rows keep their lists unchanged.
     */
    public final void loadSubItems(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (_map.size() > 999) {
            // For example, 2500 keys are loaded as batches of 999, 999 and 502. The batch maps
            // hold the caller's own lists, which are filled in place by add, so nothing is copied
            // back, unlike loadMediaBundles.
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadSubItems(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSubItems(_tmpInnerMap);
            }
            return;
        }
        // The IN list gets one placeholder per key, closed by ")".
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`header`,`position`,`text`,`goalAdviceId` FROM `goal_sub_items` WHERE `goalAdviceId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(GoalAdviceDao.this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalAdviceId");
            // If the result has no goalAdviceId column, nothing is loaded and every list stays as
            // it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indexes follow the SELECT column order above. Reordering that list means
            // changing these too.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfHeader = 1;
            final int _cursorIndexOfPosition = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfGoalAdviceId = 4;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaSubItem> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose key is not in _map are skipped.
                    if (_tmpRelation != null) {
                        final DrameNiaSubItem _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        }
                        // position is read as text here, unlike the int position of an advice.
                        final String _tmpPosition;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpGoalAdviceId;
                        if (_cursor.isNull(_cursorIndexOfGoalAdviceId)) {
                            _tmpGoalAdviceId = null;
                        } else {
                            _tmpGoalAdviceId = _cursor.getString(_cursorIndexOfGoalAdviceId);
                        }
                        _item_1 = new DrameNiaSubItem(_tmpId,_tmpHeader,_tmpPosition,_tmpText,_tmpGoalAdviceId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each key's value in _map with the mediabundles row that has that mediaKey. Keys
     * with no row keep their existing value.
     */
    public final void loadMediaBundles(final androidx.collection.ArrayMap<String, CachedMediaItem> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, CachedMediaItem> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only keys go into the batch. Found items are new objects stored by put, so the
                // putAll below is needed to bring them back to _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMediaBundles(_tmpInnerMap);
                    // Copies the batch back, including null values for keys not found, which
                    // overwrite what _map held for those keys.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadMediaBundles(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(GoalAdviceDao.this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indexes follow the SELECT column order above. Reorder both together.
            final int _cursorIndexOfMediaKey = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfVideoUrl = 2;
            final int _cursorIndexOfVideoLocalUrl = 3;
            final int _cursorIndexOfSha256 = 4;
            final int _cursorIndexOfAudioUrl = 5;
            final int _cursorIndexOfAudioLocalUrl = 6;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // An item is stored only for a key the caller asked for. If several rows share
                    // one key, the last one read wins.
                    if (_map.containsKey(_tmpKey)) {
                        final CachedMediaItem _item_1;
                        final String _tmpMediaKey;
                        if (_cursor.isNull(_cursorIndexOfMediaKey)) {
                            _tmpMediaKey = null;
                        } else {
                            _tmpMediaKey = _cursor.getString(_cursorIndexOfMediaKey);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        final String _tmpVideoPath;
                        if (_cursor.isNull(_cursorIndexOfVideoLocalUrl)) {
                            _tmpVideoPath = null;
                        } else {
                            _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoLocalUrl);
                        }
                        final String _tmpSha256;
                        if (_cursor.isNull(_cursorIndexOfSha256)) {
                            _tmpSha256 = null;
                        } else {
                            _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
                        }
                        final String _tmpAudioUrl;
                        if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
                            _tmpAudioUrl = null;
                        } else {
                            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                        }
                        final String _tmpAudioPath;
                        if (_cursor.isNull(_cursorIndexOfAudioLocalUrl)) {
                            _tmpAudioPath = null;
                        } else {
                            _tmpAudioPath = _cursor.getString(_cursorIndexOfAudioLocalUrl);
                        }
                        _item_1 = new CachedMediaItem(_tmpMediaKey,_tmpImageUrl,_tmpVideoUrl,_tmpVideoPath,_tmpSha256,_tmpAudioUrl,_tmpAudioPath);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Deletes by id through DeleteAdviceCallable. The cast throws if obj is not a
     * DrameNiaAdvice.
     */
    @Override
    public Object delete(Object obj, kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAdviceCallable(this, (DrameNiaAdvice) obj), $completion);
    }

    /**
     * Writes the whole list between one j() and k(). If any insert throws, o() is skipped and k()
     * still runs.
     */
    @Override
    public Object insertAll(final List<? extends DrameNiaAdvice> advices,
                     kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                androidx.room.RoomDatabase roomDatabase = GoalAdviceDao.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    GoalAdviceDao.this.insertAdapter.insert(advices);
                    GoalAdviceDao.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    GoalAdviceDao.this.database.endTransaction();
                }
            }
        }, $completion);
    }
}
