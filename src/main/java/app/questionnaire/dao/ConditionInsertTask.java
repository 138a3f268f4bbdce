/*
 * Callable that inserts one CachedQuestionnaire through the QuestionnaireDao's insertion adapter
 * inside a transaction and returns the new row id as a long.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import app.services.cache2.CachedQuestionnaire;

public class ConditionInsertTask implements Callable {
    public final CachedQuestionnaire questionnaire;

    public final QuestionnaireDao dao;

    public ConditionInsertTask(QuestionnaireDao dao, CachedQuestionnaire questionnaire) {
        super();
        this.dao = dao;
        this.questionnaire = questionnaire;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The transaction is marked successful only after this insert returns, so a thrown
            // insert leaves nothing committed.
            long id = dao.insertionAdapter.insertAndReturnId(questionnaire);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
