/*
 * Room data access for the questionnaire_conditions table. The constructor builds three statement
 * adapters that bind a CachedCondition's fields to insert-or-replace, delete-by-id and
 * update-by-id statements. The insert, update and delete entry points hand small Callable tasks to
 * CoroutinesRoom.execute, so each write runs inside its own transaction. loadLocalOffers reads
 * every row once. observeGroups returns a flow that reruns whenever the conditions or options
 * table changes: it first collects condition ids into a map, then fills that map through
 * loadOptions, which splits large key sets into batches before querying options by condition_id.
 */
package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.services.cache2.CachedCondition;
import app.services.cache2.CachedConditionBundle;
import app.services.cache2.CachedOption;

import androidx.room.util.StringUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The tasks in this package reach the database and adapter fields directly, so these fields stay
 * public and are all set once in the constructor.
 */
public final class ConditionDao extends OfferSync {
    /**
     * Shared by every query here and by the delete, update and insert tasks, which open and close
     * their transactions on it.
     */
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public ConditionDao(RoomDatabase roomDatabase) {
        super();
        this.database = roomDatabase;
        // Binds five parameters in the column order of the query below: each nullable string is
        // bound as NULL when absent, and position is always bound as a long. With INSERT OR
        // REPLACE, a row whose id already exists is overwritten instead of failing.
        insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqLiteStatement, Object condition) {
                CachedCondition cachedCondition = (CachedCondition) condition;

                String string = cachedCondition.id;
                if (string == null) {
                    sqLiteStatement.bindNull(1);
                } else {
                    sqLiteStatement.bindString(1, string);
                }

                string = cachedCondition.name;
                if (string == null) {
                    sqLiteStatement.bindNull(2);
                } else {
                    sqLiteStatement.bindString(2, string);
                }

                sqLiteStatement.bindLong(3, cachedCondition.position);

                string = cachedCondition.questionId;
                if (string == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, string);
                }

                string = cachedCondition.questionnaireId;
                if (string == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, string);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `questionnaire_conditions` (`id`,`name`,`position`,`questionId`,`questionnaire_id`) VALUES (?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds only the id into the WHERE clause; a null id binds NULL, and because `id = NULL`
        // is never true in SQL, such a call deletes nothing.
        deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement sqLiteStatement, Object obj) {
                CachedCondition cachedCondition = (CachedCondition) obj;
                String string = cachedCondition.id;

                if (string == null) {
                    sqLiteStatement.bindNull(1);
                    return;
                }

                sqLiteStatement.bindString(1, string);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `questionnaire_conditions` WHERE `id` = ?";
            }
        };
        // Binds the five SET values in column order and then binds the id a second time as
        // parameter 6 for the WHERE clause. Because both slots get the same value, an update never
        // changes a row's id. With OR ABORT, a constraint conflict aborts this statement.
        updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {

            @Override
            public void bind(SupportSQLiteStatement sqLiteStatement, Object condition) {
                CachedCondition cachedCondition = (CachedCondition) condition;
                String string = cachedCondition.id;
                if (string == null) {
                    sqLiteStatement.bindNull(1);
                } else {
                    sqLiteStatement.bindString(1, string);
                }

                string = cachedCondition.name;
                if (string == null) {
                    sqLiteStatement.bindNull(2);
                } else {
                    sqLiteStatement.bindString(2, string);
                }

                sqLiteStatement.bindLong(3, cachedCondition.position);

                string = cachedCondition.questionId;
                if (string == null) {
                    sqLiteStatement.bindNull(4);
                } else {
                    sqLiteStatement.bindString(4, string);
                }

                string = cachedCondition.questionnaireId;
                if (string == null) {
                    sqLiteStatement.bindNull(5);
                } else {
                    sqLiteStatement.bindString(5, string);
                }

                // The WHERE id is rebound from the same field as parameter 1, so a row is located
                // by the id it already has.
                string = cachedCondition.id;
                if (string == null) {
                    sqLiteStatement.bindNull(6);
                } else {
                    sqLiteStatement.bindString(6, string);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `questionnaire_conditions` SET `id` = ?,`name` = ?,`position` = ?,`questionId` = ?,`questionnaire_id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object loadLocalOffers(kotlin.coroutines.Continuation<? super List<CachedCondition>> continuation) {
        // Takes no arguments, so the acquired query is released in the finally block once the
        // single read completes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_conditions", 0);

        // false means no surrounding transaction for this plain read; the CancellationSignal lets
        // coroutine cancellation stop the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<CachedCondition>>() {
            public List<CachedCondition> call() {
                // The column indexes are resolved by name below, so a missing column throws before
                // any row is read.
                Cursor cursor = DBUtil.query(ConditionDao.this.database, query, false, null);

                try {
                    int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int positionCol = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int questionIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    int questionnaireIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");

                    // Presized to the row count; an empty table yields an empty list, not null.
                    ArrayList<CachedCondition> items = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idCol) ? null : cursor.getString(idCol);
                        String name = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                        int position = cursor.getInt(positionCol);
                        String questionId = cursor.isNull(questionIdCol) ? null : cursor.getString(questionIdCol);
                        String questionnaireId = cursor.isNull(questionnaireIdCol) ? null : cursor.getString(questionnaireIdCol);

                        items.add(new CachedCondition(id, name, position, questionId, questionnaireId));
                    }

                    return items;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedConditionBundle>> observeGroups() {
        // Acquired once and released only in finalize, because the flow reruns call on every table
        // change and needs the same query each time.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_conditions", 0);

        // true wraps each run in a transaction; the two table names make the flow emit again when
        // either conditions or their options change.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"questionnaire_question_options", "questionnaire_conditions"}, new Callable<List<CachedConditionBundle>>() {
            public List<CachedConditionBundle> call() {
                ArrayList<CachedOption> optionsList;

                RoomDatabase roomDatabase = database;
                roomDatabase.assertNotSuspendingTransaction();
                // One transaction covers both the condition read and the option lookups, so the
                // bundles reflect a single database state.
                roomDatabase.beginTransaction();

                try {
                    Cursor cursor = DBUtil.query(database, query, true, null);

                    try {
                        int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameCol = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int positionCol = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int questionIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                        int questionnaireIdCol = CursorUtil.getColumnIndexOrThrow(cursor, "questionnaire_id");

                        // First pass: each non-null id gets one empty list, and duplicate ids
                        // share that list, so every bundle with that id sees the same options.
                        ArrayMap<String, ArrayList<CachedOption>> optionMap = new ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(idCol)) {
                                String key = cursor.getString(idCol);

                                if (optionMap.get(key) == null) {
                                    optionMap.put(key, new ArrayList<>());
                                }
                            }
                        }

                        // Rewinds to before the first row so the second pass can walk the cursor
                        // again from the start.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place, so the map must be complete before the bundles
                        // are built below.
                        loadOptions(optionMap);
                        ArrayList<CachedConditionBundle> result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            CachedCondition item = null;
                            // The condition stays null only when all five columns are NULL; a row
                            // with any value produces a CachedCondition.
                            if (!cursor.isNull(idCol) || !cursor.isNull(nameCol) || !cursor.isNull(positionCol) || !cursor.isNull(questionIdCol) || !cursor.isNull(questionnaireIdCol)) {
                                String id = cursor.isNull(idCol) ? null : cursor.getString(idCol);
                                String name = cursor.isNull(nameCol) ? null : cursor.getString(nameCol);
                                int position = cursor.getInt(positionCol);
                                String questionId = cursor.isNull(questionIdCol) ? null : cursor.getString(questionIdCol);
                                String questionnaireId = cursor.isNull(questionnaireIdCol) ? null : cursor.getString(questionnaireIdCol);

                                item = new CachedCondition(id, name, position, questionId, questionnaireId);
                            }

                            // Rows with a null id have no map entry and, like ids whose lookup
                            // found no options, end up with a fresh empty list.
                            if (!cursor.isNull(idCol)) {
                                String key = cursor.getString(idCol);
                                optionsList = optionMap.get(key);
                            } else {
                                optionsList = null;
                            }

                            if (optionsList == null) {
                                optionsList = new ArrayList<>();
                            }

                            result.add(new CachedConditionBundle(item, optionsList));
                        }

                        // Marked successful just before returning; if an exception skips this
                        // line, endTransaction rolls the read transaction back.
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Fills each list in the map with the options whose condition_id equals its key and adds
     * nothing for keys without options. An empty map returns before any query is run.
     */
    public final void loadOptions(ArrayMap<String, ArrayList<CachedOption>> arr) {
        int index = 1;

        final Set<String> keySet = arr.keySet();

        if (keySet.isEmpty()) return;

        // Load the options in batches of at most 999 keys
        if (arr.size() > 999) {
            // With 2500 keys, this loop makes recursive calls with 999, 999 and then 502 keys, and
            // each call takes the single-query path below. The batch maps hold the same list
            // objects as arr, so options added in a batch appear in the caller's lists.
            ArrayMap<String, ArrayList<CachedOption>> map = new ArrayMap<String, ArrayList<CachedOption>>(999);

            int ma = arr.size();
            int mb = 0;

            int position = 0;
            while (position < ma) {
                map.put(arr.keyAt(position), arr.valueAt(position));
                position++;

                mb++;
                if (mb == 999) {
                    loadOptions(map);
                    map = new ArrayMap<>(999);
                    mb = 0;
                }
            }

            if (mb > 0) {
                loadOptions(map);
            }

            return;
        }

        // The columns are listed in a fixed order because the loop below reads them by position 0
        // to 5.
        StringBuilder sb = new StringBuilder("SELECT `id`,`question_id`,`condition_id`,`position`,`text`,`value` FROM `questionnaire_question_options` WHERE `condition_id` IN (");
        final int conditionIdsCount = arr.size();
        // Appends one comma-separated placeholder per key, for example three keys give "?,?,?".
        StringUtil.appendPlaceholders(sb, conditionIdsCount);
        sb.append(")");

        // The argument count must match the placeholders, which number one per key.
        final RoomSQLiteQuery count = RoomSQLiteQuery.acquire(
                sb.toString(),
                conditionIdsCount + 0
        );

        // SQLite parameters start at 1, and the keys are bound in key-set order to fill the
        // placeholders one by one.
        for (String key: keySet) {
            if (key == null) {
                count.bindNull(index);
            } else {
                count.bindString(index, key);
            }

            index++;
        }

        Cursor cursor = DBUtil.query(this.database, count, false, null);

        ArrayList<CachedOption> optionsList;

        try {
            // If the result has no condition_id column, the method returns with the lists
            // unchanged, and the finally block still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "condition_id");
            if (columnIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                if (!cursor.isNull(columnIndex)) {
                    String key = cursor.getString(columnIndex);
                    // Rows whose condition_id is not a key in this map are skipped.
                    optionsList = arr.get(key);

                    if (optionsList == null) continue;

                    String id = cursor.isNull(0) ? null : cursor.getString(0);
                    String questionId = cursor.isNull(1) ? null : cursor.getString(1);
                    String conditionId = cursor.isNull(2) ? null : cursor.getString(2);

                    int position = cursor.getInt(3);
                    String text = cursor.isNull(4) ? null : cursor.getString(4);
                    // The value is read as a double.
                    double value = cursor.getDouble(5);

                    optionsList.add(new CachedOption(id, questionId, conditionId, position, text, value));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs ConditionDeleteTask inside a transaction through CoroutinesRoom, and the continuation
     * receives the task's deleted-row count.
     */
    public Object deleteCondition(CachedCondition item, kotlin.coroutines.Continuation continuation) {
        CachedCondition condition = (CachedCondition) item;

        return CoroutinesRoom.execute(database, true, new ConditionDeleteTask(this, condition), continuation);
    }

    /**
     * Runs ConditionUpdateTask inside a transaction through CoroutinesRoom, and the continuation
     * receives Unit once the update commits.
     */
    public Object updateCondition(CachedCondition item, kotlin.coroutines.Continuation continuation) {
        CachedCondition condition = (CachedCondition) item;

        return CoroutinesRoom.execute(database, true, new ConditionUpdateTask(this, condition), continuation);
    }

    /** Inserts the conditions in one transaction, through ConditionInsertAllTask. */
    @Override
    public Object insert(List<CachedCondition> conditions, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ConditionInsertAllTask(this, conditions), continuation);
    }
}
