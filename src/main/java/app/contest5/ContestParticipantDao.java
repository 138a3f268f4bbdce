package app.contest5;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.cache.CachedContestDataDay;
import app.cache.CachedContestParticipant;
import app.cache.CachedContestParticipantDays;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access for the `contestparticipants` table. Rows are keyed by `id`, and the single-profile
 * read also attaches matching `contestdataday` rows through `reference_id`.
 */
public final class ContestParticipantDao extends ProfileSyncer {

    /**
     * Every statement and query below runs against this one database instance.
     */
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertStatement;
    public final SharedSQLiteStatement deleteStatement;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateStatement;

    public ContestParticipantDao(RoomDatabase database) {
        this.database = database;

        // INSERT OR REPLACE means a new row that clashes with an existing one on a unique or
        // primary key removes the old row and writes the new one instead of failing.
        this.insertStatement = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contestparticipants` (`color`,`groupId`,`groupName`,`id`,`lengthSum`,`nickname`,`stepsSum`,`contestId`,`ranking`,`points`,`imageUrl`,`lastSync`,`trackerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one CachedContestParticipant into the 13 placeholders. Position n must match
            // the nth column named in the SQL above, so adding or reordering a column means
            // changing both together.
            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                CachedContestParticipant _tmp = (CachedContestParticipant) value;
                // Nullable text fields bind SQL NULL, not an empty string.
                if (_tmp.color == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp.color);
                }

                if (_tmp.groupId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp.groupId);
                }

                if (_tmp.groupName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp.groupName);
                }

                if (_tmp.participantId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp.participantId);
                }

                // lengthSum, stepsSum, ranking and points are primitive ints widened to long, so
                // these four columns are never written as NULL.
                stmt.bindLong(5, (long) _tmp.lengthSum);
                if (_tmp.nickname == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp.nickname);
                }

                stmt.bindLong(7, (long) _tmp.stepsSum);
                if (_tmp.contestId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp.contestId);
                }

                stmt.bindLong(9, (long) _tmp.ranking);
                stmt.bindLong(10, (long) _tmp.points);
                if (_tmp.imageUrl == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp.imageUrl);
                }

                if (_tmp.lastSync == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp.lastSync);
                }

                if (_tmp.trackerName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp.trackerName);
                }

            }
        };

        AtomicBoolean pendingInsert = new AtomicBoolean(false);
        AtomicBoolean pendingDelete = new AtomicBoolean(false);
        // Placeholders 1 to 13 set every column and 14 picks the row by id. Under OR ABORT a
        // constraint violation stops this statement and undoes its changes. If no row has that id,
        // nothing is written.
        this.updateStatement = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `contestparticipants` SET `color` = ?,`groupId` = ?,`groupName` = ?,`id` = ?,`lengthSum` = ?,`nickname` = ?,`stepsSum` = ?,`contestId` = ?,`ranking` = ?,`points` = ?,`imageUrl` = ?,`lastSync` = ?,`trackerName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                CachedContestParticipant _tmp = (CachedContestParticipant) value;
                if (_tmp.color == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp.color);
                }

                if (_tmp.groupId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp.groupId);
                }

                if (_tmp.groupName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp.groupName);
                }

                if (_tmp.participantId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp.participantId);
                }

                stmt.bindLong(5, (long) _tmp.lengthSum);
                if (_tmp.nickname == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp.nickname);
                }

                stmt.bindLong(7, (long) _tmp.stepsSum);
                if (_tmp.contestId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp.contestId);
                }

                stmt.bindLong(9, (long) _tmp.ranking);
                stmt.bindLong(10, (long) _tmp.points);
                if (_tmp.imageUrl == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp.imageUrl);
                }

                if (_tmp.lastSync == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp.lastSync);
                }

                if (_tmp.trackerName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp.trackerName);
                }

                // This is the same value as position 4, so the update rewrites `id` with its
                // current value and never moves a row to another id. A null participantId matches
                // no row, because `id = NULL` is never true in SQL.
                if (_tmp.participantId == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp.participantId);
                }

            }
        };

        // Deletes by id. The one placeholder is bound per call in deleteProfile.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM contestparticipants WHERE id=?";
                return _query;
            }
        };
    }


    /**
     * Hands the write to InsertParticipantCallable, whose result is the Long it returns.
     */
    @Override
    public Object insert(Object item, kotlin.coroutines.Continuation continuation) {
        CachedContestParticipant participant = (CachedContestParticipant) item;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertParticipantCallable(this, participant), continuation);
    }

    @Override
    public Object upsert(Object entity, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true,
                new DeleteEntityTask(this, (CachedContestParticipant) entity), continuation);
    }

    /**
     * Removes the participant whose id equals entity. A null entity binds NULL, which matches no
     * row, so nothing is deleted and no error is raised.
     */
    @Override
    public Object deleteProfile(String entity, kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public kotlin.Unit call() throws Exception {
                SupportSQLiteStatement stmt = deleteStatement.acquire();
                String str = entity;
                if (str == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, str);
                }
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                kotlin.Unit unit;
                try {
                    // The changed-row count is discarded. The method yields nt.r_2.a whether zero
                    // or one row went.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    unit = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    database.endTransaction();
                    deleteStatement.release(stmt);
                    throw th;
                }
                database.endTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = deleteStatement;
                // On success the flag a_5 is cleared only when stmt is the instance held in field
                // c. Any other statement is left as is.
                sharedSQLiteStatement.release(stmt);
                return unit;
            }
        }, p1);
    }

    /**
     * Emits the participant with this id together with all of its day rows, and re-runs when
     * either listed table changes. Emits null when no row matches.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<CachedContestParticipantDays> observeProfile(final String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contestparticipants WHERE id =?", 1);
        _statement.bindString(1, id);
        return androidx.room.CoroutinesRoom.createFlow(this.database, true, new String[]{"contestdataday", "contestparticipants"}, new Callable<CachedContestParticipantDays>() {

            // Every re-run reuses this bound statement, so it is released here, when the callable
            // is collected, not at the end of call().
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public CachedContestParticipantDays call() throws Exception {
                CachedContestParticipantDays _result;
                // The participant read and the day lookup both sit between these calls and k().
                // o() is reached only after both reads succeed, while k() in the outer finally
                // always runs.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                        int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
                        int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                        int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
                        int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                        int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
                        int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                        int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                        int _cursorIndexOfLastSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
                        int _cursorIndexOfTrackerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
                        // First pass: one empty list per non-null id seen, so fetchContestDataDays
                        // can fill every list with one query. Repeated ids share one list.
                        androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> _collectionDays = new androidx.collection.ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            // Rows with a NULL id get no map entry and later receive an empty day
                            // list.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                String _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if (_collectionDays.get(_tmpKey) == null) {
                                    _collectionDays.put(_tmpKey, new ArrayList());
                                }
                            }
                        }
                        // Rewinds after the first pass so the cursor is read again from the start.
                        _cursor.moveToPosition(-1);
                        fetchContestDataDays(_collectionDays);
                        // Only the first row is used. Any further row is ignored.
                        if (_cursor.moveToFirst()) {
                            CachedContestParticipant _tmpParticipant;
                            // If every column of the row is NULL the participant is null, yet the
                            // result object is still built and carries the day list.
                            if (_cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLengthSum) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfStepsSum) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfRanking) && _cursor.isNull(_cursorIndexOfPoints) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfLastSync) && _cursor.isNull(_cursorIndexOfTrackerName)) {
                                _tmpParticipant = null;
                            } else {
                                String _tmpColor;
                                if (_cursor.isNull(_cursorIndexOfColor)) {
                                    _tmpColor = null;
                                } else {
                                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                                }
                                String _tmpGroupId;
                                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                                    _tmpGroupId = null;
                                } else {
                                    _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                                }
                                String _tmpGroupName;
                                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                    _tmpGroupName = null;
                                } else {
                                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                                }
                                String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                // Numeric columns are read without a null check, so a NULL here
                                // comes back as 0.
                                int _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
                                String _tmpNickname;
                                if (_cursor.isNull(_cursorIndexOfNickname)) {
                                    _tmpNickname = null;
                                } else {
                                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                                }
                                int _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
                                String _tmpContestId;
                                if (_cursor.isNull(_cursorIndexOfContestId)) {
                                    _tmpContestId = null;
                                } else {
                                    _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                                }
                                int _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                                int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                                String _tmpImageUrl;
                                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                                    _tmpImageUrl = null;
                                } else {
                                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                }
                                String _tmpLastSync;
                                if (_cursor.isNull(_cursorIndexOfLastSync)) {
                                    _tmpLastSync = null;
                                } else {
                                    _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
                                }
                                String _tmpTrackerName;
                                if (_cursor.isNull(_cursorIndexOfTrackerName)) {
                                    _tmpTrackerName = null;
                                } else {
                                    _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
                                }
                                _tmpParticipant = new CachedContestParticipant(_tmpColor, _tmpGroupId, _tmpGroupName, _tmpId, _tmpLengthSum, _tmpNickname, _tmpStepsSum, _tmpContestId, _tmpRanking, _tmpPoints, _tmpImageUrl, _tmpLastSync, _tmpTrackerName);
                            }

                            // Days are never null in the result. A null id or an id with no map
                            // entry yields an empty list.
                            ArrayList<CachedContestDataDay> _tmpDaysCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpDaysCollection = _collectionDays.get(_cursor.getString(_cursorIndexOfId));
                            }
                            ArrayList<CachedContestDataDay> _tmpDays = _tmpDaysCollection == null ? new ArrayList() : _tmpDaysCollection;
                            _result = new CachedContestParticipantDays();
                            _result.participant = _tmpParticipant;
                            _result.days = _tmpDays;
                        } else {
                            // With no matching row the result is null, not an empty object.
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Lists every participant of one contest and re-runs when `contestparticipants` changes. Order
     * is ranking ascending, then nickname in lower case. For two rows at ranking 1 named "bob" and
     * "Alice", "Alice" comes first. SQLite's LOWER folds only ASCII letters, so letters outside
     * ASCII keep their case in that comparison.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedContestParticipant>> observeProfiles(String contestId) {
        final String _sql = "SELECT * FROM contestparticipants WHERE contestId =? order by ranking asc, LOWER(nickname)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, contestId);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"contestparticipants"}, new Callable<List<CachedContestParticipant>>() {

            // Kept until collection because each re-run reuses the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<CachedContestParticipant> call() throws Exception {
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
                    int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
                    int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                    int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
                    int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int _cursorIndexOfLastSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
                    int _cursorIndexOfTrackerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
                    // Sized to the row count so the list does not grow while filling.
                    List<CachedContestParticipant> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        String _tmpId = null;
                        // The loop ends only here, once the cursor runs out. No rows gives an
                        // empty list, never null.
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        int _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
                        String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        int _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
                        String _tmpContestId;
                        if (_cursor.isNull(_cursorIndexOfContestId)) {
                            _tmpContestId = null;
                        } else {
                            _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                        }
                        int _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                        int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        String _tmpLastSync;
                        if (_cursor.isNull(_cursorIndexOfLastSync)) {
                            _tmpLastSync = null;
                        } else {
                            _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
                        }
                        String _tmpTrackerName;
                        if (_cursor.isNull(_cursorIndexOfTrackerName)) {
                            _tmpTrackerName = null;
                        } else {
                            _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
                        }
                        CachedContestParticipant _item = new CachedContestParticipant(_tmpColor, _tmpGroupId, _tmpGroupName, _tmpId, _tmpLengthSum, _tmpNickname, _tmpStepsSum, _tmpContestId, _tmpRanking, _tmpPoints, _tmpImageUrl, _tmpLastSync, _tmpTrackerName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same as observeProfiles but filtered on groupId, with the same ranking then lower-case
     * nickname order. It re-runs on any change to `contestparticipants`, not only changes within
     * this group.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedContestParticipant>> observeProfilesByGroup(String groupId) {
        final String _sql = "SELECT * FROM contestparticipants WHERE groupId =? order by ranking asc, LOWER(nickname)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, groupId);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"contestparticipants"}, new Callable<List<CachedContestParticipant>>() {

            @Override
            public void finalize() {
                // Kept until collection because the same bound statement serves every re-run.
                _statement.release();
            }

            @Override
            public List<CachedContestParticipant> call() throws Exception {
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
                    int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
                    int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                    int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
                    int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int _cursorIndexOfLastSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
                    int _cursorIndexOfTrackerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
                    List<CachedContestParticipant> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        String _tmpId = null;
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        int _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
                        String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        int _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
                        String _tmpContestId;
                        if (_cursor.isNull(_cursorIndexOfContestId)) {
                            _tmpContestId = null;
                        } else {
                            _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                        }
                        int _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                        int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        String _tmpLastSync;
                        if (_cursor.isNull(_cursorIndexOfLastSync)) {
                            _tmpLastSync = null;
                        } else {
                            _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
                        }
                        String _tmpTrackerName;
                        if (_cursor.isNull(_cursorIndexOfTrackerName)) {
                            _tmpTrackerName = null;
                        } else {
                            _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
                        }
                        CachedContestParticipant _item = new CachedContestParticipant(_tmpColor, _tmpGroupId, _tmpGroupName, _tmpId, _tmpLengthSum, _tmpNickname, _tmpStepsSum, _tmpContestId, _tmpRanking, _tmpPoints, _tmpImageUrl, _tmpLastSync, _tmpTrackerName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * One-shot read of every participant in a contest. There is no ORDER BY, so row order is
     * whatever SQLite returns. A null id binds NULL and yields an empty list.
     */
    @Override
    public Object fetchProfiles(String id, kotlin.coroutines.Continuation<? super List<CachedContestParticipant>> continuation) {
        String _sql = "SELECT * FROM contestparticipants WHERE contestId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // A fresh CancellationSignal is created for each call.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CachedContestParticipant>>() {

            @Override
            public List<CachedContestParticipant> call() throws Exception {
                Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    int _cursorIndexOfGroupName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
                    int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
                    int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                    int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
                    int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    int _cursorIndexOfLastSync = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSync");
                    int _cursorIndexOfTrackerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "trackerName");
                    List<CachedContestParticipant> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        String _tmpId = null;
                        if (!_cursor.moveToNext()) {
                            return _result;
                        }
                        String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        String _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                        }
                        String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        int _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
                        String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        int _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
                        String _tmpContestId;
                        if (_cursor.isNull(_cursorIndexOfContestId)) {
                            _tmpContestId = null;
                        } else {
                            _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                        }
                        int _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
                        int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        String _tmpLastSync;
                        if (_cursor.isNull(_cursorIndexOfLastSync)) {
                            _tmpLastSync = null;
                        } else {
                            _tmpLastSync = _cursor.getString(_cursorIndexOfLastSync);
                        }
                        String _tmpTrackerName;
                        if (_cursor.isNull(_cursorIndexOfTrackerName)) {
                            _tmpTrackerName = null;
                        } else {
                            _tmpTrackerName = _cursor.getString(_cursorIndexOfTrackerName);
                        }
                        CachedContestParticipant _item = new CachedContestParticipant(_tmpColor, _tmpGroupId, _tmpGroupName, _tmpId, _tmpLengthSum, _tmpNickname, _tmpStepsSum, _tmpContestId, _tmpRanking, _tmpPoints, _tmpImageUrl, _tmpLastSync, _tmpTrackerName);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    // Released right after the single read, unlike the observing queries, because
                    // this statement is not run again.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Fills each list in arrayMap with the `contestdataday` rows whose `reference_id` equals that
     * key. Lists are filled in place, so the caller sees results through the map it passed. An
     * empty map runs no query.
     */
    public final void fetchContestDataDays(androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> arrayMap) {

        Set<String> __mapKeySet = arrayMap.keySet();
        if (!__mapKeySet.isEmpty()) {
            // Large key sets are queried in batches of 999
            if (arrayMap.size() > 999) {
                // Each batch map holds the same list objects as arrayMap, so rows added during a
                // recursive call land in the caller's lists. With 2500 keys the calls cover 999,
                // 999 and 502 keys. 999 stays within the default limit of 999 bound parameters per
                // statement found in many SQLite builds.
                androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> __tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>>(999);
                int __tmpIndex = 0;
                int __mapIndex = 0;
                int __limit = arrayMap.size();
                while (__mapIndex < __limit) {
                    __tmpInnerMap.put(arrayMap.keyAt(__mapIndex), arrayMap.valueAt(__mapIndex));
                    __mapIndex++;
                    __tmpIndex++;
                    if (__tmpIndex == 999) {
                        this.fetchContestDataDays(__tmpInnerMap);
                        __tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>>(999);
                        __tmpIndex = 0;
                    }
                }
                // Flushes the last partial batch. When the size is an exact multiple of 999, such
                // as 1998, there is none left.
                if (__tmpIndex > 0) {
                    this.fetchContestDataDays(__tmpInnerMap);
                }
                return;
            }
            StringBuilder stringBuilder = new StringBuilder("SELECT `reference_id`,`date`,`length`,`steps` FROM `contestdataday` WHERE `reference_id` IN (");
            int _inputSize = __mapKeySet.size();
            // The SQL is built for _inputSize keys and the statement is created with that many
            // arguments. Keys are bound from position 1 in key-set order.
            StringUtil.appendPlaceholders(stringBuilder, _inputSize);
            stringBuilder.append(")");
            String _sql = stringBuilder.toString();
            int _argCount = 0 + _inputSize;
            int _stmtIndex = 1;
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            for (String _item : __mapKeySet) {
                if (_item == null) {
                    _stmt.bindNull(_stmtIndex);
                } else {
                    _stmt.bindString(_stmtIndex, _item);
                }
                ++_stmtIndex;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _stmt, false, null);
            try {
                // If the result has no `reference_id` column, nothing is attached and the method
                // returns early. The cursor is still closed by finally.
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "reference_id");
                if (_itemKeyIndex == -1) {
                    return;
                }
                while (_cursor.moveToNext()) {
                    // Rows with a NULL key or a key not in arrayMap are skipped.
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        String _tmpKey = _cursor.getString(_itemKeyIndex);
                        ArrayList<CachedContestDataDay> _tmpRelation = arrayMap.get(_tmpKey);
                        if (_tmpRelation != null) {
                            String _tmpReferenceId;
                            // Columns are read by fixed index 0 to 3, matching the order of the
                            // SELECT list. Reorder one and the other must follow.
                            if (_cursor.isNull(0)) {
                                _tmpReferenceId = null;
                            } else {
                                _tmpReferenceId = _cursor.getString(0);
                            }
                            String _tmpDate;
                            if (_cursor.isNull(1)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(1);
                            }
                            // length and steps have no null check, so NULL reads as 0.
                            int _tmpLength = _cursor.getInt(2);
                            int _tmpSteps = _cursor.getInt(3);
                            _tmpRelation.add(new CachedContestDataDay(_tmpReferenceId, _tmpDate, _tmpLength, _tmpSteps));
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
