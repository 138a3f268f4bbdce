package app.data.db;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.weekly.CachedCompletedTask;
import app.cache.weekly.CachedWeeklyPoints;
import app.cache.weekly.CachedWeeklyPointsWithCompletedTask;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Reads and writes the weeklyPoints table, and attaches the matching completedTask rows to each
 * weekly row when observing.
 */
public final class WeeklyPointsDaoImpl extends CourseSyncViewModel {
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement updateStatement;

    public WeeklyPointsDaoImpl(RoomDatabase database) {
        db = database;
        // Bind positions 1 to 9 follow the column list in c(). Reordering either side shifts
        // values into the wrong columns. INSERT OR REPLACE replaces a row whose id already exists
        // instead of rejecting it.
        insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                CachedWeeklyPoints weeklyPoints = (CachedWeeklyPoints) o;
                // Nullable fields bind SQL NULL explicitly. The boxed Integer fields are unboxed
                // only after their null check.
                if (weeklyPoints.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, weeklyPoints.id);
                }
                if (weeklyPoints.points == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, weeklyPoints.points.intValue());
                }
                if (weeklyPoints.badgeChallengeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, weeklyPoints.badgeChallengeId);
                }
                if (weeklyPoints.badgeTimestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, weeklyPoints.badgeTimestamp);
                }
                if (weeklyPoints.badgeTypeId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, weeklyPoints.badgeTypeId.intValue());
                }
                if (weeklyPoints.joinDateUtc == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, weeklyPoints.joinDateUtc);
                }
                if (weeklyPoints.startOfWeek == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, weeklyPoints.startOfWeek);
                }
                // weekNumber and hearts are bound with no null branch, unlike the fields above.
                statement.bindLong(8, weeklyPoints.weekNumber);
                statement.bindLong(9, weeklyPoints.hearts);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `weeklyPoints` (`id`,`points`,`badgeChallengeId`,`badgeTimestamp`,`badgeTypeId`,`joinDateUtc`,`startOfWeek`,`weekNumber`,`hearts`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The placeholder order differs from the insert. weekNumber, points and hearts take
        // positions 6 to 8, and id comes last at 9 for the WHERE clause. saveCourse must bind in
        // this order.
        updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE weeklyPoints SET badgeChallengeId = ?, badgeTimestamp = ?, badgeTypeId = ?, joinDateUtc = ?, startOfWeek = ?, weekNumber = ?, points =?, hearts =? WHERE id = ?";
            }
        };
    }

    /**
     * Emits weekly rows in ascending weekNumber order, each paired with its completedTask rows.
     * Both table names are passed because the result is built from both tables.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedWeeklyPointsWithCompletedTask>> observeCourses() {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM weeklyPoints order by weekNumber", 0);
        return androidx.room.CoroutinesRoom.createFlow(
                db,
                true,
                new String[] {"completedTask", "weeklyPoints"},
                new Callable<List<CachedWeeklyPointsWithCompletedTask>>() {
                    public List<CachedWeeklyPointsWithCompletedTask> call() throws Exception {
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            // The cursor is read twice: once to collect ids, then again to build
                            // the results.
                            final Cursor cursor = androidx.room.util.DBUtil.query(db, query, true, null);
                            try {
                                final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                final int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
                                final int badgeChallengeIdIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeChallengeId");
                                final int badgeTimestampIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTimestamp");
                                final int badgeTypeIdIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTypeId");
                                final int joinDateUtcIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "joinDateUtc");
                                final int startOfWeekIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startOfWeek");
                                final int weekNumberIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNumber");
                                final int heartsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hearts");
                                // Holds one list per distinct id. Duplicate ids share the first
                                // list created for them.
                                final androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>
                                        argMap =
                                                new androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>();
                                while (cursor.moveToNext()) {
                                    final String string = cursor.getString(idIndex);
                                    ArrayList<CachedCompletedTask> list =
                                            argMap.get(string);
                                    if (list == null) {
                                        list = new ArrayList<CachedCompletedTask>();
                                        argMap.put(string, list);
                                    }
                                }
                                // Rewinds to before the first row. Without it the second loop
                                // would start past the end and return an empty list.
                                cursor.moveToPosition(-1);
                                // Fills the lists already stored in argMap in place, so the second
                                // pass finds them under the same id keys.
                                loadCompletedTasks(argMap);
                                final ArrayList<CachedWeeklyPointsWithCompletedTask> items =
                                        new ArrayList<CachedWeeklyPointsWithCompletedTask>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    CachedWeeklyPoints course = null;
                                    // course stays null only when every column of the row is NULL.
                                    // Otherwise a row object is built. weekNumber and hearts have
                                    // no null branch and are always read with getInt.
                                    if (!cursor.isNull(idIndex)
                                            || !cursor.isNull(pointsIndex)
                                            || !cursor.isNull(badgeChallengeIdIndex)
                                            || !cursor.isNull(badgeTimestampIndex)
                                            || !cursor.isNull(badgeTypeIdIndex)
                                            || !cursor.isNull(joinDateUtcIndex)
                                            || !cursor.isNull(startOfWeekIndex)
                                            || !cursor.isNull(weekNumberIndex)
                                            || !cursor.isNull(heartsIndex)) {
                                        String id;
                                        if (cursor.isNull(idIndex)) {
                                            id = null;
                                        } else {
                                            id = cursor.getString(idIndex);
                                        }
                                        Integer points;
                                        if (cursor.isNull(pointsIndex)) {
                                            points = null;
                                        } else {
                                            points = cursor.getInt(pointsIndex);
                                        }
                                        String badgeChallengeId;
                                        if (cursor.isNull(badgeChallengeIdIndex)) {
                                            badgeChallengeId = null;
                                        } else {
                                            badgeChallengeId = cursor.getString(badgeChallengeIdIndex);
                                        }
                                        String badgeTimestamp;
                                        if (cursor.isNull(badgeTimestampIndex)) {
                                            badgeTimestamp = null;
                                        } else {
                                            badgeTimestamp = cursor.getString(badgeTimestampIndex);
                                        }
                                        Integer badgeTypeId;
                                        if (cursor.isNull(badgeTypeIdIndex)) {
                                            badgeTypeId = null;
                                        } else {
                                            badgeTypeId = cursor.getInt(badgeTypeIdIndex);
                                        }
                                        String joinDateUtc;
                                        if (cursor.isNull(joinDateUtcIndex)) {
                                            joinDateUtc = null;
                                        } else {
                                            joinDateUtc = cursor.getString(joinDateUtcIndex);
                                        }
                                        String startOfWeek;
                                        if (cursor.isNull(startOfWeekIndex)) {
                                            startOfWeek = null;
                                        } else {
                                            startOfWeek = cursor.getString(startOfWeekIndex);
                                        }
                                        final int weekNumber = cursor.getInt(weekNumberIndex);
                                        final int hearts = cursor.getInt(heartsIndex);
                                        course = new CachedWeeklyPoints(id, points, badgeChallengeId, badgeTimestamp,
                                                badgeTypeId, joinDateUtc, startOfWeek, weekNumber, hearts);
                                    }
                                    ArrayList<CachedCompletedTask> completedTasks =
                                            argMap.get(cursor.getString(idIndex));
                                    // An id with no entry in argMap gets an empty list, so the
                                    // wrapper never holds a null list.
                                    if (completedTasks == null) {
                                        completedTasks = new ArrayList<CachedCompletedTask>();
                                    }
                                    items.add(new CachedWeeklyPointsWithCompletedTask(course, completedTasks));
                                }
                                // o() is reached only after every row is built. An exception skips
                                // it and goes straight to the finally blocks.
                                db.setTransactionSuccessful();
                                return items;
                            } finally {
                                // The cursor is closed here, before the outer finally calls k().
                                cursor.close();
                            }
                        } finally {
                            db.endTransaction();
                        }
                    }

                    // query is reused by every call() run, so it is passed to i() only here and
                    // not after each read.
                    @Override
                    public void finalize() {
                        query.release();
                    }
                });
    }

    /**
     * One-shot read in descending weekNumber order, without completedTask rows. Unlike the
     * observed queries, every row becomes an object, even one whose columns are all NULL.
     */
    @Override
    public Object fetchCourses(kotlin.coroutines.Continuation<? super List<CachedWeeklyPoints>> continuation) {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM weeklyPoints order by weekNumber DESC", 0);
        return androidx.room.CoroutinesRoom.execute(db, false, new CancellationSignal(),
                new Callable<List<CachedWeeklyPoints>>() {
                    public List<CachedWeeklyPoints> call() {
                        final Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                        final ArrayList<CachedWeeklyPoints> items;
                        try {
                            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            final int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
                            final int badgeChallengeIdIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeChallengeId");
                            final int badgeTimestampIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTimestamp");
                            final int badgeTypeIdIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTypeId");
                            final int joinDateUtcIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "joinDateUtc");
                            final int startOfWeekIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startOfWeek");
                            final int weekNumberIndex =
                                    androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNumber");
                            final int heartsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hearts");
                            items = new ArrayList<CachedWeeklyPoints>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                Integer points = cursor.isNull(pointsIndex)
                                        ? null : Integer.valueOf(cursor.getInt(pointsIndex));
                                String badgeChallengeId = cursor.isNull(badgeChallengeIdIndex)
                                        ? null : cursor.getString(badgeChallengeIdIndex);
                                String badgeTimestamp = cursor.isNull(badgeTimestampIndex)
                                        ? null : cursor.getString(badgeTimestampIndex);
                                Integer badgeTypeId = cursor.isNull(badgeTypeIdIndex)
                                        ? null : Integer.valueOf(cursor.getInt(badgeTypeIdIndex));
                                String joinDateUtc = cursor.isNull(joinDateUtcIndex)
                                        ? null : cursor.getString(joinDateUtcIndex);
                                String startOfWeek = cursor.isNull(startOfWeekIndex)
                                        ? null : cursor.getString(startOfWeekIndex);
                                int weekNumber = cursor.getInt(weekNumberIndex);
                                int hearts = cursor.getInt(heartsIndex);
                                items.add(new CachedWeeklyPoints(id, points, badgeChallengeId, badgeTimestamp,
                                        badgeTypeId, joinDateUtc, startOfWeek, weekNumber, hearts));
                            }
                        } finally {
                            cursor.close();
                            // query serves a single run, so i() is called as soon as the cursor is
                            // closed.
                            query.release();
                        }
                        return items;
                    }
                }, continuation);
    }

    /**
     * Duplicates observeCourses apart from the ORDER BY direction (descending here). Changes to
     * the row mapping need making in both.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedWeeklyPointsWithCompletedTask>> observeCourseTerms() {
        final RoomSQLiteQuery query =
                RoomSQLiteQuery.acquire("SELECT * FROM weeklyPoints order by weekNumber DESC", 0);
        return androidx.room.CoroutinesRoom.createFlow(
                db,
                true,
                new String[] {"completedTask", "weeklyPoints"},
                new Callable<List<CachedWeeklyPointsWithCompletedTask>>() {
                    public List<CachedWeeklyPointsWithCompletedTask> call() throws Exception {
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            final Cursor cursor = androidx.room.util.DBUtil.query(db, query, true, null);
                            try {
                                final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                final int pointsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "points");
                                final int badgeChallengeIdIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeChallengeId");
                                final int badgeTimestampIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTimestamp");
                                final int badgeTypeIdIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "badgeTypeId");
                                final int joinDateUtcIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "joinDateUtc");
                                final int startOfWeekIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startOfWeek");
                                final int weekNumberIndex =
                                        androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNumber");
                                final int heartsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hearts");
                                final androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>
                                        argMap =
                                                new androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>();
                                while (cursor.moveToNext()) {
                                    final String string = cursor.getString(idIndex);
                                    ArrayList<CachedCompletedTask> list =
                                            argMap.get(string);
                                    if (list == null) {
                                        list = new ArrayList<CachedCompletedTask>();
                                        argMap.put(string, list);
                                    }
                                }
                                cursor.moveToPosition(-1);
                                loadCompletedTasks(argMap);
                                final ArrayList<CachedWeeklyPointsWithCompletedTask> items =
                                        new ArrayList<CachedWeeklyPointsWithCompletedTask>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    CachedWeeklyPoints course = null;
                                    if (!cursor.isNull(idIndex)
                                            || !cursor.isNull(pointsIndex)
                                            || !cursor.isNull(badgeChallengeIdIndex)
                                            || !cursor.isNull(badgeTimestampIndex)
                                            || !cursor.isNull(badgeTypeIdIndex)
                                            || !cursor.isNull(joinDateUtcIndex)
                                            || !cursor.isNull(startOfWeekIndex)
                                            || !cursor.isNull(weekNumberIndex)
                                            || !cursor.isNull(heartsIndex)) {
                                        String id;
                                        if (cursor.isNull(idIndex)) {
                                            id = null;
                                        } else {
                                            id = cursor.getString(idIndex);
                                        }
                                        Integer points;
                                        if (cursor.isNull(pointsIndex)) {
                                            points = null;
                                        } else {
                                            points = cursor.getInt(pointsIndex);
                                        }
                                        String badgeChallengeId;
                                        if (cursor.isNull(badgeChallengeIdIndex)) {
                                            badgeChallengeId = null;
                                        } else {
                                            badgeChallengeId = cursor.getString(badgeChallengeIdIndex);
                                        }
                                        String badgeTimestamp;
                                        if (cursor.isNull(badgeTimestampIndex)) {
                                            badgeTimestamp = null;
                                        } else {
                                            badgeTimestamp = cursor.getString(badgeTimestampIndex);
                                        }
                                        Integer badgeTypeId;
                                        if (cursor.isNull(badgeTypeIdIndex)) {
                                            badgeTypeId = null;
                                        } else {
                                            badgeTypeId = cursor.getInt(badgeTypeIdIndex);
                                        }
                                        String joinDateUtc;
                                        if (cursor.isNull(joinDateUtcIndex)) {
                                            joinDateUtc = null;
                                        } else {
                                            joinDateUtc = cursor.getString(joinDateUtcIndex);
                                        }
                                        String startOfWeek;
                                        if (cursor.isNull(startOfWeekIndex)) {
                                            startOfWeek = null;
                                        } else {
                                            startOfWeek = cursor.getString(startOfWeekIndex);
                                        }
                                        final int weekNumber = cursor.getInt(weekNumberIndex);
                                        final int hearts = cursor.getInt(heartsIndex);
                                        course = new CachedWeeklyPoints(id, points, badgeChallengeId, badgeTimestamp,
                                                badgeTypeId, joinDateUtc, startOfWeek, weekNumber, hearts);
                                    }
                                    ArrayList<CachedCompletedTask> completedTasks =
                                            argMap.get(cursor.getString(idIndex));
                                    if (completedTasks == null) {
                                        completedTasks = new ArrayList<CachedCompletedTask>();
                                    }
                                    items.add(new CachedWeeklyPointsWithCompletedTask(course, completedTasks));
                                }
                                db.setTransactionSuccessful();
                                return items;
                            } finally {
                                cursor.close();
                            }
                        } finally {
                            db.endTransaction();
                        }
                    }

                    @Override
                    public void finalize() {
                        query.release();
                    }
                });
    }

    /**
     * Delegates to InsertWeeklyPointsCallable. The result is the row id that callable returns.
     */
    @Override
    public Object insert(Object o, kotlin.coroutines.Continuation continuation) {
        CachedWeeklyPoints weeklyPoints = (CachedWeeklyPoints) o;
        return androidx.room.CoroutinesRoom.execute(
                db, true, new InsertWeeklyPointsCallable(this, weeklyPoints),
                continuation);
    }

    /**
     * Updates the row whose id matches. If no row has that id, the UPDATE changes nothing and no
     * row is inserted. Parameters arrive in a different order from the placeholders, so each is
     * bound by its position in the SQL, not by argument order.
     */
    @Override
    public Object saveCourse(final String badgeChallengeId,
                             final String badgeTimestamp,
                             final Integer badgeTypeId,
                             final String id,
                             final String joinDateUtc,
                             final String startOfWeek,
                             final int weekNumber,
                             final Integer points,
                             final int hearts,
                             final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            public kotlin.Unit call() throws Exception {
                // The statement comes from updateStatement and is shared. All nine positions are
                // bound on every call, so no value from an earlier call carries over.
                final SupportSQLiteStatement statement = updateStatement.acquire();
                if (badgeChallengeId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, badgeChallengeId);
                }
                if (badgeTimestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, badgeTimestamp);
                }
                if (badgeTypeId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) badgeTypeId);
                }
                if (joinDateUtc == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, joinDateUtc);
                }
                if (startOfWeek == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, startOfWeek);
                }
                statement.bindLong(6, (long) weekNumber);
                if (points == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long) points);
                }
                statement.bindLong(8, (long) hearts);
                // id binds last, to the WHERE placeholder.
                if (id == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, id);
                }
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // The binding above happens before a() and j(). Only the execution runs
                    // between j() and k().
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // Releases the shared statement so it can be reused
                    updateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Appends each completedTask row to the list keyed by its weeklyPointsId in arrayMap. Lists
     * are filled in place and nothing is returned. An empty map runs no query.
     */
    public final void loadCompletedTasks(
            androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>> arrayMap) {
        java.util.Set keySet = (java.util.Set) arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are queried in chunks
        if (arrayMap.size() > 999) {
            // Each chunk holds at most 999 entries, so the recursive call always takes the
            // single-query path below. For example, 2,500 entries are loaded as chunks of 999, 999
            // and 502.
            androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>> orderedMap = new androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>(999);
            int size = arrayMap.size();
            int i = 0;
            int count = 0;
            while (i < size) {
                orderedMap.put(arrayMap.keyAt(i), (ArrayList<CachedCompletedTask>) arrayMap.valueAt(i));
                i++;
                count++;
                if (count == 999) {
                    loadCompletedTasks(orderedMap);
                    orderedMap = new androidx.collection.ArrayMap<String, ArrayList<CachedCompletedTask>>(999);
                    count = 0;
                }
            }
            // Handles entries left after the last full chunk. With an exact multiple, such as
            // 1,998 entries, count is 0 here and no extra call is made.
            if (count > 0) {
                loadCompletedTasks(orderedMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `taskId`,`weeklyPointsId` FROM `completedTask` WHERE `weeklyPointsId` IN (");
        int size = arrayMap.size();
        // One bound argument per key, matching the placeholder count.
        int argCount = size + 0;
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), argCount);
        Iterator iterator = keySet.iterator();
        // Bind positions start at 1 and follow the key set's iteration order.
        int index = 1;
        while (true) {
            x.c_2 mapIterator = (x.c_2) iterator;
            if (!mapIterator.hasNext()) break;
            String next = (String) mapIterator.next();
            if (next == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, next);
            }
            index++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.db, acquire, false, null);
        try {
            // If weeklyPointsId is absent from the result, the lists are left unchanged. The
            // finally still closes the cursor on this early return.
            int weeklyPointsIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "weeklyPointsId");
            if (weeklyPointsIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose weeklyPointsId is not a key in arrayMap are skipped.
                ArrayList<CachedCompletedTask> completedTasks = arrayMap.get(cursor.getString(weeklyPointsIdIndex));
                if (completedTasks != null) {
                    // Columns 0 and 1 follow the SELECT order: taskId is read as an int and
                    // weeklyPointsId may be null.
                    completedTasks.add(new CachedCompletedTask(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1)));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
