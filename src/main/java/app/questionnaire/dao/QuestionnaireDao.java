/*
 * Reads the questionnaire tables into nested bundles and writes questionnaire rows through Room.
 * getResultItems drives the read: it lists every questionnaire, loads each one's groups and
 * conditions, each group's questions and media, each question's options and answers, and each
 * condition's options, all in one transaction so the tree comes from one consistent state. Every
 * reader shares the query helper and the string, integer and real column readers. Writes go
 * through the two adapters built in the constructor.
 */
package app.questionnaire.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache4.CachedQuestionAnswer;
import app.services.cache2.CachedCondition;
import app.services.cache2.CachedConditionBundle;
import app.services.cache2.CachedGroup;
import app.services.cache2.CachedGroupBundle;
import app.services.cache2.CachedOption;
import app.services.cache2.CachedQuestion;
import app.services.cache2.CachedQuestionBundle;
import app.services.cache2.CachedQuestionnaire;
import app.services.cache2.CachedQuestionnaireBundle;
import kotlin.coroutines.Continuation;
import media.cache.CachedMediaItem;

/**
 * Room's implementation of ResultDao on the questionnaire tables (see VeldarioDatabase_Impl): the
 * questionnaires, and each with its conditions (and their options) and groups (with their media
 * and questions, each with its options and answers), read in one transaction.
 */
public final class QuestionnaireDao extends ResultDao {
    public final RoomDatabase database;

    /**
     * database must be assigned first, because each adapter's constructor is handed it; the
     * adapter fields are final, so this is their only assignment.
     */
    public QuestionnaireDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = newInsertionAdapter();
        this.updateAdapter = newUpdateAdapter();
    }

    @Override
    public Object getResultItems(Continuation<? super List<CachedQuestionnaireBundle>> continuation) {
        // The true flag makes CoroutinesRoom run the callable inside a transaction, and the
        // explicit begin and end nest within it. The list is returned only after
        // setTransactionSuccessful, so a failing nested query throws out of call and no partial
        // result comes back.
        return CoroutinesRoom.execute(database, true, new Callable<List<CachedQuestionnaireBundle>>() {
            @Override
            public List<CachedQuestionnaireBundle> call() {
                database.beginTransaction();
                try {
                    final List<CachedQuestionnaireBundle> result = new ArrayList<CachedQuestionnaireBundle>();
                    // The query count grows with the tree: 1 questionnaire with 2 groups of 3
                    // questions each and 1 condition runs 1 + 2 (groups, conditions) + 4
                    // (questions, media per group) + 12 (options, answers per question) + 1
                    // (condition options) = 20 queries.
                    for (CachedQuestionnaire questionnaire : queryQuestionnaires()) {
                        result.add(new CachedQuestionnaireBundle(questionnaire, queryGroups(questionnaire.id), queryConditions(questionnaire.id)));
                    }
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedQuestionnaire>> observeResults() {
        // Room reruns the callable and emits a new list whenever questionnaire_questionnaires is
        // invalidated; changes to groups, questions or answers are not in the table list and emit
        // nothing. Only the flat questionnaire rows are returned.
        return CoroutinesRoom.createFlow(database, false, new String[]{"questionnaire_questionnaires"}, new Callable<List<CachedQuestionnaire>>() {
            @Override
            public List<CachedQuestionnaire> call() {
                return queryQuestionnaires();
            }
        });
    }

    private Cursor query(String sql, String key) {
        // The argument count is 0 for a null key and 1 otherwise, so a null key leaves any
        // placeholder unbound; queryQuestionnaires passes null with a placeholder-free statement.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, key == null ? 0 : 1);
        if (key != null) {
            query.bindString(1, key);
        }
        try {
            return database.query(query, null);
        } finally {
            // Releasing returns the query object to Room's pool; the cursor already exists, so the
            // caller owns it and closes it in its own finally block.
            query.release();
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent; a SQL NULL
     * comes back as Java null.
     */
    private static String string(Cursor cursor, String column) {
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int integer(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Boxing keeps a NULL column, such as an unset minValue, as null rather than 0.0.
     */
    private static Double real(Cursor cursor, String column) {
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getDouble(index);
    }

    List<CachedQuestionnaire> queryQuestionnaires() {
        final Cursor cursor = query("SELECT * FROM questionnaire_questionnaires", null);
        try {
            final List<CachedQuestionnaire> result = new ArrayList<CachedQuestionnaire>();
            while (cursor.moveToNext()) {
                result.add(new CachedQuestionnaire(string(cursor, "id"), string(cursor, "finishSubtitle"), string(cursor, "finishTitle"),
                        string(cursor, "naSubtitle"), string(cursor, "naTitle"), string(cursor, "name"), string(cursor, "specification"),
                        string(cursor, "subtitle"), string(cursor, "title")));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    List<CachedConditionBundle> queryConditions(String questionnaireId) {
        final Cursor cursor = query("SELECT * FROM questionnaire_conditions WHERE questionnaire_id = ?", questionnaireId);
        try {
            final List<CachedConditionBundle> result = new ArrayList<CachedConditionBundle>();
            while (cursor.moveToNext()) {
                final CachedCondition condition = new CachedCondition(string(cursor, "id"), string(cursor, "name"), integer(cursor, "position"),
                        string(cursor, "questionId"), string(cursor, "questionnaire_id"));
                // Condition options are the rows keyed by condition_id; question options share the
                // table under question_id, so queryOptions takes its SQL as a parameter.
                result.add(new CachedConditionBundle(condition, queryOptions("SELECT * FROM questionnaire_question_options WHERE condition_id = ?", condition.id)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    List<CachedOption> queryOptions(String sql, String key) {
        final Cursor cursor = query(sql, key);
        try {
            final List<CachedOption> result = new ArrayList<CachedOption>();
            while (cursor.moveToNext()) {
                // value is read with getDouble directly, with no null check as in real, while both
                // foreign key columns go through string and may be null.
                result.add(new CachedOption(string(cursor, "id"), string(cursor, "question_id"), string(cursor, "condition_id"),
                        integer(cursor, "position"), string(cursor, "text"), cursor.getDouble(cursor.getColumnIndexOrThrow("value"))));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    List<CachedGroupBundle> queryGroups(String questionnaireId) {
        final Cursor cursor = query("SELECT * FROM questionnaire_question_groups WHERE questionnaire_id = ?", questionnaireId);
        try {
            final List<CachedGroupBundle> result = new ArrayList<CachedGroupBundle>();
            while (cursor.moveToNext()) {
                final CachedGroup group = new CachedGroup(string(cursor, "id"), string(cursor, "conditionId"), string(cursor, "name"),
                        integer(cursor, "position"), string(cursor, "specification"), string(cursor, "subtitle"), string(cursor, "title"),
                        string(cursor, "questionnaire_id"), string(cursor, "mediaKey"));
                // A group's media is looked up in the separate mediabundles table by mediaKey; a
                // group with no matching media row is kept with null media, not dropped.
                result.add(new CachedGroupBundle(group, queryQuestions(group.id), queryMedia(group.mediaKey)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    CachedMediaItem queryMedia(String mediaKey) {
        final Cursor cursor = query("SELECT * FROM mediabundles WHERE mediaKey = ?", mediaKey);
        try {
            // Only the first matching row is used. An unset mediaKey binds no argument, which
            // SQLite treats as NULL, and = never matches NULL, so null is returned.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CachedMediaItem(string(cursor, "mediaKey"), string(cursor, "imageUrl"), string(cursor, "videoUrl"),
                    string(cursor, "videoLocalUrl"), string(cursor, "sha256"), string(cursor, "audioUrl"), string(cursor, "audioLocalUrl"));
        } finally {
            cursor.close();
        }
    }

    List<CachedQuestionBundle> queryQuestions(String groupId) {
        final Cursor cursor = query("SELECT * FROM questionnaire_questions WHERE group_id = ?", groupId);
        try {
            final List<CachedQuestionBundle> result = new ArrayList<CachedQuestionBundle>();
            while (cursor.moveToNext()) {
                // optional is stored as an integer and any non-zero value reads as true, so 1
                // gives true and 0 false; minValue and maxValue go through real so an unset bound
                // stays null.
                final CachedQuestion question = new CachedQuestion(string(cursor, "id"), string(cursor, "group_id"), string(cursor, "conditionId"),
                        string(cursor, "questionKey"), integer(cursor, "optional") != 0, integer(cursor, "position"), string(cursor, "text"),
                        integer(cursor, "type"), real(cursor, "minValue"), real(cursor, "maxValue"), string(cursor, "unit"), string(cursor, "specification"));
                result.add(new CachedQuestionBundle(question, queryOptions("SELECT * FROM questionnaire_question_options WHERE question_id = ?", question.id),
                        queryAnswers(question.id)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    List<CachedQuestionAnswer> queryAnswers(String questionId) {
        final Cursor cursor = query("SELECT * FROM questionnaire_answer WHERE questionId = ?", questionId);
        try {
            final List<CachedQuestionAnswer> result = new ArrayList<CachedQuestionAnswer>();
            while (cursor.moveToNext()) {
                // The answer value is read as a nullable float, so an unanswered row yields null;
                // rows of every answer set for the question are returned, leaving the choice of
                // set to the caller.
                final int index = cursor.getColumnIndexOrThrow("value");
                result.add(new CachedQuestionAnswer(string(cursor, "questionId"), string(cursor, "questionnaireAnswerSetId"),
                        cursor.isNull(index) ? null : cursor.getFloat(index)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /** Room's adapters of the questionnaire row (the tasks ConditionInsertTask and UpdateResultTask run them). */
    public final androidx.room.EntityInsertionAdapter<CachedQuestionnaire> insertionAdapter;

    private androidx.room.EntityInsertionAdapter<CachedQuestionnaire> newInsertionAdapter() {
        return new androidx.room.EntityInsertionAdapter<CachedQuestionnaire>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT a constraint violation, such as a duplicate key, aborts the
                // statement and throws instead of replacing the row.
                return "INSERT OR ABORT INTO `questionnaire_questionnaires` (`id`,`finishSubtitle`,`finishTitle`,`naSubtitle`,`naTitle`,`name`,`specification`,`subtitle`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CachedQuestionnaire entity) {
                bindQuestionnaire(statement, entity);
            }
        };
    }

    public final androidx.room.EntityDeletionOrUpdateAdapter<CachedQuestionnaire> updateAdapter;

    private androidx.room.EntityDeletionOrUpdateAdapter<CachedQuestionnaire> newUpdateAdapter() {
        return new androidx.room.EntityDeletionOrUpdateAdapter<CachedQuestionnaire>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `questionnaire_questionnaires` SET `id` = ?,`finishSubtitle` = ?,`finishTitle` = ?,`naSubtitle` = ?,`naTitle` = ?,`name` = ?,`specification` = ?,`subtitle` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CachedQuestionnaire entity) {
                bindQuestionnaire(statement, entity);
                // The statement has ten placeholders because id is both set and matched:
                // bindQuestionnaire fills 1 to 9, and id again at 10 selects the row by its own
                // id, so a questionnaire not yet stored changes nothing.
                statement.bindString(10, entity.id);
            }
        };
    }

    private static void bindQuestionnaire(androidx.sqlite.db.SupportSQLiteStatement statement, CachedQuestionnaire entity) {
        // Element i is bound at position i + 1, so this order must match both statements' column
        // order; title, last of nine, lands at 9.
        String[] values = {entity.id, entity.finishSubtitle, entity.finishTitle, entity.naSubtitle, entity.naTitle, entity.name, entity.specification, entity.subtitle, entity.title};
        for (int i = 0; i < values.length; i++) {
            statement.bindString(i + 1, values[i]);
        }
    }

    @Override
    public Object insertQuestionnaire(CachedQuestionnaire questionnaire, Continuation<? super Long> continuation) {
        // The suspended caller resumes with the Long that ConditionInsertTask returns after
        // running the write on Room's transaction path.
        return CoroutinesRoom.execute(database, true, new ConditionInsertTask(this, questionnaire), continuation);
    }

    @Override
    public Object updateQuestionnaire(CachedQuestionnaire questionnaire, Continuation<? super kotlin.Unit> continuation) {
        // Same pattern as insertQuestionnaire, with UpdateResultTask running the update adapter
        // and the caller resuming with Unit.
        return CoroutinesRoom.execute(database, true, new UpdateResultTask(this, questionnaire), continuation);
    }
}
